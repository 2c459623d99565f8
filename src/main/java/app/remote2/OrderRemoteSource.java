/*
 * Declares the remote calls for orders: a check that the service is online, fetching a table,
 * requesting a QR payment and checking its status. Each call takes a Kotlin Continuation and
 * returns Object, following the coroutine suspend convention.
 */
package app.remote2;

import app.payment.forms.CheckQrPaymentStatusForm;
import app.payment.forms.GetQrPaymentForm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import payment.QrPayment;
import payment.PaymentStatus;

public interface OrderRemoteSource {
  Object checkOnline(Continuation<? super Boolean> continuation);

  Object getQrPayment(GetQrPaymentForm getQrPaymentForm, Continuation<? super QrPayment> continuation);

  Object fetchTable(String tableId, Continuation<? super Unit> continuation);

  Object checkQrPaymentStatus(CheckQrPaymentStatusForm checkQrPaymentStatusForm, Continuation<? super PaymentStatus> continuation);
}
