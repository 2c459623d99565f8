/*
 * Binds the number pad form layout, whose root is a ViewFlipper, to eleven typed fields. inflate
 * creates the tree and passes the root to bind. bind looks up nine children by ID in a fixed order
 * and takes the content flipper from the root itself. The first lookup that returns null ends
 * binding with an exception naming that ID. Because the fields are final and set once, the holder
 * reflects the tree as it was bound and does not follow later changes to the hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.IdRes;
import res.LayoutIds;
import me.melderix.foodstory.staff.core.view.NumPadView;

public final class NumPadFormBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootFlipper;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumPadView numPad;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputLayout inputLayout;

  private NumPadFormBinding(@NonNull ViewFlipper rootFlipper, @NonNull ImageButton actionButton,
      @NonNull Guideline startGuideline, @NonNull ImageView imageView, @NonNull NumPadView numPad,
      @NonNull TextView label, @NonNull MaterialButton confirmButton,
      @NonNull ViewFlipper contentFlipper, @NonNull TextInputEditText inputField,
      @NonNull Guideline endGuideline, @NonNull TextInputLayout inputLayout) {
    this.rootFlipper = rootFlipper;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.imageView = imageView;
    this.numPad = numPad;
    this.label = label;
    this.confirmButton = confirmButton;
    this.contentFlipper = contentFlipper;
    this.inputField = inputField;
    this.endGuideline = endGuideline;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootFlipper;
  }

  @NonNull
  public static NumPadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the caller must attach getRoot() and accept the
    // layout parameters the inflater chose without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumPadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so bind always receives the
    // layout's own root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(LayoutIds.numPadForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumPadFormBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Nine lookups follow, each setting id first so that a failure further on still reports the
      // right resource.
      id = IdRes.numPadActionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.numPadStartGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = IdRes.numPadImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.numPad;
      // findChildViewById is generic, so a view with this ID but a class other than NumPadView
      // throws ClassCastException at this assignment instead of returning null.
      NumPadView numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }

      id = IdRes.numPadLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = IdRes.numPadConfirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // contentFlipper is the root cast, not a looked-up child, so it and rootFlipper are the same
      // object; no id is set, and a non-ViewFlipper root throws ClassCastException here.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = IdRes.numPadInputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = IdRes.numPadEndGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = IdRes.numPadInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Both the first and the eighth arguments are rootView, so getRoot() and contentFlipper
      // return the same ViewFlipper.
      return new NumPadFormBinding((ViewFlipper) rootView, actionButton, startGuideline, imageView,
          numPad, label, confirmButton, contentFlipper, inputField, endGuideline, inputLayout);
    }
    // If, for example, the image and all earlier views were found but the pad was not, id holds
    // numPad and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
