/*
 * Binds a quantity panel whose ViewFlipper root doubles as contentFlipper, holding an image, an
 * action button, an OrderQuantityView and four text fields. bind checks seven child ids and takes
 * the flipper from the root by cast after the title check. It throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import resources.IdRes;
import me.melderix.foodstory.staff.core.view.OrderQuantityView;

public final class QuantityPanelBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ViewFlipper contentFlipper;

  /**
   * Looked up under the image id, the same id DetailBinding binds as imageView.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final OrderQuantityView quantityView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private QuantityPanelBinding(@NonNull ViewFlipper rootView, @NonNull MaterialButton actionButton,
      @NonNull ViewFlipper contentFlipper, @NonNull ImageView iconImage,
      @NonNull OrderQuantityView quantityView, @NonNull TextView footerText,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentFlipper = contentFlipper;
    this.iconImage = iconImage;
    this.quantityView = quantityView;
    this.footerText = footerText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = IdRes.header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast of the root, not a lookup; a root that is not a ViewFlipper fails here with
      // ClassCastException once the image and title are found.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = IdRes.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.order_quantity;
      OrderQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = IdRes.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The caption id feeds totalText in this panel.
      id = IdRes.caption;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // detail_text feeds footerText here, while FlipperHeaderBinding binds the same id as
      // detailText.
      id = IdRes.detail_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new QuantityPanelBinding((ViewFlipper) rootView, actionButton, contentFlipper,
          iconImage, quantityView, footerText, priceText, titleText, totalText);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
