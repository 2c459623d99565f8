/*
 * Contract for staff-call work, keyed mostly by restaurant and request ids, that mixes actions on
 * a call with payment and order lookups. Every method except observeCallState takes a
 * Continuation, and so is a Kotlin suspend function whose result arrives through that
 * Continuation.
 */
package app.solromex;

import kotlin.Unit;

import app.staff.Employee;
import app.staff.Staff;
import app.zenvirix.ActiveZenviRixCodeForm;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StaffCallRepository {

    Object acknowledgeCall(String restaurantId, String requestId, Continuation<? super Unit> continuation);

    Object cancelCall(String restaurantId, String requestId, Continuation<? super Unit> continuation);

    Object fetchPaymentStatus(long mobileBillPaymentId, String restaurantId, Continuation<? super Staff> continuation);

    Object refreshCallStatus(Continuation<? super Unit> continuation);

    /**
     * Not a suspend function: it returns at once a Flow of Boolean values for the call named by
     * the restaurant and request ids.
     */
    Flow<Boolean> observeCallState(String restaurantId, String requestId);

    Object loadOrderSummary(String ownerVersion, long mobileBillPaymentId, long orderInProgressId, Continuation<? super Employee> continuation);

    Object requestPaymentToken(String restaurantId, String requestId, Continuation<? super String> continuation);

    Object submitOrder(ActiveZenviRixCodeForm activeZenviRixCodeForm, String requestId, Continuation<? super Unit> continuation);
}
