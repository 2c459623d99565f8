/*
 * Binds the views of an order detail screen to typed fields. These are a close button, four text
 * fields for title, subtitle, price and total, an icon, an action button, an items container with
 * its list and flipper, a status text and a divider. Only bind is offered, so the tree must be
 * inflated by the caller. bind looks up the twelve children in a fixed order and throws a
 * NullPointerException that names the first missing ID. After every lookup succeeds, it casts the
 * root to ConstraintLayout and passes all thirteen views to the private constructor, so no field
 * is ever null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view object that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * itemsLayout, itemsList and itemsFlipper come from separate lookups. Each one is searched
     * from the root, so their nesting in the layout does not affect binding.
     */
    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ViewFlipper itemsFlipper;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialDivider bottomDivider;

    /**
     * Private, so the only way to build an instance is bind, which guarantees that every argument
     * is non-null.
     */
    private OrderDetailBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageButton closeButton,
                               @NonNull TextView titleText,
                               @NonNull ImageView iconImage,
                               @NonNull TextView subtitleText,
                               @NonNull TextView priceText,
                               @NonNull TextView totalText,
                               @NonNull MaterialButton actionButton,
                               @NonNull LinearLayout itemsLayout,
                               @NonNull RecyclerView itemsList,
                               @NonNull ViewFlipper itemsFlipper,
                               @NonNull TextView statusText,
                               @NonNull MaterialDivider bottomDivider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.actionButton = actionButton;
        this.itemsLayout = itemsLayout;
        this.itemsList = itemsList;
        this.itemsFlipper = itemsFlipper;
        this.statusText = statusText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View root) {
        int viewId = IdRes.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(root, viewId);
        // The first absent view ends binding. For example, if priceText is missing, the exception
        // names the priceText ID, and totalText and the views after it are never searched for.
        if (closeButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.orderTitle;
        TextView titleText = ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.orderIcon;
        ImageView iconImage = ViewBindings.findChildViewById(root, viewId);
        if (iconImage == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.orderSubtitle;
        TextView subtitleText = ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.priceText;
        TextView priceText = ViewBindings.findChildViewById(root, viewId);
        if (priceText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.totalText;
        TextView totalText = ViewBindings.findChildViewById(root, viewId);
        if (totalText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.actionButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(root, viewId);
        if (actionButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.itemsLayout;
        LinearLayout itemsLayout = ViewBindings.findChildViewById(root, viewId);
        if (itemsLayout == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.itemsList;
        RecyclerView itemsList = ViewBindings.findChildViewById(root, viewId);
        if (itemsList == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.itemsFlipper;
        ViewFlipper itemsFlipper = ViewBindings.findChildViewById(root, viewId);
        if (itemsFlipper == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.statusText;
        TextView statusText = ViewBindings.findChildViewById(root, viewId);
        if (statusText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The bottomDivider ID is also used by SearchScreenBinding and SettingsBinding, which
        // store it in fields named divider and footerDivider.
        viewId = IdRes.bottomDivider;
        MaterialDivider bottomDivider = ViewBindings.findChildViewById(root, viewId);
        if (bottomDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The constructor arguments must stay in the same order as its parameters. Several of them
        // share a type, such as the five TextViews, so swapping two of them would still compile
        // but would bind the wrong views.
        return new OrderDetailBinding((ConstraintLayout) root,
                closeButton,
                titleText,
                iconImage,
                subtitleText,
                priceText,
                totalText,
                actionButton,
                itemsLayout,
                itemsList,
                itemsFlipper,
                statusText,
                bottomDivider);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
