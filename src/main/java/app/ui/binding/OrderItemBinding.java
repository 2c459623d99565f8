/*
 * Typed view references for an order-item row rooted at a ConstraintLayout. inflate creates the
 * row from LayoutIds.orderItem, attaches it to the parent only when asked, and then calls bind.
 * bind looks up ten required child views in a fixed order and returns a binding only when all are
 * found. A missing view raises an exception naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melderix.foodstory.staff.core.view.OrderQuantityView;

import res.IdRes;
import res.LayoutIds;

public final class OrderItemBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView quantityText;

	@NonNull
	public final LinearLayout detailsLayout;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final ViewFlipper flipper;

	@NonNull
	public final OrderQuantityView quantityView;

	@NonNull
	public final TextView totalText;

	private OrderItemBinding(@NonNull ConstraintLayout rootView,
	                         @NonNull ImageView imageView,
	                         @NonNull TextView titleText,
	                         @NonNull TextView priceText,
	                         @NonNull TextView quantityText,
	                         @NonNull LinearLayout detailsLayout,
	                         @NonNull TextView noteText,
	                         @NonNull TextView statusText,
	                         @NonNull ViewFlipper flipper,
	                         @NonNull OrderQuantityView quantityView,
	                         @NonNull TextView totalText) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.titleText = titleText;
		this.priceText = priceText;
		this.quantityText = quantityText;
		this.detailsLayout = detailsLayout;
		this.noteText = noteText;
		this.statusText = statusText;
		this.flipper = flipper;
		this.quantityView = quantityView;
		this.totalText = totalText;
	}

	/**
	 * Returns the same root view that bind received, so callers can add it to a hierarchy or read
	 * its layout params.
	 */
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
	                                       @Nullable ViewGroup parent,
	                                       boolean attachToParent) {
		// Passing the parent while attaching with false lets the inflater use the parent's layout
		// params without adding the view yet; the add happens below only on request.
		View root = inflater.inflate(LayoutIds.orderItem, parent, false);
		if (attachToParent) {
			// When attachToParent is true the caller must supply a parent, because a null parent
			// would throw here before binding.
			parent.addView(root);
		}
		// Binding runs after any attach, so a layout lacking a required id fails even after the
		// row has been added to the parent.
		return bind(root);
	}

	@NonNull
	public static OrderItemBinding bind(@NonNull View rootView) {
		// id is reassigned before each lookup; the error path reads it to name the view that
		// stopped the chain.
		int id;
		// Breaking out of this labeled block skips the constructor. The return inside is reached
		// only when every lookup succeeds.
		missingId:
		{
			// The lookups run in this order, which decides which id is reported. With both
			// noteText and totalText absent, the exception names noteText because it is checked
			// first.
			id = IdRes.itemImage;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = IdRes.nameText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = IdRes.priceText;
			TextView priceText = ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}

			id = IdRes.quantityText;
			TextView quantityText = ViewBindings.findChildViewById(rootView, id);
			if (quantityText == null) {
				break missingId;
			}

			id = IdRes.detailsLayout;
			LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailsLayout == null) {
				break missingId;
			}

			id = IdRes.noteText;
			TextView noteText = ViewBindings.findChildViewById(rootView, id);
			if (noteText == null) {
				break missingId;
			}

			id = IdRes.statusText;
			TextView statusText = ViewBindings.findChildViewById(rootView, id);
			if (statusText == null) {
				break missingId;
			}

			// The flipper field comes from id statusFlipper, and the quantity view must be an
			// OrderQuantityView for the assignment to hold.
			id = IdRes.statusFlipper;
			ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
			if (flipper == null) {
				break missingId;
			}

			id = IdRes.quantityView;
			OrderQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
			if (quantityView == null) {
				break missingId;
			}

			id = IdRes.totalText;
			TextView totalText = ViewBindings.findChildViewById(rootView, id);
			if (totalText == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, or this cast throws ClassCastException after
			// all ten children were found.
			return new OrderItemBinding((ConstraintLayout) rootView, imageView, titleText,
					priceText, quantityText, detailsLayout, noteText, statusText, flipper,
					quantityView, totalText);
		}
		// getResourceName converts the saved numeric id to its resource name for a readable
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
