/*
 * Binds a number-pad layout whose root is a ViewFlipper. It exposes three text views, a
 * NumPadView, an action button and two Guidelines. inflate loads LayoutIds.num_pad_flipper, can
 * add it to a parent, and passes it to bind. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first missing id, before any binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import me.melderix.foodstory.staff.core.view.NumPadView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumPadFlipperBinding implements ViewBinding {
	/**
	 * This is the root flipper, returned by getRoot already typed as ViewFlipper.
	 */
	private final ViewFlipper rootView;

	@NonNull
	public final TextView textFirst;

	@NonNull
	public final TextView textSecond;

	@NonNull
	public final TextView textTotal;

	@NonNull
	public final NumPadView numPad;

	@NonNull
	public final MaterialButton buttonAction;

	/**
	 * The Guidelines are exposed like the other fields, but they only affect layout when they sit
	 * inside a ConstraintLayout below the root flipper.
	 */
	@NonNull
	public final Guideline guidelineEnd;

	@NonNull
	public final Guideline guidelineStart;

	/**
	 * The parameter order here follows bind's lookups, not the field order. Three TextViews and
	 * two Guidelines share types, so swapping them in the constructor call still compiles.
	 */
	private NumPadFlipperBinding(@NonNull ViewFlipper rootView,
																@NonNull TextView textFirst,
																@NonNull TextView textSecond,
																@NonNull MaterialButton buttonAction,
																@NonNull Guideline guidelineStart,
																@NonNull NumPadView numPad,
																@NonNull Guideline guidelineEnd,
																@NonNull TextView textTotal) {
		this.rootView = rootView;
		this.textFirst = textFirst;
		this.textSecond = textSecond;
		this.buttonAction = buttonAction;
		this.guidelineStart = guidelineStart;
		this.numPad = numPad;
		this.guidelineEnd = guidelineEnd;
		this.textTotal = textTotal;
	}

	@Override
	@NonNull
	public ViewFlipper getRoot() {
		return rootView;
	}

	@NonNull
	public static NumPadFlipperBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the inflater generates no layout params for the root flipper.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NumPadFlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
																					boolean attachToParent) {
		// The inflater is never asked to attach, so root remains the inflated ViewFlipper. If
		// attachToParent is true, parent must be non-null, or addView throws.
		View root = inflater.inflate(LayoutIds.num_pad_flipper, parent, false);
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}

	@NonNull
	public static NumPadFlipperBinding bind(@NonNull View rootView) {

		// textFirst and textSecond come from the ids text_primary and text_secondary.
		// PaymentBinding, by contrast, binds its textFirst and textSecond to text_first and
		// text_second.
		int idTextFirst = IdRes.text_primary;
		TextView textFirst = ViewBindings.findChildViewById(rootView, idTextFirst);
		if (textFirst == null) {
			String nameTextFirst = rootView.getResources().getResourceName(idTextFirst);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextFirst));
		}

		int idTextSecond = IdRes.text_secondary;
		TextView textSecond = ViewBindings.findChildViewById(rootView, idTextSecond);
		if (textSecond == null) {
			String nameTextSecond = rootView.getResources().getResourceName(idTextSecond);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextSecond));
		}

		int idButtonAction = IdRes.button_action;
		com.google.android.material.button.MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, idButtonAction);
		if (buttonAction == null) {
			String nameButtonAction = rootView.getResources().getResourceName(idButtonAction);
			throw new NullPointerException("Missing required view with ID: ".concat(nameButtonAction));
		}

		// The start guideline is checked before num_pad and the end guideline after it. A layout
		// missing both guidelines therefore reports guideline_start.
		int idGuidelineStart = IdRes.guideline_start;
		androidx.constraintlayout.widget.Guideline guidelineStart = ViewBindings.findChildViewById(rootView, idGuidelineStart);
		if (guidelineStart == null) {
			String nameGuidelineStart = rootView.getResources().getResourceName(idGuidelineStart);
			throw new NullPointerException("Missing required view with ID: ".concat(nameGuidelineStart));
		}

		// num_pad is the same id that CheckoutBinding2 and PaymentBinding resolve to their
		// NumPadView.
		int idNumPad = IdRes.num_pad;
		NumPadView numPad = ViewBindings.findChildViewById(rootView, idNumPad);
		if (numPad == null) {
			String nameNumPad = rootView.getResources().getResourceName(idNumPad);
			throw new NullPointerException("Missing required view with ID: ".concat(nameNumPad));
		}

		int idGuidelineEnd = IdRes.guideline_end;
		androidx.constraintlayout.widget.Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, idGuidelineEnd);
		if (guidelineEnd == null) {
			String nameGuidelineEnd = rootView.getResources().getResourceName(idGuidelineEnd);
			throw new NullPointerException("Missing required view with ID: ".concat(nameGuidelineEnd));
		}

		int idTextTotal = IdRes.text_total;
		TextView textTotal = ViewBindings.findChildViewById(rootView, idTextTotal);
		if (textTotal == null) {
			String nameTextTotal = rootView.getResources().getResourceName(idTextTotal);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextTotal));
		}

		// This line is reached only after all seven lookups succeed. A root that is not a
		// ViewFlipper throws ClassCastException here.
		return new NumPadFlipperBinding((ViewFlipper) rootView, textFirst, textSecond, buttonAction, guidelineStart,
				numPad, guidelineEnd, textTotal);
	}
}
