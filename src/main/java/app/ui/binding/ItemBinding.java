/*
 * Binds a small item layout rooted in a ConstraintLayout that holds one image view and one text
 * view. Its single inflate overload takes an explicit parent and attach flag and passes the
 * inflated root to bind. bind throws a NullPointerException naming whichever of image_view or
 * text_total is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ItemBinding(@NonNull ConstraintLayout rootView,
                         @NonNull ImageView imageView,
                         @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * To inflate detached, callers pass a null parent and false. With a null parent, no layout
     * params are generated for the root. If attachToParent is true, parent must be non-null, or
     * addView throws.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so root stays the item's own
        // ConstraintLayout, which bind later casts.
        View root = inflater.inflate(LayoutIds.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {

        // image_view is checked first, so a layout missing both ids reports image_view.
        int idImageView = IdRes.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, idImageView);
        if (imageView == null) {
            String nameImageView = rootView.getResources().getResourceName(idImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(nameImageView));
        }

        // textView is bound to text_total, the same id that NumPadFlipperBinding binds to its
        // textTotal field.
        int idTextView = IdRes.text_total;
        TextView textView = ViewBindings.findChildViewById(rootView, idTextView);
        if (textView == null) {
            String nameTextView = rootView.getResources().getResourceName(idTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(nameTextView));
        }

        // Both lookups have succeeded at this point. A root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new ItemBinding((ConstraintLayout) rootView, imageView, textView);
    }
}
