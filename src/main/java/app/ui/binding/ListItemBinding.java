/*
 * Binds the views of a list row, made of a container, three text views and an image, to typed
 * fields for reuse without further lookups. inflate inflates the row layout and hands the result
 * to bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first missing ID. The root is then cast to ConstraintLayout, so the row layout's top
 * element must be of that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.IdRes;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Named iconImage but filled from the thumbImage ID. OrderItemBinding3 uses the same ID for
     * its field named thumbImage.
     */
    @NonNull
    public final ImageView iconImage;

    private ListItemBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout frameContainer,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText,
                            @NonNull TextView detailText,
                            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View root) {
        int viewId = IdRes.frameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(root, viewId);
        if (frameContainer == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.titleText;
        TextView titleText = ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.detailText;
        TextView detailText = ViewBindings.findChildViewById(root, viewId);
        if (detailText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.thumbImage;
        ImageView iconImage = ViewBindings.findChildViewById(root, viewId);
        if (iconImage == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The cast is the last check: all five children were found, but a root that is not a
        // ConstraintLayout still throws ClassCastException here.
        return new ListItemBinding((ConstraintLayout) root,
                frameContainer,
                titleText,
                subtitleText,
                detailText,
                iconImage);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
