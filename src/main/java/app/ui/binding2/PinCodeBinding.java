/*
 * Binds the PIN code screen layout, whose root is a ConstraintLayout: bind checks ten children by
 * id, from the logo image down to the close icon, and keeps them in final public fields next to
 * the private root. Unlike the flipper-rooted bindings, the flipper here is a separate child found
 * by lookup, not the root. The first missing child stops the search, and bind throws with that
 * child's resource name; nothing is built unless all ten are present.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.staff.login.AppDestinations;

import com.facebook.drawee.view.SimpleDraweeView;

import me.melderix.foodstory.staff.core.ui.PinCodeView;

public final class PinCodeBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; it is set from the view passed to bind.
     */
    private final ConstraintLayout rootLayout;

    public final SimpleDraweeView logoImage;

    public final TextView titleText;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final ProgressBar progressBar;

    public final TextView subtitleText;

    public final PinCodeView pinCodeView;

    /**
     * A child flipper distinct from the root, so switching its pages leaves the rest of the layout
     * in place.
     */
    public final ViewFlipper flipper;

    public final LinearLayout container;

    public final ImageView closeIcon;

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null.
     */
    private PinCodeBinding(
        ConstraintLayout rootLayout,
        SimpleDraweeView logoImage,
        TextView titleText,
        Guideline guideline,
        ImageView iconImage,
        ProgressBar progressBar,
        TextView subtitleText,
        PinCodeView pinCodeView,
        ViewFlipper flipper,
        LinearLayout container,
        ImageView closeIcon
    ) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.pinCodeView = pinCodeView;
        this.flipper = flipper;
        this.container = container;
        this.closeIcon = closeIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static PinCodeBinding bind(View view) {
        // Each step overwrites id before its lookup, so a failure leaves id on the view that was
        // missing.
        int id = AppDestinations.logoImage;
        SimpleDraweeView logoImage = (SimpleDraweeView)ViewBindings.findChildViewById(view, id);
        if (logoImage != null) {
            id = AppDestinations.pinTitleText;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = AppDestinations.pinGuideline;
                Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = AppDestinations.pinIconImage;
                    ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = AppDestinations.progressBar;
                        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = AppDestinations.pinSubtitleText;
                            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                id = AppDestinations.pinCodeView;
                                // Cast to PinCodeView; a view of another class under this id
                                // throws ClassCastException rather than the missing-view error.
                                PinCodeView pinCodeView = (PinCodeView)ViewBindings.findChildViewById(view, id);
                                if (pinCodeView != null) {
                                    id = AppDestinations.pinFlipper;
                                    ViewFlipper flipper = (ViewFlipper)ViewBindings.findChildViewById(view, id);
                                    if (flipper != null) {
                                        id = AppDestinations.pinContainer;
                                        LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                        if (container != null) {
                                            id = AppDestinations.closeIcon;
                                            ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                            if (closeIcon != null) {
                                                // The root is cast only here, after all lookups
                                                // pass; a root that is not a ConstraintLayout fails
                                                // with ClassCastException instead of the
                                                // missing-view error.
                                                return new PinCodeBinding(
                                                    (ConstraintLayout)view,
                                                    logoImage,
                                                    titleText,
                                                    guideline,
                                                    iconImage,
                                                    progressBar,
                                                    subtitleText,
                                                    pinCodeView,
                                                    flipper,
                                                    container,
                                                    closeIcon
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the layout lacks the progress bar, the first four lookups pass, id holds
        // AppDestinations.progressBar, and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        // The prefix plus the full resource name forms the whole message; getResourceName itself
        // throws if the id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
