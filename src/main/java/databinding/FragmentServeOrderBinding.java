/*
 * Inflates or wraps the fragment_serve_order view tree and keeps typed references to its
 * ConstraintLayout root and ten descendant views, most of which are resolved from cart-prefixed
 * ids. The inflate overloads inflate the layout, optionally attach it to a parent, and then call
 * bind. bind looks up each child in order and builds the binding only when all of them are
 * present. Otherwise it throws with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_serve_order (view-binding compiler shape).
 */
public final class FragmentServeOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from cartBackButton; labelText, imageView, listView and valueText come from cartLabel,
   * cartImage, cartList and cartValue.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView imageView;

  /**
   * There are two dividers: this one from topDivider and cartDivider from its own id. They are
   * separate views and must not be swapped when editing the layout.
   */
  @NonNull
  public final MaterialDivider topDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialDivider cartDivider;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  /**
   * The last view resolved in bind, so it is only checked once all the earlier lookups have
   * succeeded.
   */
  @NonNull
  public final MaterialButton primaryButton;

  private FragmentServeOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull TextView labelText, @NonNull ImageView imageView, @NonNull MaterialDivider topDivider, @NonNull LinearLayout contentLayout, @NonNull RecyclerView listView, @NonNull MaterialDivider cartDivider, @NonNull TextView valueText, @NonNull TextView footerText, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.labelText = labelText;
    this.imageView = imageView;
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.cartDivider = cartDivider;
    this.valueText = valueText;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only affects layout params; attaching is explicit
    // below, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.fragment_serve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search, so a break out of this block leaves the missing view's id in
    // it.
    missingId: {
      id = R.id.cartBackButton;
      // findChildViewById returns null when no view below the root has the id, and that null is
      // what triggers the break.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cartLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.cartImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      MaterialDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cartList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.cartDivider;
      MaterialDivider cartDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartDivider == null) {
        break missingId;
      }

      id = R.id.cartValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // All ten references are non-null here; the root itself is cast because the lookups never
      // match it.
      return new FragmentServeOrderBinding((ConstraintLayout) rootView, backButton, labelText, imageView, topDivider, contentLayout, listView, cartDivider, valueText, footerText, primaryButton);
    }
    // Resolves the failed id into a resource name such as one ending in id/cartList, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
