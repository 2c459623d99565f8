/*
 * Builds an IngredientOrderEntity from an OrderIngredient and an order id string, through the
 * shared INSTANCE. Callers first wrap both values in an IngredientOrderParams, and map then reads
 * the ingredient's id and name from it. The params class only holds values: its equality, hash and
 * text form cover both fields.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.bill2.IngredientOrderEntity;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientOrderMapper {
    public static final IngredientOrderMapper INSTANCE = new IngredientOrderMapper();

    public final IngredientOrderEntity map(IngredientOrderParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The first constructor value is the constant 0L on every call. The ingredient id, order
        // id and ingredient name are copied unchanged.
        return new IngredientOrderEntity(0L, from.getIngredient().getId(), from.getOrderId(), from.getIngredient().getIngredientName());
    }

    private IngredientOrderMapper() {
    }

    public static final class IngredientOrderParams {
        private final OrderIngredient ingredient;
        private final String orderId;

        /**
         * Both arguments are checked here, so each instance holds non-null fields and hashCode
         * needs no null guard.
         */
        public IngredientOrderParams(OrderIngredient ingredient, String orderId) {
            Intrinsics.checkNotNullParameter(ingredient, "ingredient");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.ingredient = ingredient;
            this.orderId = orderId;
        }

        public final OrderIngredient getIngredient() {
            return this.ingredient;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof IngredientOrderParams)) return false;
            IngredientOrderParams that = (IngredientOrderParams) other;
            if (!Intrinsics.areEqual(this.ingredient, that.ingredient)) return false;
            return Intrinsics.areEqual(this.orderId, that.orderId);
        }

        @Override
        public int hashCode() {
            int result = this.ingredient.hashCode();
            // For example, an ingredient hash of 3 and an orderId hash of 4 give 3 * 31 + 4 = 97;
            // larger values wrap in int arithmetic.
            result = result * 31 + this.orderId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(ingredient=" + this.ingredient + ", orderId=" + this.orderId + ')';
        }

    }
}
