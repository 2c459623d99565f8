/*
 * Binds an order row to typed fields: a container, three text views, a thumbnail and a quantity
 * view. inflate inflates the order-row layout and delegates to bind. bind looks up the six
 * children in order and throws a NullPointerException that names the first missing ID. The first
 * five lookups use the same IDs as ListItemBinding, and the quantityView ID is added as a sixth.
 * After all six are found, the root is cast to ConstraintLayout and the instance is built with
 * every field set.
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

import me.melderix.foodstory.staff.core.view.OrderQuantityView;

import resources.IdRes;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding3 implements ViewBinding {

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

    @NonNull
    public final ImageView thumbImage;

    /**
     * Holds the custom OrderQuantityView type. The lookup's generic result is checked against this
     * type on assignment, so a view of another type under this ID throws ClassCastException, not
     * the null check's exception.
     */
    @NonNull
    public final OrderQuantityView quantityView;

    private OrderItemBinding3(@NonNull ConstraintLayout rootView,
                              @NonNull FrameLayout frameContainer,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView detailText,
                              @NonNull ImageView thumbImage,
                              @NonNull OrderQuantityView quantityView) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.thumbImage = thumbImage;
        this.quantityView = quantityView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.orderItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBinding3 bind(@NonNull View root) {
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
        ImageView thumbImage = ViewBindings.findChildViewById(root, viewId);
        if (thumbImage == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // Unlike the other five IDs, this one is not shared with ListItemBinding, so only a layout
        // that includes the quantity view can be bound here.
        viewId = IdRes.quantityView;
        OrderQuantityView quantityView = ViewBindings.findChildViewById(root, viewId);
        if (quantityView == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // Runs after all six children are found. A root of any type other than ConstraintLayout
        // throws ClassCastException.
        return new OrderItemBinding3((ConstraintLayout) root,
                frameContainer,
                titleText,
                subtitleText,
                detailText,
                thumbImage,
                quantityView);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
