/*
 * Inflates or wraps the fragment_menu view tree and keeps typed references to its root ViewFlipper
 * and eleven views found below it. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and passes the results to the private constructor. An
 * instance is therefore either fully populated or never created. The fields are final and set
 * once, so a binding stays tied to the tree it was built from, and a new tree needs a new bind
 * call.
 */
package databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.divider.MaterialDivider;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_menu (view-binding compiler shape).
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The root of the tree, exposed only through getRoot. bind casts the view it receives to
   * ViewFlipper, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView footerText;

  /**
   * Filled from the view with id recycler_image, not from an id that matches the field name.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MaterialDivider recyclerTopDivider;

  /**
   * A second ViewFlipper nested below the root and found by content_flipper; it is a different
   * object from rootView.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final LinearLayout recyclerListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout menuOrderSelectedBarLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * can hold null.
   */
  private FragmentMenuBinding(@NonNull ViewFlipper rootView, @NonNull ImageButton closeButton, @NonNull TextView footerText, @NonNull ImageView imageView, @NonNull TextView captionText, @NonNull MaterialDivider recyclerTopDivider, @NonNull ViewFlipper contentFlipper, @NonNull LinearLayout recyclerListLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout menuOrderSelectedBarLayout, @NonNull TextView headerText, @NonNull TextView subheaderText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.footerText = footerText;
    this.imageView = imageView;
    this.captionText = captionText;
    this.recyclerTopDivider = recyclerTopDivider;
    this.contentFlipper = contentFlipper;
    this.recyclerListLayout = recyclerListLayout;
    this.recyclerView = recyclerView;
    this.menuOrderSelectedBarLayout = menuOrderSelectedBarLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and receives no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before it searches. When a break leaves this block, id still
    // names the view that was not found. Lookups run in this order and stop at the first miss, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the views beneath the root and returns null when nothing
      // matches. A null result is the only way into the error path.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.recycler_top_divider;
      MaterialDivider recyclerTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopDivider == null) {
        break missingId;
      }

      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.recycler_list_layout;
      LinearLayout recyclerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id here is camel-cased, unlike the underscore ids looked up around it; it must match
      // the layout exactly or bind throws.
      id = R.id.menuOrderSelectedBarLayout;
      LinearLayout menuOrderSelectedBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOrderSelectedBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recycler_subheader;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      return new FragmentMenuBinding((ViewFlipper) rootView, closeButton, footerText, imageView, captionText, recyclerTopDivider, contentFlipper, recyclerListLayout, recyclerView, menuOrderSelectedBarLayout, headerText, subheaderText);
    }
    // Converts the failed id into its full resource name for the message. For example, if the
    // footer view is absent, the name ends in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
