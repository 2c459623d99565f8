/*
 * Declares the coroutine-based operations for bills: checking whether a table's bill is paid,
 * sending a bill to get a payment status, and sending bill details to get a QR payment. Each
 * method takes a trailing Continuation, which is how Kotlin suspend functions appear in Java.
 */
package app.payment;

import app.network4.ViewMode;
import app.payment.forms.CheckQrPaymentStatusForm;
import app.payment.forms.GetQrPaymentForm;
import payment.PaymentStatus;
import payment.QrPayment;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BillSource {
  public abstract Object checkBillPaid(@NotNull String tableId,
      @NotNull Continuation<? super Boolean> completion);

  public abstract Object sendBill(CheckQrPaymentStatusForm params, String billId,
      ViewMode viewMode, Continuation<? super PaymentStatus> continuation);

  public abstract Object sendBillDetail(GetQrPaymentForm params, String billId,
      ViewMode viewMode, Continuation<? super QrPayment> continuation);
}
