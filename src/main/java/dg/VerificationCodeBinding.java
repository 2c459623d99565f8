/*
 * Inflates verification_code, or wraps a root that already exists, and exposes five indicator
 * views, ten digit key buttons and an image backspace key beside the LinearLayout root. bind looks
 * up all sixteen views in a fixed order: the indicators first, then digitKey1 to digitKey10, then
 * backspaceKey. It stops at the first view that is absent and throws a NullPointerException with
 * that view's resource name. Only when every lookup succeeds does the private constructor run, so
 * no field of a returned binding is null. The class keeps no input state and sets no listeners; it
 * only hands out view references.
 */
package dg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout verification_code (view-binding compiler shape).
 */
public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted; the same applies to
   * digitIndicator2 through digitIndicator5.
   */
  @NonNull
  public final View digitIndicator1;

  @NonNull
  public final View digitIndicator2;

  @NonNull
  public final View digitIndicator3;

  @NonNull
  public final View digitIndicator4;

  @NonNull
  public final View digitIndicator5;

  @NonNull
  public final Button digitKey1;

  @NonNull
  public final Button digitKey2;

  @NonNull
  public final Button digitKey3;

  @NonNull
  public final Button digitKey4;

  @NonNull
  public final Button digitKey5;

  @NonNull
  public final Button digitKey6;

  @NonNull
  public final Button digitKey7;

  @NonNull
  public final Button digitKey8;

  @NonNull
  public final Button digitKey9;

  /**
   * Found by R.id.digitKey10; its label and position come from the layout, and nothing here ties
   * it to a digit value.
   */
  @NonNull
  public final Button digitKey10;

  /**
   * Typed ImageButton, so a view of another type under this ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton backspaceKey;

  /**
   * Private. The fifteen View and Button parameters are interchangeable by type, so a reordering
   * in bind's final call would compile yet store the wrong views.
   */
  private VerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull View digitIndicator1, @NonNull View digitIndicator2, @NonNull View digitIndicator3, @NonNull View digitIndicator4, @NonNull View digitIndicator5, @NonNull Button digitKey1, @NonNull Button digitKey2, @NonNull Button digitKey3, @NonNull Button digitKey4, @NonNull Button digitKey5, @NonNull Button digitKey6, @NonNull Button digitKey7, @NonNull Button digitKey8, @NonNull Button digitKey9, @NonNull Button digitKey10, @NonNull ImageButton backspaceKey) {
    this.rootView = rootView;
    this.digitIndicator1 = digitIndicator1;
    this.digitIndicator2 = digitIndicator2;
    this.digitIndicator3 = digitIndicator3;
    this.digitIndicator4 = digitIndicator4;
    this.digitIndicator5 = digitIndicator5;
    this.digitKey1 = digitKey1;
    this.digitKey2 = digitKey2;
    this.digitKey3 = digitKey3;
    this.digitKey4 = digitKey4;
    this.digitKey5 = digitKey5;
    this.digitKey6 = digitKey6;
    this.digitKey7 = digitKey7;
    this.digitKey8 = digitKey8;
    this.digitKey9 = digitKey9;
    this.digitKey10 = digitKey10;
    this.backspaceKey = backspaceKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped, and nothing
    // is attached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the verification_code root rather than the parent,
    // which is the view bind has to search.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so at the break id names exactly the view that failed.
    // For example, with digitKey4 absent, the five indicators and digitKey1 to digitKey3 are found
    // and id is R.id.digitKey4.
    missingId: {
      id = R.id.digitIndicator1;
      View digitIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (digitIndicator1 == null) {
        break missingId;
      }

      id = R.id.digitIndicator2;
      View digitIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (digitIndicator2 == null) {
        break missingId;
      }

      id = R.id.digitIndicator3;
      View digitIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (digitIndicator3 == null) {
        break missingId;
      }

      id = R.id.digitIndicator4;
      View digitIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (digitIndicator4 == null) {
        break missingId;
      }

      id = R.id.digitIndicator5;
      View digitIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (digitIndicator5 == null) {
        break missingId;
      }

      id = R.id.digitKey1;
      Button digitKey1 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey1 == null) {
        break missingId;
      }

      id = R.id.digitKey2;
      Button digitKey2 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey2 == null) {
        break missingId;
      }

      id = R.id.digitKey3;
      Button digitKey3 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey3 == null) {
        break missingId;
      }

      id = R.id.digitKey4;
      Button digitKey4 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey4 == null) {
        break missingId;
      }

      id = R.id.digitKey5;
      Button digitKey5 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey5 == null) {
        break missingId;
      }

      id = R.id.digitKey6;
      Button digitKey6 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey6 == null) {
        break missingId;
      }

      id = R.id.digitKey7;
      Button digitKey7 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey7 == null) {
        break missingId;
      }

      id = R.id.digitKey8;
      Button digitKey8 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey8 == null) {
        break missingId;
      }

      id = R.id.digitKey9;
      Button digitKey9 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey9 == null) {
        break missingId;
      }

      id = R.id.digitKey10;
      Button digitKey10 = ViewBindings.findChildViewById(rootView, id);
      if (digitKey10 == null) {
        break missingId;
      }

      id = R.id.backspaceKey;
      ImageButton backspaceKey = ViewBindings.findChildViewById(rootView, id);
      if (backspaceKey == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new VerificationCodeBinding((LinearLayout) rootView, digitIndicator1, digitIndicator2, digitIndicator3, digitIndicator4, digitIndicator5, digitKey1, digitKey2, digitKey3, digitKey4, digitKey5, digitKey6, digitKey7, digitKey8, digitKey9, digitKey10, backspaceKey);
    }
    // getResourceName gives a name such as package:id/digitKey4, which makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
