/*
 * Declares the reads, deletes and paid-flag update that BillDaoImpl carries out with Room. Inserts
 * and updates come from the Retrier<BillEntity> base, whose entry points BillDaoImpl also
 * overrides.
 */
package app.bill2;

import app.retry.Retrier;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Access for bill rows. Reads return BillRecord, the bill with its orders (and their options and
 * ingredients), packages and child tables. Methods taking a Continuation are suspend functions;
 * the observe methods emit again whenever one of those tables changes.
 */
public abstract class BillDao extends Retrier<BillEntity> {
    public abstract Flow<List<BillRecord>> observeAll();

    public abstract Object findAll(Continuation<? super List<BillRecord>> continuation);

    /**
     * Completes with null when the table has no bill.
     */
    public abstract Object findByTableId(long tableId, Continuation<? super BillRecord> continuation);

    /**
     * Emits null when the table has no bill. When several bills share the tableId it emits the
     * first matching record, as findByTableId does.
     */
    public abstract Flow<BillRecord> observeByTableId(long tableId);

    public abstract Object deleteById(String billId, Continuation<? super Unit> continuation);

    public abstract Object deleteByTableId(long tableId, Continuation<? super Unit> continuation);

    /**
     * Sets isPaid on every bill of the table, not on one bill id.
     */
    public abstract Object updatePaid(long tableId, boolean isPaid,
            Continuation<? super Unit> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
