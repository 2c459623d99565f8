/*
 * Declares the data access contract over OrderItemEntity and BillOrderWithDetails, extending
 * Retrier typed to OrderItemEntity. Methods that take a Continuation are Kotlin suspend functions
 * in their JVM form: each returns either its result or the coroutine suspension marker as Object,
 * so only a coroutine can call them directly.
 */
package app.bill2;

import app.retry.Retrier;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class BillDao2 extends Retrier<OrderItemEntity> {
    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object delete(OrderItemEntity orderItemEntity, Continuation<? super Unit> continuation);

    public abstract Object deleteByBillId(String str, Continuation<? super Unit> continuation);

    public abstract Object deleteByName(String str, Continuation<? super Unit> continuation);

    public abstract Object findByBillIdNameAndQuantity(String str, String str2, int i, Continuation<? super OrderItemEntity> continuation);

    public abstract Object findAllByBillId(String str, Continuation<? super List<BillOrderWithDetails>> continuation);

    public abstract Object findByName(String str, Continuation<? super OrderItemEntity> continuation);

    public abstract Object findByNameAndBillId(String str, String str2, Continuation<? super OrderItemEntity> continuation);

    public abstract Object findBillItemByName(String str, Continuation<? super BillOrderWithDetails> continuation);

    /**
     * Unlike the methods above, this and the two below take no Continuation, so they return their
     * result directly and block the calling thread until the query finishes.
     */
    public abstract OrderItemEntity findByKey(String str);

    public abstract OrderItemEntity findByQuantityAndName(int i, String str);

    public abstract BillOrderWithDetails findBillItemByQuantityAndName(int i, String str);
}
