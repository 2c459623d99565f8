/*
 * Pairs a selected order line with its options and ingredients as one value. equality and hash
 * combine the line and both lists in order, so the same rows in a different list order make a
 * different, unequal bundle.
 */
package app.bill2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An order_selected row with its order_selected_option and order_selected_ingredient rows (those
 * whose orderSelectedId is the row's id), as OrderSelectedDao builds it.
 */
public final class OrderBundle {
    private final OrderSelectedEntity order;
    private final List<OptionOrderEntity> options;
    private final List<IngredientOrderEntity> ingredients;

    public OrderBundle(OrderSelectedEntity order, List<OptionOrderEntity> options,
            List<IngredientOrderEntity> ingredients) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        // The lists are held by reference, so changes the caller makes after construction are
        // visible here and shift hashCode.
        this.order = order;
        this.options = options;
        this.ingredients = ingredients;
    }

    public final OrderSelectedEntity getOrder() {
        return this.order;
    }

    public final List<OptionOrderEntity> getOptions() {
        return this.options;
    }

    public final List<IngredientOrderEntity> getIngredients() {
        return this.ingredients;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderBundle)) {
            return false;
        }
        OrderBundle that = (OrderBundle) other;
        // Each areEqual call delegates to equals on the entity or list, which compares every field
        // or element.
        return Intrinsics.areEqual(this.order, that.order)
                && Intrinsics.areEqual(this.options, that.options)
                && Intrinsics.areEqual(this.ingredients, that.ingredients);
    }

    @Override
    public int hashCode() {
        // With part hashes a, b and c, the result is (a*31+b)*31+c, following the field order used
        // by equals.
        return (this.order.hashCode() * 31 + this.options.hashCode()) * 31
                + this.ingredients.hashCode();
    }

    @Override
    public String toString() {
        return "OrderBundle(order=" + this.order + ", options=" + this.options + ", ingredients="
                + this.ingredients + ')';
    }
}
