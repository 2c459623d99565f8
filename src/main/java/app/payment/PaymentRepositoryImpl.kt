/*
 * Implements OrderRemoteSource by choosing between two paths depending on whether the form carries
 * a table session id. Without one, it looks up the table's session id in DataRepository and calls
 * BillSource, passing the schemaType from AppSettings. With one, it goes through StaffApi and, for
 * QR payments, NetworkBillDataSource. The QR-integration flag in AppSettings is read by
 * checkOnline and overwritten by fetchTable, so the order of those two calls decides what
 * checkOnline returns.
 */
package app.payment

import app.api.StaffApi
import app.bill.network.NetworkBillDataSource
import app.payment.forms.CheckQrPaymentStatusForm
import app.payment.forms.GetQrPaymentForm
import payment.PaymentStatus
import payment.QrPayment
import app.remote2.OrderRemoteSource
import app.settings2.AppSettings
import app.table.data.DataRepository

class PaymentRepositoryImpl(
    private val networkPaymentDataSource: BillSource,
    private val localTableDataSource: DataRepository,
    private val featureFlagStorage: AppSettings,
    private val networkBillRequestDataSource: StaffApi,
    private val networkBillDataSource: NetworkBillDataSource,
) : OrderRemoteSource {

    override suspend fun checkOnline(): Boolean {
        return featureFlagStorage.isActiveQrPaymentIntegration
    }

    override suspend fun checkQrPaymentStatus(form: CheckQrPaymentStatusForm): PaymentStatus {

        val sessionId = form.tableSessionId
        if (sessionId != null) {
            networkBillRequestDataSource.loadStaff(sessionId)
            // When a session id is present, the result of loadStaff is not used, and PAYING_MQTT
            // is returned whatever the staff call produced.
            return PaymentStatus.PAYING_MQTT
        } else {
            val tableSessionId = localTableDataSource.getSessionIdForTable(form.tableId)
            return networkPaymentDataSource.sendBill(
                form,
                tableSessionId,
                featureFlagStorage.schemaType
            )
        }
    }

    override suspend fun fetchTable(tableId: String) {
        val checkBillStatus = networkPaymentDataSource.checkBillPaid(tableId)
        // Stores the checkBillPaid result as the flag that later checkOnline calls return.
        featureFlagStorage.isActiveQrPaymentIntegration = checkBillStatus
    }

    override suspend fun getQrPayment(form: GetQrPaymentForm): QrPayment {
        return if (form.tableSessionId == null) {
            val tableSessionId = localTableDataSource.getSessionIdForTable(form.tableId)
            networkPaymentDataSource.sendBillDetail(
                form,
                tableSessionId,
                featureFlagStorage.schemaType
            )
        } else {
            val tempToken = networkBillRequestDataSource.createToken(form)
            // The !! throws NullPointerException when the acknowledgement comes back null, so
            // callers get an exception rather than a null QrPayment.
            networkBillDataSource.waitingForBillRequestAcknowledge(tempToken)!!
        }
    }
}
