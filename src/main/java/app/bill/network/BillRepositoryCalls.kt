/*
 * Each extension forwards its arguments unchanged to one member and returns that member's result,
 * adding no checks, mapping or threading of its own, so nulls, empty lists and errors are exactly
 * the member's.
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
import app.settings2.AppSettings
import kotlinx.coroutines.flow.Flow

// BillRepositoryImpl calls the MQTT source and the app settings under these names and argument
// forms; each takes the call to the member that does it.

/** The branch's active table sessions with their orders, as bills of the given tables. */
suspend fun NetworkBillDataSource.fetchBillsByIds(branchId: Long, tables: List<Table>): List<Bill> =
    fetchAllTableSessions(branchId, tables)

/** Waits for the backend's acknowledgement of a sent order; null when it never came. */
suspend fun NetworkBillDataSource.fetchOrder(orderId: String): Order? = waitingForOrderAcknowledge(orderId)

/**
 * The four observe functions hand back the source's flows as they are; each element is a
 * NetworkResult, success or failure, which collectors must unwrap themselves.
 */
fun NetworkBillDataSource.observeBillActions(): Flow<NetworkResult<BillAction2>> = observeTableSession()

fun NetworkBillDataSource.observeOrderItems(): Flow<NetworkResult<OrderItem>> = observeOrderItem()

fun NetworkBillDataSource.observeSendOrderRequests(): Flow<NetworkResult<SendOrderRequest>> = observeOrder()

fun NetworkBillDataSource.observeFeedItems(): Flow<NetworkResult<SendBillRequest>> = observeBillRequest()

/** AppSettings.setShowTutorialEditOrder with its argument named. */
fun AppSettings.setShowTutorialEditOrder(value: Boolean) = setShowTutorialEditOrder(value)
