/*
 * Singleton one-argument function that gives an OrderIngredient's ingredient name.
 * OrderItemsMapper passes it to joinToString to label each ingredient of an order row.
 */
package app.mapper2;

import app.bill.OrderIngredient;

final class OrderOptionNameSelector extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<OrderIngredient, CharSequence> {
    public static final OrderOptionNameSelector INSTANCE = new OrderOptionNameSelector();

    OrderOptionNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(OrderIngredient it) {
        // Throws for a null ingredient before reading its name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getIngredientName();
    }
}
