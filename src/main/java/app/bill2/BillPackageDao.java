/*
 * Each method returns Object because the coroutine machinery may hand back a suspension marker
 * instead of the value, and the real result arrives through the Continuation. deleteAll and
 * deleteByBillId complete with Unit, and the class inherits from Retrier typed on
 * BillPackageEntity.
 */
package app.bill2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access for bill_package rows: the buffet packages charged on a bill. Methods taking a
 * Continuation are suspend functions.
 */
public abstract class BillPackageDao extends Retrier<BillPackageEntity> {
    /**
     * Completes with null when the bill has no row for that sub-package.
     */
    public abstract Object findBySubPackageIdAndBillId(long subPackageId, String billId,
            Continuation<? super BillPackageEntity> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object deleteByBillId(String billId, Continuation<? super Unit> continuation);
}
