/*
 * Tells DiffUtil how to compare old and new OrderItem lists. Rows are the same item when their
 * Type2 tags match. Contents are unchanged only for two equal Packages or two equal Orders, and
 * any mixed pair reports a change.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<OrderItem> {
    @Override
    public boolean areContentsTheSame(OrderItem oldItem, OrderItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean result = false;
        // For two Packages, content sameness is plain equality over id, name, quantity and price.
        if (oldItem instanceof OrderItem.Package && (newItem instanceof OrderItem.Package)) {
            if (Intrinsics.areEqual(oldItem, newItem)) {
                result = true;
            }
            return result;
        } else if (!(oldItem instanceof OrderItem.Order) || !(newItem instanceof OrderItem.Order)) {
            return false;
        } else {
            // The isServe comparison repeats what equals already checks, so the result equals the
            // equals result alone.
            if (Intrinsics.areEqual(oldItem, newItem) && ((OrderItem.Order) oldItem).isServe() == ((OrderItem.Order) newItem).isServe()) {
                result = true;
            }
            return result;
        }
    }

    @Override
    public boolean areItemsTheSame(OrderItem oldItem, OrderItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity depends on the tag only, so any two Orders, or any two Packages, count as the
        // same item regardless of their ids.
        return oldItem.getType() == newItem.getType();
    }
}
