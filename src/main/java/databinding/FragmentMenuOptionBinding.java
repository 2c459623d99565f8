/*
 * Inflates or wraps the fragment_menu_option view tree and keeps typed references to its
 * ConstraintLayout root and ten descendant views, including a project OrderQuantityView. The
 * inflate overloads inflate the layout, optionally attach it, and then delegate to bind. bind
 * resolves each child by id and either builds the binding or throws, naming the first id it could
 * not find. All references are final, so callers read them directly for as long as that view tree
 * is in use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;
import me.melderix.foodstory.staff.core.view.OrderQuantityView;

/**
 * View binding for layout fragment_menu_option (view-binding compiler shape).
 */
public final class FragmentMenuOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a layout whose root
   * has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from item_close; the other item_ ids map to the title, subtitle, price, list,
   * quantity and total views in the same way.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FrameLayout orderContainer;

  /**
   * The lookup is generic, so the cast to OrderQuantityView happens on assignment in bind. If
   * order_quantity refers to another view class, a ClassCastException is thrown there rather than
   * the missing-view exception.
   */
  @NonNull
  public final OrderQuantityView quantityView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  /**
   * Resolved from order_button, the last lookup in bind.
   */
  @NonNull
  public final MaterialButton actionButton;

  private FragmentMenuOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull RecyclerView itemList, @NonNull FrameLayout orderContainer, @NonNull OrderQuantityView quantityView, @NonNull TextView quantityText, @NonNull TextView totalText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.itemList = itemList;
    this.orderContainer = orderContainer;
    this.quantityView = quantityView;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching can be done, or skipped, explicitly below while the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_menu_option, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written to id before its search, so breaking out leaves id set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.item_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.order_container;
      FrameLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_quantity;
      OrderQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.order_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast rather than looked up
      // because the lookup searches only beneath it.
      return new FragmentMenuOptionBinding((ConstraintLayout) rootView, closeButton, titleText, subtitleText, priceText, itemList, orderContainer, quantityView, quantityText, totalText, actionButton);
    }
    // Resolves the numeric id to its resource name so the exception shows which layout entry is
    // absent, for example one ending in id/order_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
