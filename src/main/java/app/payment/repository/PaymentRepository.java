/*
 * Declares the payment repository's operations as Kotlin suspend functions as seen from Java. Each
 * has a trailing Continuation and an Object result that is either the value or the suspension
 * marker. observeTableId is the exception: it returns a Flow of table ids directly, without
 * suspending.
 */
package app.payment.repository;

import app.branch.OsType;
import app.branch.Restaurant;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PaymentRepository {
    Object getQrPaymentRequest(Continuation<? super OsType> continuation);

    Object getPendingAmounts(Continuation<? super Pair<Long, Long>> continuation);

    Flow<Long> observeTableId();

    Object refreshPaymentState(Continuation<? super Unit> continuation);

    Object fetchQrPaymentResponse(Continuation<? super Restaurant> continuation);

    Object submitCheckQrPayment(OsType osType, Continuation<? super Unit> continuation);

    Object submitGetQrPayment(Restaurant restaurant, Continuation<? super Unit> continuation);

    Object updateBillStatus(long firstId, long secondId, Continuation<? super Unit> continuation);

    Object cancelPayment(String value, Continuation<? super Unit> continuation);
}
