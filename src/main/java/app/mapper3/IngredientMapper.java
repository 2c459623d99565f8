/*
 * Turns one excluded ingredient of a network order item into an OrderIngredient, replacing a
 * missing id with 0 and a missing name with an empty string.
 */
package app.mapper3;

import app.bill.OrderIngredient;

import app.order.types.NetworkMqttOrderItem;

import kotlin.jvm.internal.Intrinsics;

public final class IngredientMapper {
    public static final IngredientMapper INSTANCE = new IngredientMapper();

    private IngredientMapper() {
    }

    public OrderIngredient mapIngredient(NetworkMqttOrderItem.ExcludeIngredient from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Long ingredientId = from.getIngredientId();
        long id = ingredientId != null ? ingredientId.longValue() : 0L;
        String ingredientName = from.getIngredientName();
        if (ingredientName == null) {
            ingredientName = "";
        }
        // For example, an entry with a null id and the name "Onion" maps to OrderIngredient(0,
        // "Onion").
        return new OrderIngredient(id, ingredientName);
    }
}
