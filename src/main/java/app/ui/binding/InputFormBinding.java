/*
 * Binds a labelled text-input form, made of a label, a Material input layout, a container and an
 * edit field, to typed fields. inflate creates the form layout and then delegates to bind. bind
 * looks up the four children in order and throws a NullPointerException naming the first ID that
 * is absent. Only after all four are found is the root cast to ConstraintLayout and the instance
 * built, so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.IdRes;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The editable field is a separate lookup from inputLayout, so code that reads or sets text
     * goes through this field, not through the layout wrapper.
     */
    @NonNull
    public final TextInputEditText inputField;

    private InputFormBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView labelText,
                             @NonNull TextInputLayout inputLayout,
                             @NonNull FrameLayout frameContainer,
                             @NonNull TextInputEditText inputField) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.frameContainer = frameContainer;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.inputForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View root) {
        int viewId = IdRes.inputLabel;
        TextView labelText = ViewBindings.findChildViewById(root, viewId);
        if (labelText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.inputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(root, viewId);
        if (inputLayout == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The frameContainer field here is found through the inputContainer ID, not the
        // frameContainer ID that ImageCardBinding and ListItemBinding use for fields with the same
        // name.
        viewId = IdRes.inputContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(root, viewId);
        if (frameContainer == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.inputField;
        TextInputEditText inputField = ViewBindings.findChildViewById(root, viewId);
        if (inputField == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException, after all
        // child lookups have passed.
        return new InputFormBinding((ConstraintLayout) root,
                labelText,
                inputLayout,
                frameContainer,
                inputField);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
