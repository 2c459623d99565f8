/*
 * Inflates or wraps the dialog_force_update_version view tree and binds updateButton and
 * laterButton, failing with a named NullPointerException if either is absent. Callers get an
 * instance only through inflate or bind, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout dialog_force_update_version (view-binding compiler shape).
 */
public final class ForceUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final MaterialButton laterButton;

  private ForceUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton updateButton, @NonNull MaterialButton laterButton) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and a false flag, so the root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; addView below does that
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_force_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // updateButton is looked up first, so with both buttons missing the error reports
      // updateButton.
      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // id is reassigned before each search so the failure path names exactly the view that was
      // not found.
      id = R.id.laterButton;
      MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ForceUpdateVersionBinding((LinearLayout) rootView, updateButton, laterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
