/*
 * Gives the verification-code layout's views typed fields. inflate always inflates detached and
 * then attaches by hand. bind finds each child by id and throws with the missing view's resource
 * name instead of returning a partial binding. The root ViewFlipper also serves as the flipper
 * field, so switching pages works through either reference.
 */
package me.melderix.foodstory.staff.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;
import me.melderix.foodstory.staff.core.ui.VerificationCodeView;

/**
 * View binding for layout fragment_verification_code (view-binding compiler shape).
 */
public final class FragmentVerificationCodeBinding implements ViewBinding {
  /**
   * What getRoot returns; it is the same view as flipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * An app view type, cast straight from the lookup. An element of another class under codeView
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final VerificationCodeView codeView;

  /**
   * Reached only from bind, once all five children are found.
   */
  private FragmentVerificationCodeBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper flipper, @NonNull Guideline guideline, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching happens only through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: any missing child breaks out to the error below and skips the constructor.
    missingId: {
      ViewFlipper flipper = (ViewFlipper) rootView;

      // id is set before each lookup, so the error path knows which view was absent.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.codeView;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      return new FragmentVerificationCodeBinding((ViewFlipper) rootView, flipper, guideline, iconImage, titleText, messageText, codeView);
    }
    // getResourceName gives the package:type/entry name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
