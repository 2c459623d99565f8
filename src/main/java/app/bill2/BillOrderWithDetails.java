/*
 * Groups one ordered item with its option and ingredient lists as a single value. equals and
 * hashCode delegate to the item and to List.equals and List.hashCode, so two instances match only
 * when both lists hold equal elements in the same order.
 */
package app.bill2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bill_order row with its order_option and order_ingredient rows (those whose orderRefId is the
 * row's id), as the detail queries of BillDao2 and BillDao build it.
 */
public final class BillOrderWithDetails {
    private final OrderItemEntity orderItem;
    private final List<OrderOptionEntity> options;
    private final List<OrderIngredientEntity> ingredients;

    public BillOrderWithDetails(OrderItemEntity orderItem, List<OrderOptionEntity> options,
            List<OrderIngredientEntity> ingredients) {
        Intrinsics.checkNotNullParameter(orderItem, "orderItem");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        this.orderItem = orderItem;
        // The lists are stored as given, not copied. Later changes the caller makes to them show
        // through the getters and alter hashCode.
        this.options = options;
        this.ingredients = ingredients;
    }

    public final OrderItemEntity getOrderItem() {
        return this.orderItem;
    }

    public final List<OrderOptionEntity> getOptions() {
        return this.options;
    }

    public final List<OrderIngredientEntity> getIngredients() {
        return this.ingredients;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillOrderWithDetails)) {
            return false;
        }
        BillOrderWithDetails that = (BillOrderWithDetails) other;
        return Intrinsics.areEqual(this.orderItem, that.orderItem)
                && Intrinsics.areEqual(this.options, that.options)
                && Intrinsics.areEqual(this.ingredients, that.ingredients);
    }

    @Override
    public int hashCode() {
        // Combines the three parts with multiplier 31 in the same order that equals uses. With
        // part hashes a, b and c, the result is (a*31+b)*31+c.
        return (this.orderItem.hashCode() * 31 + this.options.hashCode()) * 31
                + this.ingredients.hashCode();
    }

    @Override
    public String toString() {
        return "BillOrderWithDetails(orderItem=" + this.orderItem + ", options=" + this.options
                + ", ingredients=" + this.ingredients + ')';
    }
}
