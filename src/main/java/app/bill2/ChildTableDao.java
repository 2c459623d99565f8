/*
 * Declares the child table DAO on top of Retrier, adding two suspend deletes: one by bill id and
 * one by row id.
 */
package app.bill2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ChildTableDao extends Retrier<ChildTableEntity> {
    public abstract Object deleteByBillId(String str, Continuation<? super Unit> continuation);

    public abstract Object deleteById(long j, Continuation<? super Unit> continuation);
}
