package app.payment

import app.activitylog.LogRepository
import app.analytics.ActivityEvent
import app.common.EventPusher
import app.network4.BillEventResponse
import app.network4.ViewMode
import app.payment.forms.CheckQrPaymentStatusForm
import app.payment.forms.GetQrPaymentForm
import app.payment.qr.QrPaymentMapper
import java.util.Date
import network.NetworkQrPayment
import payment.PaymentStatus
import payment.QrPayment

/**
 * Kotlin callers' forms of the Java BillSource and EventPusher calls, under the names they give
 * the values: [tableSessionId] and [traceabilityId] are the key of the table's node (its zone
 * UUID), [schemaType] the Firebase layout the event goes to.
 */
suspend fun BillSource.sendBill(form: CheckQrPaymentStatusForm, tableSessionId: String, schemaType: ViewMode): PaymentStatus =
    sendBill(form, tableSessionId, schemaType)

suspend fun BillSource.sendBillDetail(form: GetQrPaymentForm, tableSessionId: String, schemaType: ViewMode): QrPayment =
    sendBillDetail(form, tableSessionId, schemaType)

/** Pushes a payment event for bill [billId] of [host] and waits for the POS reader's answer. */
suspend fun EventPusher.pushEvent(
    checkBillForm: Any,
    branchId: Long,
    host: String,
    billId: String,
    traceabilityId: String,
    viewMode: ViewMode,
): BillEventResponse = pushEvent(checkBillForm, branchId, host, billId, false, traceabilityId, viewMode)!!

/** LogRepository.saveLog under the names the payment source gives the connection flags. */
suspend fun LogRepository.saveLog(activityEvent: ActivityEvent, isOnline: Boolean, mqttConnected: Boolean, createdAt: Date) =
    saveLog(activityEvent, isOnline, mqttConnected, createdAt)

/** The QR payment of a POS answer with the time it expires. */
fun QrPaymentParams(qr: NetworkQrPayment, expirationAt: Date): QrPaymentMapper.QrPaymentParams =
    QrPaymentMapper.QrPaymentParams(qr, expirationAt)

/** An activity event whose value is the failed form as JSON. */
fun ActivityEvent(
    action: ActivityEvent.ActivityAction,
    category: ActivityEvent.ActivityCategory,
    value: String?,
    params: Map<String, String>?,
): ActivityEvent = ActivityEvent(action, category, value, params)
