/*
 * Binds a summary layout rooted in a ConstraintLayout and exposes a header text, three further
 * text views and a Guideline. inflate loads LayoutIds.summary and can add it to a parent. bind
 * then looks up text_header, guideline_summary, text_one, text_two and text_three in that order.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final TextView textHeader;

	@NonNull
	public final TextView textOne;

	@NonNull
	public final TextView textThree;

	@NonNull
	public final TextView textTwo;

	/**
	 * The parameters run header, guideline, one, two, three, which differs from the field order.
	 * Four of them share the TextView type, so a swapped argument in bind compiles unnoticed.
	 */
	private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textHeader,
												@NonNull Guideline guideline, @NonNull TextView textOne, @NonNull TextView textTwo,
												@NonNull TextView textThree) {
		this.rootView = rootView;
		this.textHeader = textHeader;
		this.guideline = guideline;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, no layout params are generated for the root ConstraintLayout.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
																				boolean attachToParent) {
		// The inflater is never asked to attach, so root is the summary's own ConstraintLayout. If
		// attachToParent is true, parent must be non-null, or addView throws.
		View root = inflater.inflate(LayoutIds.summary, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SummaryBinding bind(@NonNull View rootView) {

		int idTextHeader = IdRes.text_header;
		TextView textHeader = ViewBindings.findChildViewById(rootView, idTextHeader);
		if (textHeader == null) {
			String nameTextHeader = rootView.getResources().getResourceName(idTextHeader);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextHeader));
		}

		// The guideline field is bound to guideline_summary, not to the plain guideline id that
		// HomeScreenBinding uses.
		int idGuideline = IdRes.guideline_summary;
		androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, idGuideline);
		if (guideline == null) {
			String nameGuideline = rootView.getResources().getResourceName(idGuideline);
			throw new NullPointerException("Missing required view with ID: ".concat(nameGuideline));
		}

		int idTextOne = IdRes.text_one;
		TextView textOne = ViewBindings.findChildViewById(rootView, idTextOne);
		if (textOne == null) {
			String nameTextOne = rootView.getResources().getResourceName(idTextOne);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextOne));
		}

		int idTextTwo = IdRes.text_two;
		TextView textTwo = ViewBindings.findChildViewById(rootView, idTextTwo);
		if (textTwo == null) {
			String nameTextTwo = rootView.getResources().getResourceName(idTextTwo);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextTwo));
		}

		int idTextThree = IdRes.text_three;
		TextView textThree = ViewBindings.findChildViewById(rootView, idTextThree);
		if (textThree == null) {
			String nameTextThree = rootView.getResources().getResourceName(idTextThree);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextThree));
		}

		// This line is reached only when all five lookups succeeded. A root that is not a
		// ConstraintLayout throws ClassCastException here.
		return new SummaryBinding((ConstraintLayout) rootView, textHeader, guideline, textOne, textTwo, textThree);
	}
}
