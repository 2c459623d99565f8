/*
 * Binds a layout whose root is a ViewFlipper holding a close button, a divider, a list layout, a
 * RecyclerView, header and subheader texts, a nested ViewFlipper, an image, a caption and a
 * footer. bind looks up all ten children in a fixed order through a chain of nested checks. The
 * binding is constructed only when every one is present, so each public field is non-null. The
 * first missing child stops the chain, and its resource name is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import res.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipperRecyclerBinding implements ViewBinding {
    /**
     * The outer ViewFlipper; it is separate from the field contentFlipper, which bind fills by its
     * own lookup.
     */
    @NonNull
    private final ViewFlipper rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialDivider topDivider;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subheaderText;

    /**
     * Looked up under the root by content_flipper rather than taken from the root, unlike
     * FlipperListBinding, where the field of this name is the root itself.
     */
    @NonNull
    public final ViewFlipper contentFlipper;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private FlipperRecyclerBinding(@NonNull ViewFlipper rootView,
            @NonNull ImageButton closeButton,
            @NonNull MaterialDivider topDivider,
            @NonNull LinearLayout listLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView headerText,
            @NonNull TextView subheaderText,
            @NonNull ViewFlipper contentFlipper,
            @NonNull ImageView imageView,
            @NonNull TextView captionText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.topDivider = topDivider;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.contentFlipper = contentFlipper;
        this.imageView = imageView;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @NonNull
    public static FlipperRecyclerBinding bind(@NonNull View rootView) {
        // The lookup order is close_button, recycler_top_divider, recycler_list_layout,
        // recycler_view, recycler_header, recycler_subheader, content_flipper, recycler_image,
        // caption, footer. id is reassigned before each lookup so that a failure reports the right
        // one.
        int id = IdRes.close_button;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = IdRes.recycler_top_divider;
            MaterialDivider topDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (topDivider != null) {
                id = IdRes.recycler_list_layout;
                LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (listLayout != null) {
                    id = IdRes.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = IdRes.recycler_header;
                        TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (headerText != null) {
                            id = IdRes.recycler_subheader;
                            TextView subheaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subheaderText != null) {
                                // A view found here that is not a ViewFlipper causes a
                                // ClassCastException at this cast, not the missing-view error.
                                id = IdRes.content_flipper;
                                ViewFlipper contentFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                                if (contentFlipper != null) {
                                    id = IdRes.recycler_image;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        id = IdRes.caption;
                                        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (captionText != null) {
                                            // The footer id is also used by CoordinatorBinding,
                                            // LinearRowBinding and LinearSummaryBinding, so a
                                            // layout shared with them satisfies this lookup too.
                                            id = IdRes.footer;
                                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                // The root is cast to ViewFlipper only after all ten
                                                // children are found. A root of another type
                                                // therefore fails here with a ClassCastException.
                                                return new FlipperRecyclerBinding((ViewFlipper) rootView, closeButton, topDivider, listLayout, recyclerView, headerText, subheaderText, contentFlipper, imageView, captionText, footerText);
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
        // Example: if recycler_header is missing, four lookups succeed, id is recycler_header, the
        // remaining five lookups are skipped, and the message names recycler_header.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public ViewFlipper getRoot() {
        return rootView;
    }
}
