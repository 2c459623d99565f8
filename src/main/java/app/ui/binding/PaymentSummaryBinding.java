/*
 * Typed view references for a payment-summary row rooted at a ConstraintLayout. inflate creates
 * the row from LayoutIds.paymentSummaryItem, attaches it to the parent only on request, and binds
 * it. bind walks twelve required child lookups in a fixed order, text views, a guideline, a
 * details layout and a flipper, and builds the binding only when every one is found. Otherwise the
 * first missing id stops the walk and is reported by resource name in the exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import g2.ViewBinding;
import g2.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class PaymentSummaryBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtotalText;

	@NonNull
	public final TextView taxText;

	@NonNull
	public final TextView serviceChargeText;

	@NonNull
	public final TextView discountText;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView paidText;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final LinearLayout detailsLayout;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final ViewFlipper flipper;

	@NonNull
	public final TextView statusText;

	private PaymentSummaryBinding(@NonNull ConstraintLayout rootView,
	                              @NonNull TextView titleText,
	                              @NonNull TextView subtotalText,
	                              @NonNull TextView taxText,
	                              @NonNull TextView serviceChargeText,
	                              @NonNull TextView discountText,
	                              @NonNull TextView totalText,
	                              @NonNull TextView paidText,
	                              @NonNull Guideline guideline,
	                              @NonNull LinearLayout detailsLayout,
	                              @NonNull TextView noteText,
	                              @NonNull ViewFlipper flipper,
	                              @NonNull TextView statusText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtotalText = subtotalText;
		this.taxText = taxText;
		this.serviceChargeText = serviceChargeText;
		this.discountText = discountText;
		this.totalText = totalText;
		this.paidText = paidText;
		this.guideline = guideline;
		this.detailsLayout = detailsLayout;
		this.noteText = noteText;
		this.flipper = flipper;
		this.statusText = statusText;
	}

	/**
	 * Returns the ConstraintLayout root that bind was given.
	 */
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
	                                            @Nullable ViewGroup parent,
	                                            boolean attachToParent) {
		// The parent is passed for layout params only; attaching is left to the explicit step
		// below.
		View root = inflater.inflate(LayoutIds.paymentSummaryItem, parent, false);
		if (attachToParent) {
			// When attachToParent is true the parent must be non-null, because addView is called
			// on it directly.
			parent.addView(root);
		}
		// Binding follows the optional attach, so a layout lacking any required id throws even
		// after the row has joined its parent.
		return bind(root);
	}

	@NonNull
	public static PaymentSummaryBinding bind(@NonNull View rootView) {
		// id tracks the lookup in progress so the error path can name the view that was not found.
		int id;
		// Breaking out of this labeled block skips the constructor and falls through to the
		// exception.
		missingId:
		{
			// Lookups run from summaryTitleText through totalText. If several views are missing,
			// the one checked earliest is reported; for example, with both paidText and noteText
			// absent the message names paidText.
			id = IdRes.summaryTitleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = IdRes.nameText;
			TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
			if (subtotalText == null) {
				break missingId;
			}

			id = IdRes.priceText;
			TextView taxText = ViewBindings.findChildViewById(rootView, id);
			if (taxText == null) {
				break missingId;
			}

			id = IdRes.taxText;
			TextView serviceChargeText = ViewBindings.findChildViewById(rootView, id);
			if (serviceChargeText == null) {
				break missingId;
			}

			id = IdRes.serviceChargeText;
			TextView discountText = ViewBindings.findChildViewById(rootView, id);
			if (discountText == null) {
				break missingId;
			}

			id = IdRes.discountText;
			TextView totalText = ViewBindings.findChildViewById(rootView, id);
			if (totalText == null) {
				break missingId;
			}

			id = IdRes.paidText;
			TextView paidText = ViewBindings.findChildViewById(rootView, id);
			if (paidText == null) {
				break missingId;
			}

			// The guideline comes from the amountGuideline id, not the plain guideline id.
			id = IdRes.amountGuideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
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

			// The root must be a ConstraintLayout, or this cast throws ClassCastException after
			// all twelve lookups succeed.
			return new PaymentSummaryBinding((ConstraintLayout) rootView, titleText, subtotalText,
					taxText, serviceChargeText, discountText, totalText, paidText, guideline,
					detailsLayout, noteText, flipper, statusText);
		}
		// The saved id is turned into its resource name so the message shows the layout id of the
		// missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
