/*
 * Binds a payment layout rooted in a CoordinatorLayout. It exposes three text views, a footer
 * text, a NumPadView, a confirm button and a flipper. For the texts, the number pad and the footer
 * it looks up the same ids as CheckoutBinding2. Its button id is button_confirm and its flipper id
 * is flipper, and it inflates LayoutIds.payment. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import me.melderix.foodstory.staff.core.view.NumPadView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, typed as CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final NumPadView numPad;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * textFooter comes last here but sits fourth among the fields. Four parameters share the
   * TextView type, so a misplaced argument in bind compiles and binds the wrong view.
   */
  private PaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textFirst,
      @NonNull TextView textSecond,
      @NonNull TextView textThird,
      @NonNull NumPadView numPad,
      @NonNull MaterialButton buttonConfirm,
      @NonNull ViewFlipper flipper,
      @NonNull TextView textFooter) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.numPad = numPad;
    this.buttonConfirm = buttonConfirm;
    this.flipper = flipper;
    this.textFooter = textFooter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, so bind always gets the layout's own root. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {

    // Lookups stop at the first miss, and getResourceName supplies the id's full name for the
    // message. For example, a layout without text_second throws there, and text_third is never
    // checked.
    int idTextFirst = IdRes.text_first;
    TextView textFirst = ViewBindings.findChildViewById(rootView, idTextFirst);
    if (textFirst == null) {
      String nameTextFirst = rootView.getResources().getResourceName(idTextFirst);
      throw new NullPointerException("Missing required view with ID: ".concat(nameTextFirst));
    }

    int idTextSecond = IdRes.text_second;
    TextView textSecond = ViewBindings.findChildViewById(rootView, idTextSecond);
    if (textSecond == null) {
      String nameTextSecond = rootView.getResources().getResourceName(idTextSecond);
      throw new NullPointerException("Missing required view with ID: ".concat(nameTextSecond));
    }

    int idTextThird = IdRes.text_third;
    TextView textThird = ViewBindings.findChildViewById(rootView, idTextThird);
    if (textThird == null) {
      String nameTextThird = rootView.getResources().getResourceName(idTextThird);
      throw new NullPointerException("Missing required view with ID: ".concat(nameTextThird));
    }

    int idNumPad = IdRes.num_pad;
    NumPadView numPad = ViewBindings.findChildViewById(rootView, idNumPad);
    if (numPad == null) {
      String nameNumPad = rootView.getResources().getResourceName(idNumPad);
      throw new NullPointerException("Missing required view with ID: ".concat(nameNumPad));
    }

    int idButtonConfirm = IdRes.button_confirm;
    MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, idButtonConfirm);
    if (buttonConfirm == null) {
      String nameButtonConfirm = rootView.getResources().getResourceName(idButtonConfirm);
      throw new NullPointerException("Missing required view with ID: ".concat(nameButtonConfirm));
    }

    // This lookup uses the id flipper, whereas CheckoutBinding2 looks up flipper_checkout.
    int idFlipper = IdRes.flipper;
    ViewFlipper flipper = ViewBindings.findChildViewById(rootView, idFlipper);
    if (flipper == null) {
      String nameFlipper = rootView.getResources().getResourceName(idFlipper);
      throw new NullPointerException("Missing required view with ID: ".concat(nameFlipper));
    }

    // The footer is looked up last, so a layout missing both num_pad and text_footer reports
    // num_pad.
    int idFooter = IdRes.text_footer;
    TextView textFooter = ViewBindings.findChildViewById(rootView, idFooter);
    if (textFooter == null) {
      String nameFooter = rootView.getResources().getResourceName(idFooter);
      throw new NullPointerException("Missing required view with ID: ".concat(nameFooter));
    }

    // The root is cast only after every lookup succeeds. A root that is not a CoordinatorLayout
    // throws ClassCastException here.
    return new PaymentBinding(
        (CoordinatorLayout) rootView,
        textFirst,
        textSecond,
        textThird,
        numPad,
        buttonConfirm,
        flipper,
        textFooter);
  }
}
