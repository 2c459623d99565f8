/*
 * Inflates or wraps the fragment_mobile_order view tree, whose root is a ViewFlipper, and keeps
 * typed references to six views found beneath it. bind exposes the root under two names, rootView
 * and contentFlipper, which are always the same object. The six children are then resolved by id
 * in order, and the first miss becomes a NullPointerException that carries its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.divider.MaterialDivider;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_mobile_order (view-binding compiler shape).
 */
public final class FragmentMobileOrderBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * The same object as the root returned by getRoot. Switching its displayed child switches the
   * whole screen.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final MaterialDivider bottomDivider;

  /**
   * Filled from the caption id, not from an id named after the field.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the icon id.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  private FragmentMobileOrderBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper, @NonNull ImageButton backButton, @NonNull TextView headerTitle, @NonNull MaterialDivider bottomDivider, @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; attaching happens afterwards, and
   * only when asked. A null parent with a true flag throws at addView.
   */
  @NonNull
  public static FragmentMobileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned just before each search, so after a break it holds the id that was not found.
    missingId: {
      // Taken from the root by cast rather than looked up, because findChildViewById searches only
      // below the root and would never match the root's own id.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      MaterialDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The same caption id is used in fragment_menu; ids are looked up within this root only, so
      // the two layouts do not interfere.
      id = R.id.caption;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentFlipper, which is why the
      // two fields share one object.
      return new FragmentMobileOrderBinding((ViewFlipper) rootView, contentFlipper, backButton, headerTitle, bottomDivider, subtitleText, iconImage, detailText);
    }
    // Turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
