/*
 * Declares the contract only. One-shot reads and acknowledgement waits are suspend functions that
 * return once. The four observe calls are plain functions that hand back Flows whose items are
 * wrapped in NetworkResult.
 */
package app.bill.network

import app.bill.Bill
import app.bill.BillAction2
import app.bill.OrderItem
import app.billing.SendBillRequest
import app.model.Table
import app.network3.NetworkResult
import app.order.model.Order
import app.order2.SendOrderRequest
import kotlinx.coroutines.flow.Flow
import payment.QrPayment

/**
 * Bills kept in step through the staff REST API and the MQTT broker (remote config enable_mqtt):
 * the branch's active table sessions, the waits for the backend's acknowledgement of an opened
 * table, a sent order and a QR bill request, and the streams of table-session, order-item, order
 * and bill-request messages.
 */
interface NetworkBillDataSource {
    suspend fun fetchAllTableSessions(zoneId: Long, tables: List<Table>): List<Bill>

    /**
     * The result is nullable, so every caller has to handle a wait that ends without a Bill.
     */
    suspend fun waitingForTableAcknowledge(tableSessionId: String): Bill?

    suspend fun waitingForOrderAcknowledge(orderId: String): Order?

    suspend fun waitingForBillRequestAcknowledge(qrId: String): QrPayment?

    fun observeTableSession(): Flow<NetworkResult<BillAction2>>

    fun observeOrderItem(): Flow<NetworkResult<OrderItem>>

    fun observeOrder(): Flow<NetworkResult<SendOrderRequest>>

    fun observeBillRequest(): Flow<NetworkResult<SendBillRequest>>
}
