/*
 * Binds a header whose root is a ViewFlipper: a back button, an icon, a divider and three text
 * fields, plus the root again as contentFlipper. bind looks up six child ids and takes the flipper
 * from the root by a cast. It throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import resources.IdRes;

public final class FlipperHeaderBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Alias of the root view; there is no separate flipper child.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FlipperHeaderBinding(@NonNull ViewFlipper rootView, @NonNull ImageButton backButton,
      @NonNull ViewFlipper contentFlipper, @NonNull ImageView iconImage,
      @NonNull TextView detailText, @NonNull MaterialDivider divider,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentFlipper = contentFlipper;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes between lookups, so a root that is not a ViewFlipper passes the back button
      // and title checks and then fails with ClassCastException, not with the missing-view error.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = IdRes.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The caption id is read into subtitleText for this header.
      id = IdRes.caption;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The divider is looked up under bottom_divider here, while CardBinding uses the divider id.
      id = IdRes.bottom_divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FlipperHeaderBinding((ViewFlipper) rootView, backButton, contentFlipper, iconImage,
          detailText, divider, subtitleText, titleText);
    }
    // The message names the id left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
