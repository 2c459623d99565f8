/*
 * Writes take a form plus a Boolean pathFlag, and openTable adds a branchUUID and a ViewMode. The
 * two observe calls return Flows keyed by a firebasePath string, while the other calls suspend
 * until their single result.
 */
package app.bill.network

import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.OrderSummary
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import form.OpenTableForm
import kotlinx.coroutines.flow.Flow

/**
 * The bill source over the room's order node, under the root MobilePathProvider gives
 * (staff_mobile or staff_mobile_auth), as NetworkWNBillDataSourceImpl implements it.
 * NetworkBillDataSourceImpl offers it to the repositories as their LinkDao.
 */
interface NetworkWNBillDataSource {
    suspend fun insertSource(checkBillForm: CheckBillForm, pathFlag: Boolean)

    suspend fun getOrderSummary(form: GetOrderSummaryForm): OrderSummary

    /**
     * billId comes first and firebasePath second; NetworkBillDataSourceImpl.renameLink passes its
     * old1 and new1 into these slots in that order.
     */
    suspend fun renameLink(billId: String, firebasePath: String)

    fun observeBillEvent(billId: String, firebasePath: String): Flow<BillEvent>

    fun observeCreateBill(firebasePath: String): Flow<BillEventResult>

    suspend fun sendOrdersSelected(form: SendOrderForm, pathFlag: Boolean)

    suspend fun fetchAllBill(name: String): List<BillEvent>

    suspend fun openTable(form: OpenTableForm, pathFlag: Boolean, branchUUID: String, viewMode: ViewMode)

    suspend fun removeLink(name: String)
}
