/*
 * Binds a camera layout rooted at a ViewFlipper: bind finds the preview, the capture button, the
 * guideline and two texts by id and keeps them in final public fields. The root appears both as
 * the private root and as the public flipper field, which are one instance. Any absent child makes
 * bind throw with the missing id's resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.staff.login.AppDestinations;

public final class CameraBinding implements ViewBinding {

    private final ViewFlipper rootFlipper;

    public final PreviewView previewView;

    public final ImageButton captureButton;

    public final ViewFlipper flipper;

    public final Guideline guideline;

    public final TextView titleText;

    public final TextView subtitleText;

    private CameraBinding(ViewFlipper rootFlipper, PreviewView previewView, ImageButton captureButton, ViewFlipper flipper, Guideline guideline, TextView titleText, TextView subtitleText) {
        this.rootFlipper = rootFlipper;
        this.previewView = previewView;
        this.captureButton = captureButton;
        this.flipper = flipper;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ViewFlipper getRoot() {
        return rootFlipper;
    }

    public static CameraBinding bind(View view) {
        // The lookup order decides which id is reported: the first view absent in the sequence
        // preview, capture button, guideline, title, subtitle.
        int id = AppDestinations.previewView;
        PreviewView previewView = (PreviewView)ViewBindings.findChildViewById(view, id);
        if (previewView != null) {
            id = AppDestinations.captureButton;
            ImageButton captureButton = (ImageButton)ViewBindings.findChildViewById(view, id);
            if (captureButton != null) {
                // The root is cast, not looked up, because the child search skips the view itself;
                // this cast runs before the last three lookups, so a wrong root type fails before
                // those children are checked.
                ViewFlipper flipper = (ViewFlipper)view;
                id = AppDestinations.guideline;
                Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = AppDestinations.cameraTitleText;
                    TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = AppDestinations.cameraSubtitleText;
                        TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // flipper fills both the root slot and the flipper slot of the
                            // constructor.
                            return new CameraBinding(flipper, previewView, captureButton, flipper, guideline, titleText, subtitleText);
                        }
                    }
                }
            }
        }

        // id still holds the last id tried, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
