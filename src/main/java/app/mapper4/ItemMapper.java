/*
 * Converts a stored ingredient-order entity into an OrderIngredient. The entity's ingredient id
 * becomes the ingredient's id, and the ingredient name is kept.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.bill2.IngredientOrderEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper {

    public OrderIngredient toItem(IngredientOrderEntity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new OrderIngredient(
                from.getIngredientId(),
                from.getIngredientName()
        );
    }


    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }
}
