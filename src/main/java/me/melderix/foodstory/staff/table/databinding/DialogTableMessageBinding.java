/*
 * Binds the dialog_table_message layout: a LinearLayout root with a title, a message and one close
 * button. Its dialog_title and dialog_message ids are the same ones the confirm dialog binds, so
 * the two layouts share those names but have different buttons. Callers inflate with an explicit
 * parent and attach flag, and bind throws on the first of the three views it cannot find.
 */
package me.melderix.foodstory.staff.table.databinding;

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
 * View binding for layout dialog_table_message (view-binding compiler shape).
 */
public final class DialogTableMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton closeButton;

  private DialogTableMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView adds it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_table_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, message, close. id keeps the one in progress so the error below can name
    // it.
    missingId: {
      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dialog_close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogTableMessageBinding((LinearLayout) rootView, titleText, messageText, closeButton);
    }
    // For a layout without dialog_close_button, the first two lookups pass and the exception names
    // that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
