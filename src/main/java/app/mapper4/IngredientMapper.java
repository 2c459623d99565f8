/*
 * Rebuilds an OrderIngredient from a stored OrderIngredientEntity through the shared INSTANCE,
 * keeping only the ingredient id and name.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.bill2.OrderIngredientEntity;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientMapper {

    public static final IngredientMapper INSTANCE = new IngredientMapper();

    public final OrderIngredient map(OrderIngredientEntity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new OrderIngredient(from.getIngredientId(), from.getIngredientName());
    }

    private IngredientMapper() {
    }
}
