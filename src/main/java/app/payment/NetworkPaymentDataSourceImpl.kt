/*
 * Reads a branch's payment integrations from the API and pushes bill events, turning the responses
 * into payment status or QR payment results. Forms are mapped by BranchMapper or ShopMapper into
 * the pushed payload, while branch, host and bill ids come straight from the form. A failed detail
 * push is written to the activity log, along with connectivity, login state and clock time, and
 * then raised as BillEventException. Both push methods take a caller-supplied traceability id and
 * view mode.
 */
package app.payment

import app.activitylog.LogRepository
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import app.bill.BillEventException
import app.common.EventPusher
import app.common.LocalClock
import app.common.QrCodeGenerator
import app.integrations.api.PaymentIntegrationsApi
import app.mqtt.TokenRepository
import app.network3.successOrThrow
import app.network4.BillEventResponse
import app.network4.ErrorCode
import app.network4.ViewMode
import app.payment.error.PaymentException
import app.payment.error.QrPaymentNotFoundException
import app.payment.forms.CheckQrPaymentStatusForm
import app.payment.forms.GetQrPaymentForm
import payment.PaymentStatus as BillPaymentStatus
import payment.QrPayment as QrPaymentInfo
import app.payment.qr.QrPaymentMapper
import app.payment.qr.QrPaymentMapper.QrPaymentParams
import app.util.ConnectionState
import com.google.gson.Gson
import mapper.BranchMapper
import mapper.ShopMapper
import me.melderix.foodstory.staff.core.api.toResult

/**
 * Gson is used only to serialise a failed payload into the log entry's value.
 */
internal class NetworkPaymentDataSourceImpl(
    private val pushBillEventProvider: EventPusher,
    private val qrCodeProvider: QrCodeGenerator,
    private val paymentIntegrationApi: PaymentIntegrationsApi,
    private val activityLogDataSource: LogRepository,
    private val timeProvider: LocalClock,
    private val networkStateProvider: ConnectionState,
    private val mqttProvider: TokenRepository,
    private val gson: Gson,
) : BillSource {


    override suspend fun checkBillPaid(branchUuid: String): Boolean {
        val result = paymentIntegrationApi.getPaymentIntegrations(branchUuid).toResult()
        val body = result.successOrThrow()
        // A body whose success flag is anything but 1 is rejected with the server's message.
        if (body.success != 1) throw PaymentException(body.message)

        val integrations = body.networkPaymentIntegration?.networkIntegrations

        // Only the first integration whose channelId is exactly "QR" counts, and its isActive flag
        // is returned. A missing list, a missing QR entry or a null flag all fall through to the
        // throw below.
        val isQrPaymentCompleted = integrations?.find { it.channelId == "QR" }?.isActive

        return isQrPaymentCompleted ?: throw PaymentException(body.message)
    }

    override suspend fun sendBill(
        checkQrPaymentStatusForm: CheckQrPaymentStatusForm,
        traceabilityId: String,
        viewMode: ViewMode
    ): BillPaymentStatus {
        val map = BranchMapper.INSTANCE.map(checkQrPaymentStatusForm)
        val billEventResponse = pushBillEventProvider.pushEvent(
            checkBillForm = map,
            branchId = checkQrPaymentStatusForm.branchId,
            host = checkQrPaymentStatusForm.host,
            billId = checkQrPaymentStatusForm.billId,
            traceabilityId = traceabilityId,
            viewMode = viewMode
        )
        // Only isPaid is read here, so an unpaid response yields PAYING_FIREBASE rather than an
        // error.
        return if (billEventResponse.isPaid) BillPaymentStatus.PAID_FIREBASE
        else BillPaymentStatus.PAYING_FIREBASE
    }

    /**
     * Records a failed push in the activity log and then always throws, so callers never continue
     * past it.
     */
    private suspend fun pushEventFailed(
        form: Any,
        errorType: ErrorCode?
    ) {
        // A null error code is logged under the same unknown-error category as UNKNOWN_ERROR.
        val category = when (errorType) {
            null -> ActivityCategory.PUSH_BILL_EVENT_UNKNOWN_ERROR
            ErrorCode.TIME_OUT -> ActivityCategory.PUSH_BILL_EVENT_TIME_OUT
            ErrorCode.NO_DRAWER -> ActivityCategory.PUSH_BILL_EVENT_NO_DRAWER
            ErrorCode.UPDATE_DATA -> ActivityCategory.PUSH_BILL_EVENT_UPDATE_DATA
            ErrorCode.UNKNOWN_ERROR -> ActivityCategory.PUSH_BILL_EVENT_UNKNOWN_ERROR
        }
        val activityEvent = ActivityEvent(
            action = ActivityAction.EXECUTE,
            category = category,
            value = gson.toJson(form),
            null,
        )
        activityLogDataSource.saveLog(
            activityEvent,
            networkStateProvider.isConnected(),
            mqttProvider.isLoggedIn(),
            timeProvider.now()
        )
        // The thrown code mirrors the category, so null becomes UNKNOWN_ERROR.
        throw BillEventException(errorType ?: ErrorCode.UNKNOWN_ERROR)
    }

    override suspend fun sendBillDetail(
        sendBillDetailForm: GetQrPaymentForm,
        traceabilityId: String,
        viewMode: ViewMode
    ): QrPaymentInfo {
        val map = ShopMapper.INSTANCE.map(sendBillDetailForm)
        val billEventResponse = pushBillEventProvider.pushEvent(
            checkBillForm = map,
            branchId = sendBillDetailForm.branchId,
            host = sendBillDetailForm.host,
            billId = sendBillDetailForm.billId,
            traceabilityId = traceabilityId,
            viewMode = viewMode
        )
        // On failure pushEventFailed throws, so the QR mapping below runs only for successful
        // responses.
        if (billEventResponse.isSuccess.not()) {
            pushEventFailed(map, billEventResponse.errorType)
        }
        // The QR and its expiry date are mapped with the QR code generator. A successful response
        // without a QR payment ends in QrPaymentNotFoundException.
        return billEventResponse.qrPayment
            ?.let { QrPaymentParams(qr = it, expirationAt = billEventResponse.expireDate) }
            ?.let { QrPaymentMapper(qrCodeProvider).map(it) }
            ?: throw QrPaymentNotFoundException()
    }
}
