/*
 * Binds a layout whose root is a ViewFlipper holding two material buttons, an image button, a
 * RecyclerView, a header text, a divider, a LinearLayout and a second ViewFlipper. bind searches
 * for each required child under the root in a fixed order. contentFlipper is not searched for: it
 * is taken from the root itself. The binding is built only when every lookup succeeds. Otherwise
 * the id of the first missing child is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import res.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipperListBinding implements ViewBinding {
    /**
     * After bind, this and contentFlipper point to the same object.
     */
    @NonNull
    private final ViewFlipper rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final MaterialDivider dividerView;

    /**
     * Because this is the root object, switching its displayed child changes what the whole bound
     * layout shows.
     */
    @NonNull
    public final ViewFlipper contentFlipper;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Found by id under the root, unlike contentFlipper, so it is a separate field filled by its
     * own lookup.
     */
    @NonNull
    public final ViewFlipper secondaryFlipper;

    /**
     * Receives the root twice, once as rootView and once as contentFlipper, both filled in by
     * bind.
     */
    private FlipperListBinding(@NonNull ViewFlipper rootView,
            @NonNull MaterialButton primaryButton,
            @NonNull ImageButton menuButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView headerText,
            @NonNull MaterialDivider dividerView,
            @NonNull ViewFlipper contentFlipper,
            @NonNull LinearLayout listLayout,
            @NonNull ViewFlipper secondaryFlipper) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.menuButton = menuButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.dividerView = dividerView;
        this.contentFlipper = contentFlipper;
        this.listLayout = listLayout;
        this.secondaryFlipper = secondaryFlipper;
    }

    @NonNull
    public static FlipperListBinding bind(@NonNull View rootView) {
        // Lookups run in the order primary_button, menu_button, secondary_button, list_recycler,
        // list_header, list_divider, list_layout, secondary_flipper. Each one runs only if the one
        // before it succeeded.
        int id = IdRes.primary_button;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = IdRes.menu_button;
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (menuButton != null) {
                id = IdRes.secondary_button;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    id = IdRes.list_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = IdRes.list_header;
                        TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (headerText != null) {
                            id = IdRes.list_divider;
                            MaterialDivider dividerView = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                            if (dividerView != null) {
                                // The root flipper also serves as the content flipper.
                                ViewFlipper contentFlipper = (ViewFlipper) rootView;
                                // The cast just above does no lookup and leaves id unchanged, so
                                // it can never be the reported missing view. A root that is not a
                                // ViewFlipper throws a ClassCastException there, after the first
                                // six lookups have succeeded.
                                id = IdRes.list_layout;
                                LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (listLayout != null) {
                                    id = IdRes.secondary_flipper;
                                    // This is the last lookup. If only secondary_flipper is
                                    // missing, seven lookups succeed and the message names
                                    // secondary_flipper.
                                    ViewFlipper secondaryFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                                    if (secondaryFlipper != null) {
                                        return new FlipperListBinding((ViewFlipper) rootView, primaryButton, menuButton, secondaryButton, recyclerView, headerText, dividerView, contentFlipper, listLayout, secondaryFlipper);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the resource id of the lookup that returned null, and getResourceName turns it
        // into its name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public ViewFlipper getRoot() {
        return rootView;
    }
}
