/*
 * Converts an order ingredient into its network form, copying only the id and the ingredient name.
 * TableItemMapper calls it once for each ingredient of a selected order.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.network4.NetworkOrderIngredient;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEntryMapper {

    public NetworkOrderIngredient toEntry(OrderIngredient from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new NetworkOrderIngredient(
                from.getId(),
                from.getIngredientName()
        );
    }


    public static final ItemEntryMapper INSTANCE = new ItemEntryMapper();

    private ItemEntryMapper() {
    }
}
