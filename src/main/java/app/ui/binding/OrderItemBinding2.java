/*
 * Binds an order item row with a ConstraintLayout root: title, subtitle, price, quantity and total
 * texts, a close button, a nested RecyclerView, a FrameLayout container, an action button and an
 * OrderQuantityView. Only bind is offered, for a tree the caller has already inflated. bind
 * requires all ten child ids in a fixed order and stops at the first one missing. It reports that
 * id's resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import resources.IdRes;
import me.melderix.foodstory.staff.core.view.OrderQuantityView;

public final class OrderItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The lookup under order_quantity is cast to this custom view type, so a different view class
   * under that id raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final OrderQuantityView quantityView;

  @NonNull
  public final TextView priceText;

  /**
   * Text field found under item_quantity, separate from quantityView, which comes from
   * order_quantity.
   */
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private OrderItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull MaterialButton actionButton,
      @NonNull ImageButton closeButton, @NonNull RecyclerView itemList,
      @NonNull OrderQuantityView quantityView, @NonNull TextView priceText,
      @NonNull TextView quantityText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.itemList = itemList;
    this.quantityView = quantityView;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after any break it names the missing view; e.g. with
    // the close button absent, the title and subtitle checks pass and id holds IdRes.item_close.
    missingId: {
      id = IdRes.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.item_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.item_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdRes.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = IdRes.item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = IdRes.item_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = IdRes.item_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = IdRes.order_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = IdRes.order_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.order_quantity;
      OrderQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      // All ten lookups passed; the cast to ConstraintLayout is the last check and throws
      // ClassCastException for any other root type.
      return new OrderItemBinding2((ConstraintLayout) rootView, containerLayout, actionButton,
          closeButton, itemList, quantityView, priceText, quantityText, subtitleText, titleText,
          totalText);
    }
    // Only reached through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
