package app.bill2;

import app.retry.Retrier;

import java.util.List;

/**
 * Lookups and deletions for selected order lines, keyed by bill, table, menu or id.
 */
public abstract class OrderSelectedDao extends Retrier<OrderSelectedEntity> {
    public abstract Object deleteByBillId(String billId, fc.d_2<? super bc.a0_2> continuation);

    public abstract Object deleteById(String id, fc.d_2<? super bc.a0_2> continuation);

    public abstract Object deleteByTableId(long tableId, fc.d_2<? super bc.a0_2> continuation);

    public abstract Object findByBillId(String billId, fc.d_2<? super OrderBundle> continuation);

    public abstract Object findByTableAndMenu(long tableId, long menuId, fc.d_2<? super OrderBundle> continuation);

    /**
     * Takes no continuation and returns the list directly, unlike the other lookups here.
     */
    public abstract List<OrderBundle> findByTableId(long tableId);

    public abstract Object findById(String id, fc.d_2<? super OrderSelectedEntity> continuation);

    public abstract kotlinx.coroutines.flow.d_2<List<OrderBundle>> observeByTableId(long tableId);
}
