/*
 * Inflates or wraps the dialog_error_bill_event view tree and binds its two required views,
 * titleText and closeButton, in that order. Both inflate overloads route through bind, which
 * throws rather than returning a partly bound instance.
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
 * View binding for layout dialog_error_bill_event (view-binding compiler shape).
 */
public final class ErrorBillEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton closeButton;

  private ErrorBillEventBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBillEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBillEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true, a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.dialog_error_bill_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBillEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // titleText is checked before closeButton, so if both are absent the exception names
      // titleText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Overwriting id here matters: on a break it must name closeButton, not the titleText that
      // was already found.
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root and throws ClassCastException otherwise.
      return new ErrorBillEventBinding((LinearLayout) rootView, titleText, closeButton);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
