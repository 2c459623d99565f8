/*
 * Declares four remote calls as Kotlin suspend functions as seen from Java. Each takes a
 * Continuation as its last argument and returns either its result or the coroutine suspension
 * marker.
 */
package app.payment.repository;

import app.branch.OsType;
import app.branch.Restaurant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentRemoteSource {
    Object closeTableSession(long id, Continuation<? super Unit> continuation);

    Object createCheckRequest(long id, Continuation<? super OsType> continuation);

    Object createPaymentRequest(long firstId, long secondId, Continuation<? super Restaurant> continuation);

    Object fetchBillStatus(long firstId, long secondId, Continuation<? super Unit> continuation);
}
