/*
 * Typed view references for an order-summary row rooted at a LinearLayout. inflate creates the row
 * from LayoutIds.orderSummaryItem, adds it to the parent only when requested, and binds it. bind
 * looks up ten required children, a guideline, text views, a details layout, a flipper and a
 * divider, in a fixed order. It returns a binding only when all are present and otherwise throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class OrderSummaryBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView quantityText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final LinearLayout detailsLayout;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final ViewFlipper flipper;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final MaterialDivider divider;

	private OrderSummaryBinding(@NonNull LinearLayout rootView,
	                            @NonNull Guideline guideline,
	                            @NonNull TextView titleText,
	                            @NonNull TextView priceText,
	                            @NonNull TextView quantityText,
	                            @NonNull TextView subtitleText,
	                            @NonNull LinearLayout detailsLayout,
	                            @NonNull TextView noteText,
	                            @NonNull ViewFlipper flipper,
	                            @NonNull TextView statusText,
	                            @NonNull MaterialDivider divider) {
		this.rootView = rootView;
		this.guideline = guideline;
		this.titleText = titleText;
		this.priceText = priceText;
		this.quantityText = quantityText;
		this.subtitleText = subtitleText;
		this.detailsLayout = detailsLayout;
		this.noteText = noteText;
		this.flipper = flipper;
		this.statusText = statusText;
		this.divider = divider;
	}

	/**
	 * Returns the LinearLayout root that bind received.
	 */
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
	                                          @Nullable ViewGroup parent,
	                                          boolean attachToParent) {
		// The inflater gets the parent for layout params but attaches nothing itself; any attach
		// is done explicitly below.
		View root = inflater.inflate(LayoutIds.orderSummaryItem, parent, false);
		if (attachToParent) {
			// A true attachToParent requires a non-null parent, since the view is added to it
			// directly.
			parent.addView(root);
		}
		// bind runs after the optional attach, so a missing id surfaces only once the view may
		// already be in the parent.
		return bind(root);
	}

	@NonNull
	public static OrderSummaryBinding bind(@NonNull View rootView) {
		// id is overwritten before each lookup and read by the error path to name the absent view.
		int id;
		// A break here leaves the block without building the binding and goes straight to the
		// exception.
		missingId:
		{
			// Lookups run from guideline down to bottomDivider. The first one returning null
			// decides which id the exception names.
			id = IdRes.guideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			id = IdRes.orderTitleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = IdRes.nameText;
			TextView priceText = ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}

			id = IdRes.priceText;
			TextView quantityText = ViewBindings.findChildViewById(rootView, id);
			if (quantityText == null) {
				break missingId;
			}

			id = IdRes.quantityText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = IdRes.detailsLayout;
			LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailsLayout == null) {
				break missingId;
			}

			id = IdRes.statusText;
			TextView noteText = ViewBindings.findChildViewById(rootView, id);
			if (noteText == null) {
				break missingId;
			}

			id = IdRes.statusFlipper;
			ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
			if (flipper == null) {
				break missingId;
			}

			id = IdRes.totalText;
			TextView statusText = ViewBindings.findChildViewById(rootView, id);
			if (statusText == null) {
				break missingId;
			}

			// The divider must exist too, even though it is the last lookup. Its absence still
			// aborts the whole binding.
			id = IdRes.bottomDivider;
			MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws ClassCastException.
			return new OrderSummaryBinding((LinearLayout) rootView, guideline, titleText, priceText,
					quantityText, subtitleText, detailsLayout, noteText, flipper, statusText,
					divider);
		}
		// getResourceName turns the failing id into its resource name, so the message names the
		// layout id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
