/*
 * Inflates or wraps the fragment_login view tree, whose root is a ViewFlipper, and binds that root
 * plus five required children. The root doubles as contentFlipper, so that field and getRoot
 * return the same object, and only the five children are looked up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_login (view-binding compiler shape).
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * The same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * A Guideline is a View subclass, so findChildViewById returns it like any other child.
   */
  @NonNull
  public final Guideline buttonsGuideline;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private FragmentLoginBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper, @NonNull ConstraintLayout topLayout, @NonNull Guideline buttonsGuideline, @NonNull ConstraintLayout bottomLayout, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.topLayout = topLayout;
    this.buttonsGuideline = buttonsGuideline;
    this.bottomLayout = bottomLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below if asked; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is used as contentFlipper, so this view can never be the missing one; the
      // cast throws ClassCastException before any lookup if the root is not a ViewFlipper.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      // Children are checked in field order, topLayout first, so the exception names the first
      // absent one.
      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // secondaryButton is the last lookup; past it, every argument to the constructor is
      // non-null.
      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as contentFlipper.
      return new FragmentLoginBinding((ViewFlipper) rootView, contentFlipper, topLayout, buttonsGuideline, bottomLayout, primaryButton, secondaryButton);
    }
    // Turns the id left at the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
