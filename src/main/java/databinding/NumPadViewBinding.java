/*
 * Inflates num_pad_view, or wraps a root that already exists, and exposes the twelve keypad
 * buttons as typed final fields beside the LinearLayout root. Inflation always goes through bind.
 * bind searches the root for each key in a fixed order, from keyOne through keyClear, and either
 * builds the binding with all thirteen references or throws naming the first key it could not
 * find. The binding holds references only; it sets no listeners and keeps no state beyond these
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout num_pad_view (view-binding compiler shape).
 */
public final class NumPadViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button keyOne;

  @NonNull
  public final Button keyTwo;

  @NonNull
  public final Button keyThree;

  @NonNull
  public final Button keyFour;

  @NonNull
  public final Button keyFive;

  @NonNull
  public final Button keySix;

  @NonNull
  public final Button keySeven;

  @NonNull
  public final Button keyEight;

  @NonNull
  public final Button keyNine;

  @NonNull
  public final Button keyDot;

  @NonNull
  public final Button keyZero;

  @NonNull
  public final Button keyClear;

  /**
   * Private, so every instance has passed all twelve lookups in bind and no field is null.
   */
  private NumPadViewBinding(@NonNull LinearLayout rootView, @NonNull Button keyOne, @NonNull Button keyTwo, @NonNull Button keyThree, @NonNull Button keyFour, @NonNull Button keyFive, @NonNull Button keySix, @NonNull Button keySeven, @NonNull Button keyEight, @NonNull Button keyNine, @NonNull Button keyDot, @NonNull Button keyZero, @NonNull Button keyClear) {
    this.rootView = rootView;
    this.keyOne = keyOne;
    this.keyTwo = keyTwo;
    this.keyThree = keyThree;
    this.keyFour = keyFour;
    this.keyFive = keyFive;
    this.keySix = keySix;
    this.keySeven = keySeven;
    this.keyEight = keyEight;
    this.keyNine = keyNine;
    this.keyDot = keyDot;
    this.keyZero = keyZero;
    this.keyClear = keyClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumPadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout_ attributes on the XML root are not
    // kept, since there is no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumPadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.num_pad_view, parent, false);
    // Because attaching happens after inflation, parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumPadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight to the error path, and id always carries the
    // last ID tried. For example, if keyFive is absent, keyOne to keyFour are found and id is
    // R.id.keyFive when the break fires.
    missingId: {
      id = R.id.keyOne;
      Button keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.keyTwo;
      Button keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }

      id = R.id.keyThree;
      Button keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.keyFour;
      Button keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.keyFive;
      Button keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.keySix;
      Button keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.keySeven;
      Button keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.keyEight;
      Button keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.keyNine;
      Button keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.keyDot;
      Button keyDot = ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      id = R.id.keyZero;
      Button keyZero = ViewBindings.findChildViewById(rootView, id);
      if (keyZero == null) {
        break missingId;
      }

      id = R.id.keyClear;
      Button keyClear = ViewBindings.findChildViewById(rootView, id);
      if (keyClear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all twelve
      // keys were found.
      return new NumPadViewBinding((LinearLayout) rootView, keyOne, keyTwo, keyThree, keyFour, keyFive, keySix, keySeven, keyEight, keyNine, keyDot, keyZero, keyClear);
    }
    // Resolves the numeric ID to its resource name, so the NullPointerException message reads like
    // package:id/keyFive instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
