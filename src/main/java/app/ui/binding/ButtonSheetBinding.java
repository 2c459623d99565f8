/*
 * Typed view references for a button-sheet layout rooted at a CoordinatorLayout. bind looks up
 * four required children by id in order and stops at the first one it cannot find, throwing an
 * exception that names it. When all four exist it builds the binding, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class ButtonSheetBinding implements ViewBinding {

	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView subtitleText;

	private ButtonSheetBinding(@NonNull CoordinatorLayout rootView,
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
	public static ButtonSheetBinding bind(@NonNull View rootView) {
		// id tracks the current lookup so the error path can report which view was missing.
		int id;
		missingId:
		{
			// The actionButton field is filled from the view with id confirmButton.
			id = IdRes.confirmButton;
			MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = IdRes.titleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = IdRes.iconImage;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = IdRes.messageText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			// A root that is not a CoordinatorLayout fails this cast with ClassCastException.
			return new ButtonSheetBinding((CoordinatorLayout) rootView, actionButton, titleText,
					iconImage, subtitleText);
		}
		// Reached only through a break. The message names the resource of the last id tried, for
		// example confirmButton when the button is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}
}
