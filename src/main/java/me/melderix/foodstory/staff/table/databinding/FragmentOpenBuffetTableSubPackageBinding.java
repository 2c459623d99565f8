/*
 * Binds the fragment_open_buffet_table_sub_package layout, again a layout whose root is a
 * ViewFlipper that also serves as contentFlipper. bind resolves eleven children in a fixed order,
 * among them a ScrollView, a RecyclerView and the library's ExpandableTextView. It throws, naming
 * the first id it cannot find. inflate is the entry point for a new tree and bind the one for an
 * already inflated tree. Both return a binding whose fields are final references into that tree.
 */
package me.melderix.foodstory.staff.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.blogc.android.views.ExpandableTextView;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_open_buffet_table_sub_package (view-binding compiler shape).
 */
public final class FragmentOpenBuffetTableSubPackageBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentOpenBuffetTableSubPackageBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull ScrollView scrollView, @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView subtitleText, @NonNull ExpandableTextView descriptionText, @NonNull RecyclerView recyclerView, @NonNull TextView priceText, @NonNull TextView footerText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.imageView = imageView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBuffetTableSubPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBuffetTableSubPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then added to parent only when attachToParent is set; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_open_buffet_table_sub_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBuffetTableSubPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast rather than looked up, because child lookup only searches below the root. A root that
      // isn't a ViewFlipper throws ClassCastException before the first lookup.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Ids and field names differ here: detail_title is titleText, status is statusText, caption
      // is dateText, detail_subtitle is subtitleText, detail_price is priceText and footer is
      // footerText.
      id = R.id.detail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The à la carte binding also uses the caption id, where it becomes totalText. Here the same
      // id is dateText.
      id = R.id.caption;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The view under description must be a library ExpandableTextView, or the assignment throws
      // ClassCastException.
      id = R.id.description;
      ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. Any earlier gap skips this and goes to
      // the throw.
      return new FragmentOpenBuffetTableSubPackageBinding((ViewFlipper) rootView, contentFlipper, imageView, titleText, scrollView, statusText, dateText, subtitleText, descriptionText, recyclerView, priceText, footerText, actionButton);
    }
    // Example: a layout lacking recycler_view passes the first seven lookups. id stays on
    // R.id.recycler_view, and the message ends with its package:id/recycler_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
