package app.bill2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access for order_selected_option rows, the options chosen for a selected order line. Reads go
 * through OrderSelectedDao, which attaches these rows to each OrderBundle.
 */
public abstract class OrderSelectedOptionDao extends Retrier<OptionOrderEntity> {
    /**
     * Removes the options of every order_selected row that belongs to the bill.
     */
    public abstract Object deleteByBillId(String billId, Continuation<? super Unit> continuation);
}
