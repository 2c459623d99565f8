/*
 * Binds an item layout rooted at a ConstraintLayout that holds a name text, a price text, an
 * OrderQuantityView and one more text. inflate creates the item from its resource and passes the
 * root to bind. bind finds the four children in order and constructs the binding only when all are
 * present. The first one missing is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.melderix.foodstory.staff.core.view.OrderQuantityView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderQuantityItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    /**
     * Typed as OrderQuantityView, so the view under quantity_view must be of that class or the
     * cast in bind throws a ClassCastException.
     */
    @NonNull
    public final OrderQuantityView quantityView;

    /**
     * Filled from the view whose id is quantity, not total.
     */
    @NonNull
    public final TextView totalText;

    private OrderQuantityItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nameText,
            @NonNull TextView priceText,
            @NonNull OrderQuantityView quantityView,
            @NonNull TextView totalText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityView = quantityView;
        this.totalText = totalText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the item root for bind, while the parent still supplies layout
        // params.
        View root = inflater.inflate(LayoutIds.order_quantity_item, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderQuantityItemBinding bind(@NonNull View rootView) {
        // item_name, price and quantity are also used by SummaryItemBinding, where quantity fills
        // quantityText rather than totalText.
        int id = IdRes.item_name;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = IdRes.price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText != null) {
                // If quantity_view is missing, name and price have been found, quantity is never
                // searched, and the message names quantity_view.
                id = IdRes.quantity_view;
                OrderQuantityView quantityView = (OrderQuantityView) ViewBindings.findChildViewById(rootView, id);
                if (quantityView != null) {
                    id = IdRes.quantity;
                    TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (totalText != null) {
                        // The cast to ConstraintLayout runs only after all four lookups succeed,
                        // so a root of the wrong type fails here.
                        return new OrderQuantityItemBinding((ConstraintLayout) rootView, nameText, priceText, quantityView, totalText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
