/*
 * Inflates dialog_error_other_event, or wraps a root that already exists, and holds its message
 * text view and action button beside the LinearLayout root. bind resolves both views, the message
 * first. The private constructor runs only once both are found, so callers can use the fields
 * without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout dialog_error_other_event (view-binding compiler shape).
 */
public final class OtherErrorEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.messageText; its content stays as the layout defines it until a caller changes
   * it.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton actionButton;

  private OtherErrorEventBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherErrorEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherErrorEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_error_other_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherErrorEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If messageText is missing, the break fires before actionButton is searched, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new OtherErrorEventBinding((LinearLayout) rootView, messageText, actionButton);
    }
    // Converts the failing ID to its package:id/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
