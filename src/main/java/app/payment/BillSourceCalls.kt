package app.payment

import app.analytics.ActivityEvent
import app.common.EventPusher
import app.network4.BillEventResponse
import app.network4.ViewMode
import app.payment.qr.QrPaymentMapper
import java.util.Date
import network.NetworkQrPayment

/**
 * Kotlin callers' forms of Java calls, under the names they give the values:
 * [traceabilityId] is the key of the table's node (its zone UUID).
 */
/** Pushes a payment event for bill [billId] of [host] and waits for the POS reader's answer. */
suspend fun EventPusher.pushEvent(
    checkBillForm: Any,
    branchId: Long,
    host: String,
    billId: String,
    traceabilityId: String,
    viewMode: ViewMode,
): BillEventResponse = pushEvent(checkBillForm, branchId, host, billId, false, traceabilityId, viewMode)!!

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
