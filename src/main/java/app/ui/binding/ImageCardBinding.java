/*
 * Binds the three child views of an image card layout to typed fields. The views can come from a
 * tree the caller already holds, through bind, or from inflating the card layout first, through
 * inflate, which then calls bind. Each lookup fails fast with a NullPointerException that names
 * the missing ID, and the root must be a ConstraintLayout.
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

public final class ImageCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView captionText;

    private ImageCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView iconImage,
                             @NonNull FrameLayout frameContainer,
                             @NonNull TextView captionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View root) {
        int viewId = IdRes.cardIcon;
        ImageView iconImage = ViewBindings.findChildViewById(root, viewId);
        if (iconImage == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.frameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(root, viewId);
        if (frameContainer == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The caption field is looked up with the subtitleText ID, the same ID that
        // ListItemBinding and OrderItemBinding3 use for their subtitle fields.
        viewId = IdRes.subtitleText;
        TextView captionText = ViewBindings.findChildViewById(root, viewId);
        if (captionText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // Reached only when all three lookups succeed. A root of any other layout type throws
        // ClassCastException here.
        return new ImageCardBinding((ConstraintLayout) root,
                iconImage,
                frameContainer,
                captionText);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
