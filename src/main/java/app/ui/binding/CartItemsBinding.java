/*
 * Holds typed references to the views of a cart screen so callers can use them without repeated
 * lookups. The static bind method takes a view tree that has already been inflated and looks up
 * ten child views by resource ID in a fixed order. It stops at the first ID it cannot find and
 * throws a NullPointerException naming that ID. Only when every lookup succeeds is the root cast
 * to ConstraintLayout and handed, with the children, to the private constructor, so a built
 * instance never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartItemsBinding implements ViewBinding {

    /**
     * The root given to bind, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialDivider topDivider;

    @NonNull
    public final ImageButton backButton;

    /**
     * Filled from the cartList ID. Most fields here carry names that differ from their IDs, so
     * find a view in the layout by the IdRes constant used in bind, not by the field name.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final MaterialDivider dividerLine;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     */
    private CartItemsBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView imageView,
                             @NonNull LinearLayout contentLayout,
                             @NonNull MaterialButton primaryButton,
                             @NonNull MaterialDivider topDivider,
                             @NonNull ImageButton backButton,
                             @NonNull RecyclerView listView,
                             @NonNull TextView labelText,
                             @NonNull MaterialDivider dividerLine,
                             @NonNull TextView valueText,
                             @NonNull TextView footerText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.topDivider = topDivider;
        this.backButton = backButton;
        this.listView = listView;
        this.labelText = labelText;
        this.dividerLine = dividerLine;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemsBinding bind(@NonNull View root) {
        int viewId = IdRes.cartImage;
        ImageView imageView = ViewBindings.findChildViewById(root, viewId);
        // Binding stops here on the first absent view. Views later in this order are never looked
        // up, so fixing one missing ID can reveal the next.
        if (imageView == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.contentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(root, viewId);
        if (contentLayout == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.primaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(root, viewId);
        if (primaryButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.topDivider;
        MaterialDivider topDivider = ViewBindings.findChildViewById(root, viewId);
        if (topDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.cartBackButton;
        ImageButton backButton = ViewBindings.findChildViewById(root, viewId);
        if (backButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.cartList;
        RecyclerView listView = ViewBindings.findChildViewById(root, viewId);
        if (listView == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.cartLabel;
        TextView labelText = ViewBindings.findChildViewById(root, viewId);
        if (labelText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.cartDivider;
        MaterialDivider dividerLine = ViewBindings.findChildViewById(root, viewId);
        if (dividerLine == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.cartValue;
        TextView valueText = ViewBindings.findChildViewById(root, viewId);
        if (valueText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.footerText;
        TextView footerText = ViewBindings.findChildViewById(root, viewId);
        if (footerText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
        // then throws ClassCastException, not the NullPointerException used for missing children.
        return new CartItemsBinding((ConstraintLayout) root,
                imageView,
                contentLayout,
                primaryButton,
                topDivider,
                backButton,
                listView,
                labelText,
                dividerLine,
                valueText,
                footerText);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
