/*
 * Holds one order ingredient row as an immutable value; it defines no equals or hashCode, so two
 * instances with the same fields are distinct keys in a set or map.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIngredientEntity {
    private final long id;
    private final long ingredientId;
    private final String orderRefId;
    private final String ingredientName;

    /**
     * Kotlin's null checks throw when orderRefId or ingredientName is null, so the two string
     * getters never return null.
     */
    public OrderIngredientEntity(long id, long ingredientId2, String orderRefId2, String ingredientName) {
        Intrinsics.checkNotNullParameter(orderRefId2, "orderRefId");
        Intrinsics.checkNotNullParameter(ingredientName, "ingredientName");
        this.id = id;
        this.ingredientId = ingredientId2;
        this.orderRefId = orderRefId2;
        this.ingredientName = ingredientName;
    }

    public final long getId() {
        return this.id;
    }

    public final long getIngredientId() {
        return this.ingredientId;
    }

    public final String getIngredientName() {
        return this.ingredientName;
    }

    public final String getOrderRefId() {
        return this.orderRefId;
    }
}
