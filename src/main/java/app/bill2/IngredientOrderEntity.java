/*
 * Immutable value for one ingredient row of a selected order line, which OrderItemDaoImpl inserts
 * and updates. All four fields take part in equals and hashCode.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of order_selected_ingredient: one ingredient choice of a selected (not yet sent) order line.
 * orderSelectedId refers to order_selected.id, and deleting that row removes this one. An id of 0
 * lets SQLite assign a new id on insert.
 */
public final class IngredientOrderEntity {
    /**
     * Because id takes part in equals, an entity built with id 0 before insert never equals the
     * same row read back with its assigned id.
     */
    private final long id;
    private final long ingredientId;
    /**
     * A String key, unlike the long id of this row. It must be non-null, and the constructor
     * checks this.
     */
    private final String orderSelectedId;
    private final String ingredientName;

    public IngredientOrderEntity(long id, long ingredientId, String orderSelectedId,
            String ingredientName) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        Intrinsics.checkNotNullParameter(ingredientName, "ingredientName");
        this.id = id;
        this.ingredientId = ingredientId;
        this.orderSelectedId = orderSelectedId;
        this.ingredientName = ingredientName;
    }

    public final long getId() {
        return this.id;
    }

    public final long getIngredientId() {
        return this.ingredientId;
    }

    public final String getOrderSelectedId() {
        return this.orderSelectedId;
    }

    public final String getIngredientName() {
        return this.ingredientName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IngredientOrderEntity)) {
            return false;
        }
        IngredientOrderEntity that = (IngredientOrderEntity) other;
        return this.id == that.id && this.ingredientId == that.ingredientId
                && Intrinsics.areEqual(this.orderSelectedId, that.orderSelectedId)
                && Intrinsics.areEqual(this.ingredientName, that.ingredientName);
    }

    @Override
    public int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so an id of 7 starts the result at 7. Each
        // later field is then added after multiplying by 31, so ingredientId 3 gives 7*31+3 = 220
        // before the string fields.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.ingredientId);
        result = result * 31 + this.orderSelectedId.hashCode();
        return result * 31 + this.ingredientName.hashCode();
    }

    @Override
    public String toString() {
        return "IngredientOrderEntity(id=" + this.id + ", ingredientId=" + this.ingredientId
                + ", orderSelectedId=" + this.orderSelectedId + ", ingredientName="
                + this.ingredientName + ')';
    }
}
