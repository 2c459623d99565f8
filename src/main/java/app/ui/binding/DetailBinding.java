/*
 * Binds a detail view whose root is a ViewFlipper, exposing an image, a list, a scroll view, an
 * action button, an expandable description and six text fields. Only bind is offered, so the
 * caller supplies a tree that is already built. bind checks eleven child ids in order and aborts
 * with a NullPointerException naming the first missing one. The root itself is exposed twice, as
 * the private root and as contentFlipper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;

import resources.IdRes;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Same object as the root view, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as ExpandableTextView from an external library; the lookup result is cast to this type
   * on assignment, so a plain TextView under the description id would raise ClassCastException.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private DetailBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull MaterialButton actionButton,
      @NonNull ExpandableTextView descriptionText, @NonNull TextView dateText,
      @NonNull TextView footerText, @NonNull TextView priceText, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.detail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.detail_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.description;
      ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = IdRes.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdRes.footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The flipper comes from the root and is not looked up, so it can never be missing; the cast
      // throws ClassCastException at once if the root is another view type, before the remaining
      // lookups run.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = IdRes.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.detail_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = IdRes.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The shared caption id feeds dateText in this layout.
      id = IdRes.caption;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = IdRes.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView is cast to ViewFlipper a second time, and both fields point to the same view.
      return new DetailBinding((ViewFlipper) rootView, contentFlipper, imageView, recyclerView,
          scrollView, actionButton, descriptionText, dateText, footerText, priceText, statusText,
          subtitleText, titleText);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
