/*
 * Typed view references for an icon-and-button banner layout rooted at a FrameLayout. bind looks
 * up the button and the banner title, icon and message views in order. It builds the binding only
 * when all four exist; otherwise it throws at the first missing one, naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class IconButtonBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView subtitleText;

	private IconButtonBinding(@NonNull FrameLayout rootView,
	                          @NonNull MaterialButton actionButton,
	                          @NonNull TextView titleText,
	                          @NonNull ImageView iconImage,
	                          @NonNull TextView subtitleText) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public static IconButtonBinding bind(@NonNull View rootView) {
		// id holds the id being looked up, so after a break it identifies the missing view.
		int id;
		missingId:
		{
			id = IdRes.actionButton;
			MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			// The title, icon and subtitle fields are filled from the banner-prefixed ids.
			id = IdRes.bannerTitleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = IdRes.bannerIcon;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = IdRes.bannerMessageText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			// The root must be a FrameLayout, or this cast throws ClassCastException.
			return new IconButtonBinding((FrameLayout) rootView, actionButton, titleText, iconImage,
					subtitleText);
		}
		// The message uses the resource name of the first missing id. If both bannerIcon and
		// bannerMessageText are absent, only bannerIcon is reported.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
}
