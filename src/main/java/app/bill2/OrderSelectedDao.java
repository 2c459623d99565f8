/*
 * Abstract data access contract for OrderSelectedEntity rows, with deletes by bill id, id or table
 * id, lookups returning an entity or an OrderBundle, and a Flow of a table's bundles. Methods
 * taking a continuation are suspending; findByTableId returns its list directly and
 * observeByTableId returns a Flow.
 */
package app.bill2;

import app.retry.Retrier;

import java.util.List;

public abstract class OrderSelectedDao extends Retrier<OrderSelectedEntity> {
    public abstract Object deleteByBillId(String billId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object deleteById(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object deleteByTableId(long tableId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object findBundleById(String id, kotlin.coroutines.Continuation<? super OrderBundle> continuation);

    public abstract Object findByTableAndMenu(long tableId, long menuId, kotlin.coroutines.Continuation<? super OrderBundle> continuation);

    public abstract List<OrderBundle> findByTableId(long tableId);

    public abstract Object findById(String id, kotlin.coroutines.Continuation<? super OrderSelectedEntity> continuation);

    public abstract kotlinx.coroutines.flow.Flow<List<OrderBundle>> observeByTableId(long tableId);
}
