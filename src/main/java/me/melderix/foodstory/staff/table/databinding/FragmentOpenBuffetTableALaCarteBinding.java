/*
 * Binds the fragment_open_buffet_table_a_la_carte layout, whose root is itself a ViewFlipper.
 * inflate builds the tree, and bind resolves seven required children, including the custom
 * OrderQuantityView. bind returns a binding or throws on the first absent id. The root is exposed
 * twice, through getRoot and as contentFlipper, and both are the same object, so flipping
 * contentFlipper switches what the whole layout shows.
 */
package me.melderix.foodstory.staff.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;
import me.melderix.foodstory.staff.core.view.OrderQuantityView;

/**
 * View binding for layout fragment_open_buffet_table_a_la_carte (view-binding compiler shape).
 */
public final class FragmentOpenBuffetTableALaCarteBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final OrderQuantityView quantityView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentOpenBuffetTableALaCarteBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper, @NonNull ImageView iconImage, @NonNull TextView headerTitle, @NonNull TextView price, @NonNull OrderQuantityView quantityView, @NonNull TextView totalText, @NonNull TextView detailText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.iconImage = iconImage;
    this.headerTitle = headerTitle;
    this.price = price;
    this.quantityView = quantityView;
    this.totalText = totalText;
    this.detailText = detailText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBuffetTableALaCarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBuffetTableALaCarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. addView runs only for attachToParent, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_buffet_table_a_la_carte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBuffetTableALaCarteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the content flipper. Child lookups search only beneath the root, so it
      // is cast directly instead. A root of another type throws ClassCastException here, before
      // any lookup.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = R.id.image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The view under order_quantity must be an OrderQuantityView. A plain view there fails the
      // assignment with ClassCastException.
      id = R.id.order_quantity;
      OrderQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      // The caption id is bound as totalText, and image as iconImage. Field names don't follow the
      // ids, so map them by this block, not by name.
      id = R.id.caption;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentOpenBuffetTableALaCarteBinding((ViewFlipper) rootView, contentFlipper, iconImage, headerTitle, price, quantityView, totalText, detailText, actionButton);
    }
    // If order_quantity is missing, image, header_title and price are found first. id is then left
    // on order_quantity, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
