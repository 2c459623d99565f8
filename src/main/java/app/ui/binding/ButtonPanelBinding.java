/*
 * Gives typed access to a panel rooted at a FrameLayout that holds an icon, two material buttons,
 * a title and a subtitle. The static bind method looks up each child under the given root in a
 * fixed order and passes them all to the private constructor. An instance therefore exists only
 * when every child was found. A missing child ends the chain at once and raises an exception that
 * names that child's resource. getRoot returns the same root view that was given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import res.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding implements ViewBinding {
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

    /**
     * Private, so bind is the only way to create an instance, and bind has already checked every
     * argument for null.
     */
    private ButtonPanelBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so the throw below reports
        // exactly the one that failed. For example, if first_button is absent, id is still
        // first_button when the chain stops, and second_button is never searched.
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
                        id = IdRes.panel_subtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // The root is cast only after all five children are found. A root that
                            // is not a FrameLayout fails here with a ClassCastException, not with
                            // the missing-view error.
                            return new ButtonPanelBinding((FrameLayout) rootView, iconImage, firstButton, secondButton, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
