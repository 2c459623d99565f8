/*
 * Inflates pin_code, or wraps a root that already exists, and exposes four dot views, an error
 * text view, ten digit buttons and an image delete button beside the LinearLayout root. Every
 * instance comes from bind. bind searches the root for all sixteen child views in a fixed order:
 * the dots, then errorView, then buttonOne through buttonZero, then buttonDelete. The first absent
 * view stops the search and is named in a NullPointerException; otherwise the private constructor
 * stores all the references, none of them null. The binding attaches no listeners and keeps no
 * entered digits itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout pin_code (view-binding compiler shape).
 */
public final class PinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class with this ID; the same holds for the other
   * three dots.
   */
  @NonNull
  public final View firstDot;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  @NonNull
  public final View fourthDot;

  /**
   * A TextView found by R.id.errorView; nothing here sets its text or visibility.
   */
  @NonNull
  public final TextView errorView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonEight;

  @NonNull
  public final Button buttonNine;

  @NonNull
  public final Button buttonZero;

  /**
   * Typed ImageButton, unlike the digit buttons. If the layout declares another type under this
   * ID, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton buttonDelete;

  /**
   * Private. The View and Button parameters are interchangeable by type, so a swap in bind's final
   * call, such as buttonOne for buttonTwo, would still compile but store the wrong views.
   */
  private PinCodeBinding(@NonNull LinearLayout rootView, @NonNull View firstDot, @NonNull View secondDot, @NonNull View thirdDot, @NonNull View fourthDot, @NonNull TextView errorView, @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull Button buttonThree, @NonNull Button buttonFour, @NonNull Button buttonFive, @NonNull Button buttonSix, @NonNull Button buttonSeven, @NonNull Button buttonEight, @NonNull Button buttonNine, @NonNull Button buttonZero, @NonNull ImageButton buttonDelete) {
    this.rootView = rootView;
    this.firstDot = firstDot;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.fourthDot = fourthDot;
    this.errorView = errorView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
    this.buttonZero = buttonZero;
    this.buttonDelete = buttonDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the pin_code root itself; the parent, when given,
    // only supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if thirdDot is missing, firstDot and secondDot are
    // found, id is R.id.thirdDot at the break, and no button is searched.
    missingId: {
      id = R.id.firstDot;
      View firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.secondDot;
      View secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.thirdDot;
      View thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      id = R.id.fourthDot;
      View fourthDot = ViewBindings.findChildViewById(rootView, id);
      if (fourthDot == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonFour;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.buttonFive;
      Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.buttonSix;
      Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.buttonSeven;
      Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.buttonEight;
      Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.buttonNine;
      Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.buttonZero;
      Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the sixteen located views are
      // passed in declaration order.
      return new PinCodeBinding((LinearLayout) rootView, firstDot, secondDot, thirdDot, fourthDot, errorView, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero, buttonDelete);
    }
    // Maps the failing ID to its package:id/name string, such as package:id/thirdDot, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
