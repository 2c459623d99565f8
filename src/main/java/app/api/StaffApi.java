/*
 * Declares staff-side remote operations in Kotlin suspend form: each method takes a Continuation
 * last and returns Object, carrying either the value or a suspension marker; only createToken
 * yields a String, the rest yield Unit.
 */
package app.api;

import kotlin.Unit;

import app.order.CheckBillForm;

import kotlin.coroutines.Continuation;

import app.payment.forms.GetQrPaymentForm;

public interface StaffApi {

    Object updateBranch(String idBranch, int globalStatus, Continuation<? super Unit> continuation);

    Object loadBranch(String idBranch, Continuation<? super Unit> continuation);

    Object loadStaff(String idStaff, Continuation<? super Unit> continuation);

    Object submitForm(CheckBillForm form, Continuation<? super Unit> continuation);

    Object createToken(GetQrPaymentForm form, Continuation<? super String> continuation);
}
