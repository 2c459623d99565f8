/*
 * Binds the fragment_send_order layout: a ConstraintLayout root with thirteen required children,
 * from the close button to the action button. inflate builds the tree and passes it to bind. bind
 * looks each child up in the order the fields are declared and stops at the first absent id. Here
 * the ids match the field names one for one, so each lookup pairs with the field of the same name.
 * The table module's R maps its own fragment_send_order value to this same layout resource.
 */
package me.melderix.foodstory.staff.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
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
 * View binding for layout fragment_send_order (view-binding compiler shape).
 */
public final class FragmentSendOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final TextView orderSubtitle;

  @NonNull
  public final ViewFlipper itemsFlipper;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialDivider bottomDivider;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentSendOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView orderTitle, @NonNull ImageView orderIcon, @NonNull TextView tableName, @NonNull TextView orderSubtitle, @NonNull ViewFlipper itemsFlipper, @NonNull RecyclerView itemsList, @NonNull TextView statusText, @NonNull MaterialDivider bottomDivider, @NonNull LinearLayout itemsLayout, @NonNull TextView priceText, @NonNull TextView totalText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.orderTitle = orderTitle;
    this.orderIcon = orderIcon;
    this.tableName = tableName;
    this.orderSubtitle = orderSubtitle;
    this.itemsFlipper = itemsFlipper;
    this.itemsList = itemsList;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.itemsLayout = itemsLayout;
    this.priceText = priceText;
    this.totalText = totalText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params. addView then attaches
    // it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break carries the missing one down to the
    // throw.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.orderIcon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.tableName;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.orderSubtitle;
      TextView orderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtitle == null) {
        break missingId;
      }

      // itemsFlipper, itemsList and statusText are each looked up from the root on their own. Each
      // must therefore exist somewhere beneath it, however they are nested.
      id = R.id.itemsFlipper;
      ViewFlipper itemsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (itemsFlipper == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The view under bottomDivider must be a MaterialDivider. A plain view there fails the
      // assignment with ClassCastException.
      id = R.id.bottomDivider;
      MaterialDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that isn't a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSendOrderBinding((ConstraintLayout) rootView, closeButton, orderTitle, orderIcon, tableName, orderSubtitle, itemsFlipper, itemsList, statusText, bottomDivider, itemsLayout, priceText, totalText, actionButton);
    }
    // Example: if actionButton is the only id absent, twelve lookups pass. id is left on
    // R.id.actionButton, and the message ends with its package:id/actionButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
