/*
 * Maps a network ingredient to an OrderIngredient, keeping its name as text and reading its id by
 * parsing.
 */
package app.convert;

import app.bill.OrderIngredient;
import app.network4.NetworkOrderIngredient;

public final class IngredientMapper2 {
    public static final IngredientMapper2 INSTANCE = new IngredientMapper2();

    private IngredientMapper2() {}

    public OrderIngredient map(NetworkOrderIngredient from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        // Going through text accepts any id type; e.g. "42" gives 42, while a null id (text
        // "null") fails to parse and gives -1.
        Long id = kotlin.text.StringsKt.toLongOrNull(String.valueOf(from.getIngredientId()));
        long idValue = id != null ? id.longValue() : -1L;
        String name = String.valueOf(from.getIngredientName());

        return new OrderIngredient(idValue, name);
    }
}
