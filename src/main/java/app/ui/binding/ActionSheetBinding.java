/*
 * Typed view references for an action-sheet layout rooted at a CoordinatorLayout. bind looks up
 * five required children by id in a fixed order and builds the binding only when all of them
 * exist. The first missing view ends the lookups and raises an exception that names that view's
 * resource. getRoot hands back the root the binding was made from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class ActionSheetBinding implements ViewBinding {

	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView subtitleText;

	private ActionSheetBinding(@NonNull CoordinatorLayout rootView,
	                           @NonNull MaterialButton actionButton,
	                           @NonNull TextView titleText,
	                           @NonNull ConstraintLayout contentLayout,
	                           @NonNull ImageView iconImage,
	                           @NonNull TextView subtitleText) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public static ActionSheetBinding bind(@NonNull View rootView) {
		// id always holds the id of the lookup in progress, so after a break it names the view
		// that was not found.
		int id;
		// Breaking out of this labeled block skips the constructor and drops to the error path
		// below. Only a full set of five views reaches the return.
		missingId:
		{
			id = IdRes.actionButton;
			MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = IdRes.titleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = IdRes.contentLayout;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = IdRes.iconImage;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			// The subtitle field is filled from the view with id messageText.
			id = IdRes.messageText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			// The root passed in must be a CoordinatorLayout, or this cast throws
			// ClassCastException even when every child was found.
			return new ActionSheetBinding((CoordinatorLayout) rootView, actionButton, titleText,
					contentLayout, iconImage, subtitleText);
		}
		// getResourceName turns the numeric id into its resource name, so the message reads as a
		// layout name rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}
}
