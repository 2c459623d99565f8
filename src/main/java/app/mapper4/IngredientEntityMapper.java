/*
 * Builds an OrderIngredientEntity from an OrderIngredient and an order reference string, through
 * the shared INSTANCE. Callers first wrap both values in an IngredientEntityParams, and map then
 * reads the ingredient's id and name from it. The params class only holds values: its equality,
 * hash and text form cover both fields.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.bill2.OrderIngredientEntity;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientEntityMapper {
    public static final IngredientEntityMapper INSTANCE = new IngredientEntityMapper();

    public final OrderIngredientEntity map(IngredientEntityParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The first constructor value is the constant 0L on every call. The ingredient id, order
        // reference and ingredient name are copied from the params unchanged.
        return new OrderIngredientEntity(0L, from.getIngredient().getId(), from.getOrderRefId(), from.getIngredient().getIngredientName());
    }

    private IngredientEntityMapper() {
    }

    public static final class IngredientEntityParams {
        private final OrderIngredient ingredient;
        private final String orderRefId;

        /**
         * Both arguments are checked here, so each instance holds non-null fields and hashCode
         * below needs no null guard.
         */
        public IngredientEntityParams(OrderIngredient ingredient, String orderRefId) {
            Intrinsics.checkNotNullParameter(ingredient, "ingredient");
            Intrinsics.checkNotNullParameter(orderRefId, "orderRefId");
            this.ingredient = ingredient;
            this.orderRefId = orderRefId;
        }

        public final OrderIngredient getIngredient() {
            return this.ingredient;
        }

        public final String getOrderRefId() {
            return this.orderRefId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof IngredientEntityParams)) return false;
            IngredientEntityParams that = (IngredientEntityParams) other;
            if (!Intrinsics.areEqual(this.ingredient, that.ingredient)) return false;
            return Intrinsics.areEqual(this.orderRefId, that.orderRefId);
        }

        @Override
        public int hashCode() {
            int result = this.ingredient.hashCode();
            // For example, an ingredient hash of 2 and an orderRefId hash of 5 give 2 * 31 + 5 =
            // 67; larger values wrap in int arithmetic.
            result = result * 31 + this.orderRefId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(ingredient=" + this.ingredient + ", orderRefId=" + this.orderRefId + ')';
        }

    }
}
