/*
 * Inflates or wraps the fragment_bill view tree and binds seven required children, among them two
 * ViewFlippers, a RecyclerView and two buttons. Lookups run in field order inside one labeled
 * block; the first view not found breaks out to a NullPointerException naming it, so a returned
 * instance always has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_bill (view-binding compiler shape).
 */
public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton billBackButton;

  @NonNull
  public final TextView billTitleText;

  /**
   * billLoadingAnimator and billContentAnimator share the ViewFlipper type, so only their ids tell
   * them apart; swapping those ids in the layout would still bind without error.
   */
  @NonNull
  public final ViewFlipper billLoadingAnimator;

  @NonNull
  public final ViewFlipper billContentAnimator;

  @NonNull
  public final RecyclerView billRecyclerView;

  /**
   * Both buttons are also MaterialButtons; bind tells them apart only by R.id.billCheckButton and
   * R.id.billPayButton.
   */
  @NonNull
  public final MaterialButton billCheckButton;

  @NonNull
  public final MaterialButton billPayButton;

  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull ImageButton billBackButton, @NonNull TextView billTitleText, @NonNull ViewFlipper billLoadingAnimator, @NonNull ViewFlipper billContentAnimator, @NonNull RecyclerView billRecyclerView, @NonNull MaterialButton billCheckButton, @NonNull MaterialButton billPayButton) {
    this.rootView = rootView;
    this.billBackButton = billBackButton;
    this.billTitleText = billTitleText;
    this.billLoadingAnimator = billLoadingAnimator;
    this.billContentAnimator = billContentAnimator;
    this.billRecyclerView = billRecyclerView;
    this.billCheckButton = billCheckButton;
    this.billPayButton = billPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached and add by hand so bind always gets the layout root itself; when
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The search order is back button, title, the two flippers, the list, then the two buttons;
      // with several missing, the first in this order is reported.
      id = R.id.billBackButton;
      ImageButton billBackButton = ViewBindings.findChildViewById(rootView, id);
      if (billBackButton == null) {
        break missingId;
      }

      id = R.id.billTitleText;
      TextView billTitleText = ViewBindings.findChildViewById(rootView, id);
      if (billTitleText == null) {
        break missingId;
      }

      id = R.id.billLoadingAnimator;
      ViewFlipper billLoadingAnimator = ViewBindings.findChildViewById(rootView, id);
      if (billLoadingAnimator == null) {
        break missingId;
      }

      id = R.id.billContentAnimator;
      ViewFlipper billContentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (billContentAnimator == null) {
        break missingId;
      }

      // billRecyclerView is found only by id here; nothing in bind sets its adapter or layout
      // manager.
      id = R.id.billRecyclerView;
      RecyclerView billRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billRecyclerView == null) {
        break missingId;
      }

      id = R.id.billCheckButton;
      MaterialButton billCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (billCheckButton == null) {
        break missingId;
      }

      id = R.id.billPayButton;
      MaterialButton billPayButton = ViewBindings.findChildViewById(rootView, id);
      if (billPayButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentBillBinding((LinearLayout) rootView, billBackButton, billTitleText, billLoadingAnimator, billContentAnimator, billRecyclerView, billCheckButton, billPayButton);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
