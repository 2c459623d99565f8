package app.mapper2;

import app.bill.OrderIngredient;

/**
 * Maps an order ingredient to its ingredient name for the bill order rows' ingredient text.
 */
final class OrderOptionNameSelector extends oc.o_2<CharSequence> implements nc.l_2<OrderIngredient, CharSequence> {
    public static final OrderOptionNameSelector INSTANCE = new OrderOptionNameSelector();

    OrderOptionNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(OrderIngredient it) {
        oc.m.g(it, "it");
        return it.getIngredientName();
    }
}
