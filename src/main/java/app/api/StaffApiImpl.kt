/*
 * Implements StaffApi over StaffService for table sessions. Every method sends one request and
 * passes the answer through the same steps: toResult, then successOrThrow, then a check of the
 * body's success flag. The two bill-request methods share createBillRequest and differ only in the
 * request type; submitForm drops the returned id while createToken hands it back.
 */
package app.api

import api.ApiException
import app.network3.successOrThrow
import app.order.CheckBillForm
import app.payment.forms.GetQrPaymentForm
import app.request.BillRequestForm
import app.request.ChangeGuestAmountForm
import app.request.ServiceRequestType
import app.request.VerifyQrPaymentForm
import app.staff.api.StaffService
import me.melderix.foodstory.staff.core.api.toResult

/**
 * The table-session calls of the staff API: guest amount, reopen, QR payment verification and
 * bill requests. A transport failure throws HttpErrorException; an answer whose success is not 1
 * throws ApiException with the server's message.
 */
class StaffApiImpl(private val staffService: StaffService) : StaffApi {

    /** Sets the guest amount of table session [idBranch] to [globalStatus]. */
    override suspend fun updateBranch(idBranch: String, globalStatus: Int) {
        val response = staffService.updateGuestAmount(idBranch, ChangeGuestAmountForm(globalStatus))
            .toResult().successOrThrow()
        if (response.success != 1) throw ApiException(response.message)
    }

    /** Reopens table session [idBranch] after its bill was asked for. */
    override suspend fun loadBranch(idBranch: String) {
        val response = staffService.reopenTableSession(idBranch).toResult().successOrThrow()
        if (response.success != 1) throw ApiException(response.message)
    }

    /** Asks the staff API to verify the QR payment of table session [idStaff]. */
    override suspend fun loadStaff(idStaff: String) {
        val response = staffService.verifyQrPayment(VerifyQrPaymentForm(idStaff)).toResult().successOrThrow()
        if (response.success != 1) throw ApiException(response.message)
    }

    /** Asks for the bill of the form's table session (a call-staff request). */
    override suspend fun submitForm(form: CheckBillForm) {
        createBillRequest(form.tableSessionId, ServiceRequestType.CALL_STAFF)
    }

    /** Asks for a QR payment of the form's table session; returns the bill request id. */
    override suspend fun createToken(form: GetQrPaymentForm): String =
        createBillRequest(form.tableSessionId, ServiceRequestType.QR_PAYMENT)

    private suspend fun createBillRequest(tableSessionId: String?, type: ServiceRequestType): String {
        // A null table session id throws before any request is sent, so no bill request is created
        // for it.
        val response = staffService
            .createBillRequest(BillRequestForm(tableSessionId ?: throw ApiException("No table session"), type))
            .toResult().successOrThrow()
        // Checked before data is read, so a failed answer's message is reported even when data is
        // present.
        if (response.success != 1) throw ApiException(response.message)
        // Even with success 1, a body lacking data, billRequest or its id throws ApiException, so
        // callers always get a non-null id or an exception.
        return response.data?.billRequest?.id ?: throw ApiException(response.message)
    }
}
