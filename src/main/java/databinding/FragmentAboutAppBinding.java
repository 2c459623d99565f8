/*
 * Inflates or wraps the fragment_about_app view tree and binds six required children of mixed
 * widget types into final fields. bind checks them one at a time in declaration order and stops at
 * the first absent one, so any instance it returns has every field non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_about_app (view-binding compiler shape).
 */
public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView labelText;

  /**
   * hostIdLayout and hostIdText are each found independently under the root; bind does not check
   * that the text sits inside the layout.
   */
  @NonNull
  public final LinearLayout hostIdLayout;

  @NonNull
  public final TextView hostIdText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar sendingIndicator;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView labelText, @NonNull LinearLayout hostIdLayout, @NonNull TextView hostIdText, @NonNull MaterialButton actionButton, @NonNull ProgressBar sendingIndicator) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.labelText = labelText;
    this.hostIdLayout = hostIdLayout;
    this.hostIdText = hostIdText;
    this.actionButton = actionButton;
    this.sendingIndicator = sendingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout parameters; addView below attaches
    // when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The six lookups run in field order, and only the first missing view is named; once that
      // view is present again, the next missing one is reported.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hostIdLayout;
      LinearLayout hostIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIdLayout == null) {
        break missingId;
      }

      id = R.id.hostIdText;
      TextView hostIdText = ViewBindings.findChildViewById(rootView, id);
      if (hostIdText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // sendingIndicator is the last check; passing it means all six references are non-null for
      // the constructor.
      id = R.id.sendingIndicator;
      ProgressBar sendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sendingIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // all lookups succeeded.
      return new FragmentAboutAppBinding((LinearLayout) rootView, closeButton, labelText, hostIdLayout, hostIdText, actionButton, sendingIndicator);
    }
    // id still holds the value stored just before the failed lookup, which gives its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
