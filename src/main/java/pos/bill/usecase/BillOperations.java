/*
 * Declares three suspending bill operations: submit an order, close a bill and pay by table
 * session. Each one finishes with Unit through its continuation.
 */
package pos.bill.usecase;

import app.bill.OrderItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BillOperations {
    Object submitOrder(OrderItem order, Continuation<? super Unit> continuation);
    Object closeBill(String billId, Continuation<? super Unit> continuation);
    Object payBill(String tableSessionId, Continuation<? super Unit> continuation);
}
