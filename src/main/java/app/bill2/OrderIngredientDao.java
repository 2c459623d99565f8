package app.bill2;

import app.base.BaseDao;

public abstract class OrderIngredientDao extends BaseDao<OrderIngredientEntity> {
    /**
     * Blocking lookup that returns null when no row matches both keys.
     */
    public abstract OrderIngredientEntity findByOrderRefAndIngredientId(String str, long j);
}
