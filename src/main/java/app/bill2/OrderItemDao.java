/*
 * Abstract data access type, built on Retrier, that adds a suspending delete keyed by bill id.
 */
package app.bill2;

import app.retry.Retrier;

public abstract class OrderItemDao extends Retrier<IngredientOrderEntity> {
    public abstract Object deleteByBillId(String billId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
