/*
 * Binds a detail screen rooted at a ConstraintLayout with fourteen required children: several
 * texts, three dividers, a close button, an inner ConstraintLayout, a LinearLayout row and an
 * action button. bind has no inflate companion, so it works on a root the caller already inflated.
 * bind walks the children in a fixed order through nested null checks. It constructs the binding
 * only when all fourteen lookups succeed, so every public field is non-null. The first child that
 * is missing ends the walk, and its resource name appears in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import res.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout passed to bind; detailLayout is a separate ConstraintLayout found
     * by its own lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * One of three required dividers, alongside bottomDivider and footerDivider. Each has its own
     * id, and a missing one stops bind.
     */
    @NonNull
    public final MaterialDivider topDivider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialDivider bottomDivider;

    /**
     * Found under the root by detail_layout rather than taken from the root, so it is a distinct
     * field from rootView.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Looked up by row_layout. Like every other field it must exist in the layout, or bind throws.
     */
    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialDivider footerDivider;

    /**
     * Only bind calls this, after every argument has passed its null check, so no field is ever
     * null.
     */
    private ProductDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull MaterialDivider topDivider,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView noteText,
            @NonNull ImageButton closeButton,
            @NonNull MaterialDivider bottomDivider,
            @NonNull ConstraintLayout detailLayout,
            @NonNull TextView leftText,
            @NonNull TextView rightText,
            @NonNull LinearLayout rowLayout,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialDivider footerDivider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.closeButton = closeButton;
        this.bottomDivider = bottomDivider;
        this.detailLayout = detailLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.rowLayout = rowLayout;
        this.actionButton = actionButton;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View rootView) {
        // The order is detail_title, detail_subtitle, top_divider, detail_label, detail_value,
        // detail_note, detail_close_button, bottom_divider, detail_layout, left_text, right_text,
        // row_layout, action_button, footer_divider. id is reassigned before each lookup so that
        // the throw names the one that failed.
        int id = IdRes.detail_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IdRes.detail_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                // The first divider lookup. A view under top_divider that is not a MaterialDivider
                // throws a ClassCastException here, not the missing-view error.
                id = IdRes.top_divider;
                MaterialDivider topDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                if (topDivider != null) {
                    id = IdRes.detail_label;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        id = IdRes.detail_value;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (valueText != null) {
                            id = IdRes.detail_note;
                            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noteText != null) {
                                // The close button uses detail_close_button, a separate id from
                                // the close_button searched by FlipperRecyclerBinding.
                                id = IdRes.detail_close_button;
                                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (closeButton != null) {
                                    id = IdRes.bottom_divider;
                                    MaterialDivider bottomDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                    if (bottomDivider != null) {
                                        // Halfway through the chain. Reaching here means seven
                                        // children were already found, and a missing detail_layout
                                        // is reported as such.
                                        id = IdRes.detail_layout;
                                        ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (detailLayout != null) {
                                            id = IdRes.left_text;
                                            TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (leftText != null) {
                                                id = IdRes.right_text;
                                                TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (rightText != null) {
                                                    // Example: if row_layout is missing, eleven lookups
                                                    // succeed, id is row_layout, action_button and
                                                    // footer_divider are skipped, and the message names
                                                    // row_layout.
                                                    id = IdRes.row_layout;
                                                    LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rowLayout != null) {
                                                        id = IdRes.action_button;
                                                        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (actionButton != null) {
                                                            id = IdRes.footer_divider;
                                                            MaterialDivider footerDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                                            if (footerDivider != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // all fourteen children are found, so a root of
                                                                // another type fails here with a ClassCastException.
                                                                return new ProductDetailBinding((ConstraintLayout) rootView, titleText, subtitleText, topDivider, labelText, valueText, noteText, closeButton, bottomDivider, detailLayout, leftText, rightText, rowLayout, actionButton, footerDivider);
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
                    }
                }
            }
        }
        // Reached from any level of the nesting. id holds the last id tried, which is always the
        // one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
