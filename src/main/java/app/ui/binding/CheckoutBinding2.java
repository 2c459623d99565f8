/*
 * Wraps an inflated checkout layout whose root is a CoordinatorLayout. It exposes seven of the
 * layout's descendant views as final fields: a submit button, a flipper, a number pad and four
 * text views. Callers either call inflate, which loads LayoutIds.checkout and can add the result
 * to a parent, or call bind on a view they already hold. Both paths end in bind, which looks up
 * each view by id and stops with a NullPointerException naming the first id it cannot find. A
 * returned instance therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import me.melderix.foodstory.staff.core.view.NumPadView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutBinding2 implements ViewBinding {
	/**
	 * This field is private and only reachable through getRoot, so callers receive the layout root
	 * already typed as CoordinatorLayout.
	 */
	private final CoordinatorLayout rootView;

	@NonNull
	public final MaterialButton buttonSubmit;

	@NonNull
	public final ViewFlipper flipper;

	@NonNull
	public final NumPadView numPad;

	@NonNull
	public final TextView textA;

	@NonNull
	public final TextView textB;

	@NonNull
	public final TextView textC;

	@NonNull
	public final TextView textD;

	/**
	 * The parameter order differs from the field order, because textA to textC come before numPad.
	 * Four parameters share the TextView type, so if bind swaps two arguments the code still
	 * compiles and binds the wrong view.
	 */
	private CheckoutBinding2(@NonNull CoordinatorLayout rootView,
													@NonNull MaterialButton buttonSubmit,
													@NonNull ViewFlipper flipper,
													@NonNull TextView textA,
													@NonNull TextView textB,
													@NonNull TextView textC,
													@NonNull NumPadView numPad,
													@NonNull TextView textD) {
		this.rootView = rootView;
		this.buttonSubmit = buttonSubmit;
		this.flipper = flipper;
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
		this.numPad = numPad;
		this.textD = textD;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CheckoutBinding2 inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater generates no layout params for the root, so any layout_
		// attributes on it are ignored until it is added somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CheckoutBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The inflater is never asked to attach; parent only supplies layout params. Attaching by
		// hand below means bind always receives the layout's own root rather than the parent. If
		// attachToParent is true, parent must be non-null, or addView throws.
		View root = inflater.inflate(LayoutIds.checkout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CheckoutBinding2 bind(@NonNull View rootView) {

		// Lookups run in this fixed order and stop at the first missing view. getResourceName
		// turns the int id into its full resource name for the message. For example, a layout
		// lacking button_submit fails here, and flipper is never checked.
		int idButtonSubmit = IdRes.button_submit;
		MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, idButtonSubmit);
		if (buttonSubmit == null) {
			String nameButtonSubmit = rootView.getResources().getResourceName(idButtonSubmit);
			throw new NullPointerException("Missing required view with ID: ".concat(nameButtonSubmit));
		}

		int idFlipper = IdRes.flipper_checkout;
		ViewFlipper flipper = ViewBindings.findChildViewById(rootView, idFlipper);
		if (flipper == null) {
			String nameFlipper = rootView.getResources().getResourceName(idFlipper);
			throw new NullPointerException("Missing required view with ID: ".concat(nameFlipper));
		}

		// textA, textB and textC are bound to the ids text_first, text_second and text_third.
		// textD, further down, is bound to text_footer.
		int idTextA = IdRes.text_first;
		TextView textA = ViewBindings.findChildViewById(rootView, idTextA);
		if (textA == null) {
			String nameTextA = rootView.getResources().getResourceName(idTextA);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextA));
		}

		int idTextB = IdRes.text_second;
		TextView textB = ViewBindings.findChildViewById(rootView, idTextB);
		if (textB == null) {
			String nameTextB = rootView.getResources().getResourceName(idTextB);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextB));
		}

		int idTextC = IdRes.text_third;
		TextView textC = ViewBindings.findChildViewById(rootView, idTextC);
		if (textC == null) {
			String nameTextC = rootView.getResources().getResourceName(idTextC);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextC));
		}

		int idNumPad = IdRes.num_pad;
		NumPadView numPad = ViewBindings.findChildViewById(rootView, idNumPad);
		if (numPad == null) {
			String nameNumPad = rootView.getResources().getResourceName(idNumPad);
			throw new NullPointerException("Missing required view with ID: ".concat(nameNumPad));
		}

		int idTextD = IdRes.text_footer;
		TextView textD = ViewBindings.findChildViewById(rootView, idTextD);
		if (textD == null) {
			String nameTextD = rootView.getResources().getResourceName(idTextD);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextD));
		}

		// The cast runs only after every lookup succeeds. A missing child is therefore reported
		// before a wrong root type, which throws ClassCastException here.
		return new CheckoutBinding2((CoordinatorLayout) rootView, buttonSubmit, flipper, textA, textB, textC,
				numPad, textD);
	}
}
