/*
 * Binds a detail layout whose root is a ViewFlipper. It exposes eighteen descendant views: ten
 * text views, three images, two buttons, a second flipper, a ConstraintLayout content area and a
 * divider. It also stores the root itself a second time as flipperControl. inflate loads
 * LayoutIds.detail, can add it to a parent, and both overloads hand the view to bind. bind fetches
 * each child by id in a fixed order and stops with a NullPointerException naming the first missing
 * id. Only after all lookups succeed does it build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding2 implements ViewBinding {
	/**
	 * This is the layout root; the same object is also stored in flipperControl.
	 */
	private final ViewFlipper flipperRoot;

	@NonNull
	public final TextView textHint;

	@NonNull
	public final TextView textTitle;

	@NonNull
	public final TextView textSubtitle;

	@NonNull
	public final TextView textLabelA;

	@NonNull
	public final TextView textLabelB;

	@NonNull
	public final TextView textQuantity;

	@NonNull
	public final TextView textFooter;

	@NonNull
	public final TextView textNote;

	@NonNull
	public final TextView textPrice;

	@NonNull
	public final TextView textStatus;

	@NonNull
	public final ImageView imageRight;

	@NonNull
	public final ImageView imageLeft;

	@NonNull
	public final ImageView imageLogo;

	@NonNull
	public final MaterialButton buttonPrimary;

	@NonNull
	public final MaterialButton buttonSecondary;

	/**
	 * This holds the root flipper itself, not a separate child, because bind passes flipperRoot
	 * for this argument. Changing its displayed child changes what the root shows.
	 */
	@NonNull
	public final ViewFlipper flipperControl;

	@NonNull
	public final ViewFlipper flipperSide;

	@NonNull
	public final ConstraintLayout layoutContent;

	/**
	 * The divider is typed as a plain View, so a caller that needs a specific widget type must
	 * cast it.
	 */
	@NonNull
	public final View divider;

	/**
	 * The parameters follow bind's lookup order rather than the field order. Ten of them share the
	 * TextView type and three share ImageView, so an ordering mistake in bind compiles and quietly
	 * binds the wrong view.
	 */
	private DetailBinding2(@NonNull ViewFlipper flipperRoot,
												@NonNull TextView textTitle,
												@NonNull TextView textSubtitle,
												@NonNull TextView textHint,
												@NonNull MaterialButton buttonPrimary,
												@NonNull ImageView imageLogo,
												@NonNull TextView textStatus,
												@NonNull MaterialButton buttonSecondary,
												@NonNull TextView textPrice,
												@NonNull TextView textQuantity,
												@NonNull ImageView imageLeft,
												@NonNull ImageView imageRight,
												@NonNull ViewFlipper flipperControl,
												@NonNull ViewFlipper flipperSide,
												@NonNull TextView textLabelA,
												@NonNull TextView textLabelB,
												@NonNull ConstraintLayout layoutContent,
												@NonNull TextView textFooter,
												@NonNull View divider,
												@NonNull TextView textNote) {
		this.flipperRoot = flipperRoot;
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
		this.textHint = textHint;
		this.buttonPrimary = buttonPrimary;
		this.imageLogo = imageLogo;
		this.textStatus = textStatus;
		this.buttonSecondary = buttonSecondary;
		this.textPrice = textPrice;
		this.textQuantity = textQuantity;
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.flipperControl = flipperControl;
		this.flipperSide = flipperSide;
		this.textLabelA = textLabelA;
		this.textLabelB = textLabelB;
		this.layoutContent = layoutContent;
		this.textFooter = textFooter;
		this.divider = divider;
		this.textNote = textNote;
	}

	@Override
	@NonNull
	public ViewFlipper getRoot() {
		return flipperRoot;
	}

	@NonNull
	public static DetailBinding2 inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater generates no layout params for the root ViewFlipper.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DetailBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The inflater is never asked to attach, so the returned view is the layout's own
		// ViewFlipper, which bind casts. parent only supplies layout params.
		View root = inflater.inflate(LayoutIds.detail, parent, false);
		// If attachToParent is true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}

	@NonNull
	public static DetailBinding2 bind(@NonNull View rootView) {

		// Each block resolves one id among rootView's descendants. If the view is absent, it
		// converts the id to its resource name for the message. The first failure ends bind, so
		// later views are never checked.
		int idTextTitle = IdRes.text_detail_title;
		TextView textTitle = ViewBindings.findChildViewById(rootView, idTextTitle);
		if (textTitle == null) {
			String nameTextTitle = rootView.getResources().getResourceName(idTextTitle);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextTitle));
		}

		int idTextSubtitle = IdRes.text_detail_subtitle;
		TextView textSubtitle = ViewBindings.findChildViewById(rootView, idTextSubtitle);
		if (textSubtitle == null) {
			String nameTextSubtitle = rootView.getResources().getResourceName(idTextSubtitle);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextSubtitle));
		}

		int idTextHint = IdRes.text_hint;
		TextView textHint = ViewBindings.findChildViewById(rootView, idTextHint);
		if (textHint == null) {
			String nameTextHint = rootView.getResources().getResourceName(idTextHint);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextHint));
		}

		int idButtonPrimary = IdRes.button_primary;
		MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, idButtonPrimary);
		if (buttonPrimary == null) {
			String nameButtonPrimary = rootView.getResources().getResourceName(idButtonPrimary);
			throw new NullPointerException("Missing required view with ID: ".concat(nameButtonPrimary));
		}

		int idImageLogo = IdRes.image_logo;
		ImageView imageLogo = ViewBindings.findChildViewById(rootView, idImageLogo);
		if (imageLogo == null) {
			String nameImageLogo = rootView.getResources().getResourceName(idImageLogo);
			throw new NullPointerException("Missing required view with ID: ".concat(nameImageLogo));
		}

		int idTextStatus = IdRes.text_status;
		TextView textStatus = ViewBindings.findChildViewById(rootView, idTextStatus);
		if (textStatus == null) {
			String nameTextStatus = rootView.getResources().getResourceName(idTextStatus);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextStatus));
		}

		int idButtonSecondary = IdRes.button_secondary;
		MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, idButtonSecondary);
		if (buttonSecondary == null) {
			String nameButtonSecondary = rootView.getResources().getResourceName(idButtonSecondary);
			throw new NullPointerException("Missing required view with ID: ".concat(nameButtonSecondary));
		}

		int idTextPrice = IdRes.text_price;
		TextView textPrice = ViewBindings.findChildViewById(rootView, idTextPrice);
		if (textPrice == null) {
			String nameTextPrice = rootView.getResources().getResourceName(idTextPrice);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextPrice));
		}

		int idTextQuantity = IdRes.text_quantity;
		TextView textQuantity = ViewBindings.findChildViewById(rootView, idTextQuantity);
		if (textQuantity == null) {
			String nameTextQuantity = rootView.getResources().getResourceName(idTextQuantity);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextQuantity));
		}

		int idImageLeft = IdRes.image_left;
		ImageView imageLeft = ViewBindings.findChildViewById(rootView, idImageLeft);
		if (imageLeft == null) {
			String nameImageLeft = rootView.getResources().getResourceName(idImageLeft);
			throw new NullPointerException("Missing required view with ID: ".concat(nameImageLeft));
		}

		int idImageRight = IdRes.image_right;
		ImageView imageRight = ViewBindings.findChildViewById(rootView, idImageRight);
		if (imageRight == null) {
			String nameImageRight = rootView.getResources().getResourceName(idImageRight);
			throw new NullPointerException("Missing required view with ID: ".concat(nameImageRight));
		}

		// This cast sits in the middle of the lookups. A layout missing any of the views above
		// reports that id first. A root that is not a ViewFlipper throws ClassCastException here,
		// before flipper_side is checked.
		ViewFlipper flipperRoot = (ViewFlipper) rootView;

		// findChildViewById searches the root's children and their subtrees, not the root itself.
		// So flipper_side must belong to a descendant, distinct from the root flipper.
		int idFlipperSide = IdRes.flipper_side;
		ViewFlipper flipperSide = ViewBindings.findChildViewById(rootView, idFlipperSide);
		if (flipperSide == null) {
			String nameFlipperSide = rootView.getResources().getResourceName(idFlipperSide);
			throw new NullPointerException("Missing required view with ID: ".concat(nameFlipperSide));
		}

		int idTextLabelA = IdRes.text_label_a;
		TextView textLabelA = ViewBindings.findChildViewById(rootView, idTextLabelA);
		if (textLabelA == null) {
			String nameTextLabelA = rootView.getResources().getResourceName(idTextLabelA);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextLabelA));
		}

		int idTextLabelB = IdRes.text_label_b;
		TextView textLabelB = ViewBindings.findChildViewById(rootView, idTextLabelB);
		if (textLabelB == null) {
			String nameTextLabelB = rootView.getResources().getResourceName(idTextLabelB);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextLabelB));
		}

		int idLayoutContent = IdRes.layout_content;
		ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, idLayoutContent);
		if (layoutContent == null) {
			String nameLayoutContent = rootView.getResources().getResourceName(idLayoutContent);
			throw new NullPointerException("Missing required view with ID: ".concat(nameLayoutContent));
		}

		// text_footer is also the id that CheckoutBinding2 and PaymentBinding bind to their footer
		// text.
		int idTextFooter = IdRes.text_footer;
		TextView textFooter = ViewBindings.findChildViewById(rootView, idTextFooter);
		if (textFooter == null) {
			String nameTextFooter = rootView.getResources().getResourceName(idTextFooter);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextFooter));
		}

		int idDivider = IdRes.divider;
		View divider = ViewBindings.findChildViewById(rootView, idDivider);
		if (divider == null) {
			String nameDivider = rootView.getResources().getResourceName(idDivider);
			throw new NullPointerException("Missing required view with ID: ".concat(nameDivider));
		}

		int idTextNote = IdRes.text_note;
		TextView textNote = ViewBindings.findChildViewById(rootView, idTextNote);
		if (textNote == null) {
			String nameTextNote = rootView.getResources().getResourceName(idTextNote);
			throw new NullPointerException("Missing required view with ID: ".concat(nameTextNote));
		}

		// The argument order must match the constructor's parameter list exactly. flipperRoot
		// appears twice: once as the root and again in the flipperControl slot.
		return new DetailBinding2(
			flipperRoot,
			textTitle,
			textSubtitle,
			textHint,
			buttonPrimary,
			imageLogo,
			textStatus,
			buttonSecondary,
			textPrice,
			textQuantity,
			imageLeft,
			imageRight,
			flipperRoot,
			flipperSide,
			textLabelA,
			textLabelB,
			layoutContent,
			textFooter,
			divider,
			textNote
		);
	}
}
