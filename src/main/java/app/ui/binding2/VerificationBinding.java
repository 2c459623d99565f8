/*
 * Binds a verification-code layout rooted at a ViewFlipper: bind looks up the guideline, icon,
 * title, message and code view by id and wraps them with the root. The root is stored as both the
 * private rootFlipper and the public flipper, a single instance. If a child is missing, bind
 * throws with that child's resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.staff.login.AppDestinations;

import me.melderix.foodstory.staff.core.ui.VerificationCodeView;

public final class VerificationBinding implements ViewBinding {

    private final ViewFlipper rootFlipper;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView messageText;

    public final VerificationCodeView codeView;

    public final ViewFlipper flipper;

    /**
     * Private, so bind is the only way to build one and every field is non-null.
     */
    private VerificationBinding(ViewFlipper rootFlipper, Guideline guideline, ImageView iconImage, TextView titleText, TextView messageText, VerificationCodeView codeView, ViewFlipper flipper) {
        this.rootFlipper = rootFlipper;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.codeView = codeView;
        this.flipper = flipper;
    }

    @Override
    public ViewFlipper getRoot() {
        return rootFlipper;
    }

    public static VerificationBinding bind(View view) {
        // id tracks the lookup in progress, so a layout missing both the guideline and the code
        // view reports only the guideline.
        int id = AppDestinations.guideline;
        Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = AppDestinations.verificationIconImage;
            ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = AppDestinations.verificationTitleText;
                TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = AppDestinations.verificationMessageText;
                    TextView messageText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (messageText != null) {
                        id = AppDestinations.verificationCodeView;
                        VerificationCodeView codeView = (VerificationCodeView)ViewBindings.findChildViewById(view, id);
                        if (codeView != null) {
                            ViewFlipper rootFlipper;
                            // The chained assignment gives both variables the same root; the cast
                            // comes after all lookups succeed, so a wrong root type shows up as
                            // ClassCastException.
                            ViewFlipper flipper = rootFlipper = (ViewFlipper)view;
                            return new VerificationBinding(rootFlipper, guideline, iconImage, titleText, messageText, codeView, flipper);
                        }
                    }
                }
            }
        }

        // id here is the first missing child's id, since each successful lookup moves it on to the
        // next.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
