package app.bill2;

import app.retry.Retrier;

/**
 * Adds a deletion keyed by billId to the inherited Retrier operations.
 */
public abstract class OrderItemDao extends Retrier<IngredientOrderEntity> {
    public abstract Object deleteByBillId(String billId, fc.d_2<? super bc.a0_2> continuation);
}
