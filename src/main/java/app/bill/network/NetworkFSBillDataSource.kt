/*
 * Suspend calls perform a single read or write, while the observe calls return Flows that keep
 * emitting. The writes serveOrder, changeGuestSeatAmount, openTable, sendOrdersSelected and
 * checkBill each take a form, then a String, then a ViewMode.
 */
package app.bill.network

import app.bill.Bill
import app.bill.BillAction
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.OrderSummary
import app.bill.ZoneResult
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import app.order.ServeOrderForm
import form.ChangeGuestSeatAmountForm
import form.OpenTableForm
import kotlinx.coroutines.flow.Flow

/**
 * The bill source over the Realtime Database's staff_mobile tree (room_<id>/host, zoneId and
 * order nodes), as NetworkFSBillDataSourceImpl implements it. FeedDataSourceImpl offers it to the
 * repositories as their SessionDao.
 */
interface NetworkFSBillDataSource {
    suspend fun fetchAllBillFromZone(zoneId: Long): List<Bill>

    suspend fun fetchAllBill(roomId: Long, host: String): List<BillEvent>

    /**
     * Unlike fetchAllBill, this read may complete with null instead of a list, so callers must
     * tell null apart from an empty list.
     */
    suspend fun fetchAllBillReader(roomId: Long, host: String): List<Bill>?

    suspend fun serveOrder(bill: ServeOrderForm, param1: String, param2: ViewMode)

    suspend fun changeGuestSeatAmount(bill: ChangeGuestSeatAmountForm, pParam1: String, pParam2: ViewMode)

    /**
     * deleteSession and removeSession both take only the host, and their signatures do not tell
     * them apart.
     */
    suspend fun deleteSession(host: String)

    suspend fun insertItemsForSession(items: List<Bill>)

    suspend fun getOrderSummary(request: GetOrderSummaryForm): OrderSummary

    /**
     * The only observe call without a key argument; the others take a host or a zone.
     */
    fun observeCreateZone(): Flow<ZoneResult>

    fun observeCreateBill(host: String): Flow<BillEventResult>

    suspend fun renameSession(host: String, billId: String)

    fun observeCreateBillFromZone(zoneUUID: String): Flow<BillAction>

    suspend fun openTable(form: OpenTableForm, isAccount: Boolean, pParam1: String, pParam2: ViewMode)

    suspend fun updateLink(zoneUUID: String, billId: String)

    fun observeBillReader(host: String, billId: String): Flow<Bill>

    suspend fun sendOrdersSelected(sendOrder: SendOrderForm, param1: String, param2: ViewMode)

    fun observeBillEvent(host: String, billId: String): Flow<BillEvent>

    suspend fun removeSession(host: String)

    suspend fun checkBill(bill: CheckBillForm, param1: String, param2: ViewMode)
}
