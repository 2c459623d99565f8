/*
 * Inflates or wraps the fragment_setting view tree and keeps typed references to its LinearLayout
 * root and seven descendant controls. These are a back button, a radio group with two radio
 * buttons, two switches and a button. bind resolves each control by id in order and passes the
 * results to the private constructor. If any control is absent, it throws with that control's
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_setting (view-binding compiler shape).
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts to LinearLayout, so a differently typed root
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The group and its two radio buttons are each resolved from the root by their own ids. The
   * buttons are found even when they sit inside the group, because the search covers every level
   * below the root.
   */
  @NonNull
  public final RadioGroup menuNameGroup;

  @NonNull
  public final MaterialRadioButton firstNameRadio;

  @NonNull
  public final MaterialRadioButton secondNameRadio;

  /**
   * SwitchMaterial views found by ids that match their field names; the assignment throws a
   * ClassCastException if the layout declares another class under these ids.
   */
  @NonNull
  public final SwitchMaterial automaticallyCloseMenuSwitch;

  @NonNull
  public final SwitchMaterial enableRequestInvoiceSwitch;

  @NonNull
  public final MaterialButton openSelectionButton;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull RadioGroup menuNameGroup, @NonNull MaterialRadioButton firstNameRadio, @NonNull MaterialRadioButton secondNameRadio, @NonNull SwitchMaterial automaticallyCloseMenuSwitch, @NonNull SwitchMaterial enableRequestInvoiceSwitch, @NonNull MaterialButton openSelectionButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuNameGroup = menuNameGroup;
    this.firstNameRadio = firstNameRadio;
    this.secondNameRadio = secondNameRadio;
    this.automaticallyCloseMenuSwitch = automaticallyCloseMenuSwitch;
    this.enableRequestInvoiceSwitch = enableRequestInvoiceSwitch;
    this.openSelectionButton = openSelectionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and without layout params from a
   * container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachment stays under the caller's control; a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so after a break it names the control that was not found.
    missingId: {
      id = R.id.backButton;
      // Returns null when no view below the root carries the id, and that sends control to the
      // exception below.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuNameGroup;
      RadioGroup menuNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuNameGroup == null) {
        break missingId;
      }

      id = R.id.firstNameRadio;
      MaterialRadioButton firstNameRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstNameRadio == null) {
        break missingId;
      }

      id = R.id.secondNameRadio;
      MaterialRadioButton secondNameRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondNameRadio == null) {
        break missingId;
      }

      id = R.id.automaticallyCloseMenuSwitch;
      SwitchMaterial automaticallyCloseMenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automaticallyCloseMenuSwitch == null) {
        break missingId;
      }

      id = R.id.enableRequestInvoiceSwitch;
      SwitchMaterial enableRequestInvoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableRequestInvoiceSwitch == null) {
        break missingId;
      }

      id = R.id.openSelectionButton;
      MaterialButton openSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (openSelectionButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every public field is non-null.
      return new FragmentSettingBinding((LinearLayout) rootView, backButton, menuNameGroup, firstNameRadio, secondNameRadio, automaticallyCloseMenuSwitch, enableRequestInvoiceSwitch, openSelectionButton);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
