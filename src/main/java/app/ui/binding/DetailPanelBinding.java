/*
 * Gives typed access to a panel rooted at a FrameLayout with an icon, two material buttons, a
 * title, a subtitle and an inner ConstraintLayout. bind has no inflate companion, so callers must
 * supply an already inflated root. bind searches for the six children in a fixed order and
 * constructs the binding only once all of them are present. The first child that is missing stops
 * the search and is reported by resource name in the thrown exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import res.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Only bind calls this, after checking each argument for null, so every public field of an
     * instance is non-null.
     */
    private DetailPanelBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        // The first four ids match those used by ButtonPanelBinding. A root that satisfies this
        // binding also holds every child that ButtonPanelBinding needs, except panel_subtitle.
        int id = IdRes.panel_icon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = IdRes.first_button;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = IdRes.second_button;
                MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    id = IdRes.panel_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The subtitle is looked up by IdRes.subtitle rather than panel_subtitle,
                        // so the layout must carry that id for this bind to succeed.
                        id = IdRes.subtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // contentLayout is the last required child. If only it is missing,
                            // five lookups succeed and the message names panel_content.
                            id = IdRes.panel_content;
                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                // The cast to FrameLayout comes after all six children are found,
                                // so a wrong root type shows up as a ClassCastException, not as a
                                // missing view.
                                return new DetailPanelBinding((FrameLayout) rootView, iconImage, firstButton, secondButton, titleText, subtitleText, contentLayout);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null. getResourceName turns it into
        // the readable name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
