/*
 * Singleton one-argument function that returns an OrderIngredient's ingredient name, used by
 * SelectedOrderMapper to join a selected order's ingredients into one text.
 */
package app.mapper2;

import app.bill.OrderIngredient;

final class OptionNameSelector extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<OrderIngredient, CharSequence> {
    public static final OptionNameSelector INSTANCE = new OptionNameSelector();

    OptionNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(OrderIngredient it) {
        // A null ingredient is rejected with an exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getIngredientName();
    }
}
