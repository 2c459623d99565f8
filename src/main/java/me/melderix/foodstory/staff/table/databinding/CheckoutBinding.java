/*
 * Binds the occupied-table action sheet layout. inflate creates the view tree and hands it to
 * bind, which resolves twelve required child views by id and returns a binding that holds them as
 * final fields. bind works in two passes: it first collects every view into an array, failing on
 * the first id not found, and then casts each slot to its widget type while building the binding.
 * The order of ids in the array and the order of casts in the constructor call must stay in step,
 * because the index is the only link between an id and its field.
 */
package me.melderix.foodstory.staff.table.databinding;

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
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout table_detail_sheet (view-binding compiler shape): the views the
 * occupied-table action sheet (staff.table.view.TableDetailFragment2) binds.
 */
public final class CheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewFlipper loadingAnimator;

  @NonNull
  public final TextView tableNameTextView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView statusOrderFoodTextView;

  @NonNull
  public final TextView billNumberTextView;

  @NonNull
  public final TextView billTextView;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView customerTextView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton openTableButton;

  @NonNull
  public final MaterialButton closeTableButton;

  private CheckoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewFlipper loadingAnimator,
      @NonNull TextView tableNameTextView, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTextView, @NonNull TextView statusOrderFoodTextView,
      @NonNull TextView billNumberTextView, @NonNull TextView billTextView,
      @NonNull TextView subtotalTextView, @NonNull TextView customerTextView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton openTableButton,
      @NonNull MaterialButton closeTableButton) {
    this.rootView = rootView;
    this.loadingAnimator = loadingAnimator;
    this.tableNameTextView = tableNameTextView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.statusOrderFoodTextView = statusOrderFoodTextView;
    this.billNumberTextView = billNumberTextView;
    this.billTextView = billTextView;
    this.subtotalTextView = subtotalTextView;
    this.customerTextView = customerTextView;
    this.confirmButton = confirmButton;
    this.openTableButton = openTableButton;
    this.closeTableButton = closeTableButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; addView attaches the
    // root afterwards, and only when asked.
    View root = inflater.inflate(R.layout.table_detail_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // Index order matters: slot 0 is the ViewFlipper, slot 2 the LinearLayout and slots 9 to 11
    // the buttons, matching the casts below.
    int[] ids = {R.id.loadingAnimator, R.id.tableNameTextView, R.id.statusLayout,
        R.id.statusTextView, R.id.statusOrderFoodTextView, R.id.billNumberTextView,
        R.id.billTextView, R.id.subtotalTextView, R.id.customerTextView, R.id.confirmButton,
        R.id.openTableButton, R.id.closeTableButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The exception names the first id, in array order, that has no view beneath the root. For
        // example, if statusTextView is absent, the message ends with its resource name in
        // package:id/entry form and no binding is built.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts run only after all twelve views are found. A view of another widget type, or a root
    // that is not a CoordinatorLayout, fails here with ClassCastException.
    return new CheckoutBinding((CoordinatorLayout) rootView, (ViewFlipper) views[0],
        (TextView) views[1], (LinearLayout) views[2], (TextView) views[3], (TextView) views[4],
        (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
        (MaterialButton) views[9], (MaterialButton) views[10], (MaterialButton) views[11]);
  }
}
