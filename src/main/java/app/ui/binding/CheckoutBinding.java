/*
 * Binds the checkout screen's views: a coordinator root holding four buttons, a view flipper, an
 * item container and six text fields. The one-argument inflate delegates with a null parent and no
 * attaching. The three-argument inflate builds the order checkout layout and hands the result to
 * bind. bind requires all twelve child ids, checks them in a fixed order and stops at the first
 * absent one. It reports that id by resource name in a NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import resources.LayoutIds;
import resources.IdRes;

public final class CheckoutBinding implements ViewBinding {
  /**
   * Root passed to bind; it must be a CoordinatorLayout or the final cast in bind fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ViewFlipper pagerFlipper;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private CheckoutBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton addButton,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton saveButton, @NonNull ViewFlipper pagerFlipper,
      @NonNull LinearLayout itemsLayout, @NonNull TextView discountText,
      @NonNull TextView noteText, @NonNull TextView subtotalText, @NonNull TextView taxText,
      @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.saveButton = saveButton;
    this.pagerFlipper = pagerFlipper;
    this.itemsLayout = itemsLayout;
    this.discountText = discountText;
    this.noteText = noteText;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent: a null parent with attachToParent false gives the root no parent
   * layout params and skips the addView branch.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater itself; attaching happens below, so the root
    // is added only once, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.order_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id is overwritten
    // before every lookup, so it holds the id of the view that was missing.
    missingId: {
      id = IdRes.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = IdRes.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = IdRes.checkout_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.checkout_flipper;
      ViewFlipper pagerFlipper = ViewBindings.findChildViewById(rootView, id);
      if (pagerFlipper == null) {
        break missingId;
      }

      id = IdRes.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = IdRes.subtotal;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = IdRes.tax;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = IdRes.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = IdRes.discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = IdRes.total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The view under the shared caption id is bound as noteText here, while the other bindings
      // use that id for subtitle, date, empty, total or footer text, so the id alone doesn't tell
      // what the view shows.
      id = IdRes.caption;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = IdRes.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The constructor argument order differs from the lookup order; each local is matched to its
      // parameter by name, so reordering lookups needs no change here.
      return new CheckoutBinding((CoordinatorLayout) rootView, addButton, cancelButton,
          confirmButton, saveButton, pagerFlipper, itemsLayout, discountText, noteText, subtotalText,
          taxText, titleText, totalText);
    }
    // Runs only after a break; the message carries the resource name of the id that failed, so it
    // points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
