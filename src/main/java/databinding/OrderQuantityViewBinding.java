/*
 * Inflates order_quantity_view, or wraps a root that already exists, and exposes its decrement
 * button, quantity text and increment button together with the LinearLayout root. Both inflate
 * overloads end in bind. bind finds the three views in the order they are declared and either
 * returns a fully populated binding or throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout order_quantity_view (view-binding compiler shape).
 */
public final class OrderQuantityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDecrement;

  /**
   * A TextView rather than a Button, so bind's lookup for quantityText returns it under that type;
   * nothing here sets its text.
   */
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final Button buttonIncrement;

  private OrderQuantityViewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDecrement, @NonNull TextView quantityText, @NonNull Button buttonIncrement) {
    this.rootView = rootView;
    this.buttonDecrement = buttonDecrement;
    this.quantityText = quantityText;
    this.buttonIncrement = buttonIncrement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderQuantityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderQuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while inflate
    // still returns the layout root; addView attaches only when asked.
    View root = inflater.inflate(R.layout.order_quantity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderQuantityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which ID is reported. With buttonDecrement present and
    // quantityText absent, the break fires with id equal to R.id.quantityText, and buttonIncrement
    // is never searched.
    missingId: {
      id = R.id.buttonDecrement;
      Button buttonDecrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecrement == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.buttonIncrement;
      Button buttonIncrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrement == null) {
        break missingId;
      }

      return new OrderQuantityViewBinding((LinearLayout) rootView, buttonDecrement, quantityText, buttonIncrement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
