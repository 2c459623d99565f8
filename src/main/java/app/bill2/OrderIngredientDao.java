/*
 * Declares the order ingredient DAO over Retrier, adding one blocking lookup.
 */
package app.bill2;

import app.retry.Retrier;

public abstract class OrderIngredientDao extends Retrier<OrderIngredientEntity> {
    public abstract OrderIngredientEntity findByOrderRefAndIngredientId(String str, long j);
}
