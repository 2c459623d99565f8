/*
 * Binds a layout whose root is a ViewFlipper: bind looks up five required children by id in a
 * fixed order and stores them, with the root, in final fields that callers read directly. The root
 * is stored twice, as the private root returned by getRoot and as the public contentFlipper. A
 * missing child makes bind throw, naming that child's id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.staff.login.AppDestinations;

import com.google.android.material.button.MaterialButton;

public final class ButtonsLayoutBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, as the ViewBinding interface expects.
     */
    private final ViewFlipper rootFlipper;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final Guideline guideline;

    public final ConstraintLayout topLayout;

    public final ViewFlipper contentFlipper;

    public final ConstraintLayout bottomLayout;

    private ButtonsLayoutBinding(ViewFlipper rootFlipper, MaterialButton primaryButton, MaterialButton secondaryButton, Guideline guideline, ConstraintLayout topLayout, ViewFlipper contentFlipper, ConstraintLayout bottomLayout) {
        this.rootFlipper = rootFlipper;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.topLayout = topLayout;
        this.contentFlipper = contentFlipper;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public ViewFlipper getRoot() {
        return rootFlipper;
    }

    public static ButtonsLayoutBinding bind(View view) {
        // id is set before each lookup so that, on failure, it still holds the missing view's id
        // for the error message.
        int id = AppDestinations.primaryButton;
        MaterialButton primaryButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = AppDestinations.secondaryButton;
            MaterialButton secondaryButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = AppDestinations.buttonsGuideline;
                Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = AppDestinations.topLayout;
                    ConstraintLayout topLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (topLayout != null) {
                        // findChildViewById searches only below the given view, so the root is
                        // cast instead; a root that is not a ViewFlipper fails here with
                        // ClassCastException.
                        ViewFlipper rootFlipper = (ViewFlipper)view;
                        id = AppDestinations.bottomLayout;
                        ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (bottomLayout != null) {
                            return new ButtonsLayoutBinding(rootFlipper, primaryButton, secondaryButton, guideline, topLayout, rootFlipper, bottomLayout);
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; for example, if bottomLayout is absent, id is
        // AppDestinations.bottomLayout and the message names its resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
