package form

import app.table.domain.SubPackage

/**
 * The buffet package ordered for a table just opened: sent as a "send_order_buffet" bill event.
 *
 * [language] is the id the table's bill was opened under (the open-table form's bill reference),
 * [billId] the reference id of this event, [storeId] the branch id, [storeToken] the host,
 * [id] the package id; [buffetEndTime] is set only where the branch shows the buffet time.
 */
data class OrderForm(
    val buffetEndTime: String?,
    val packages: List<SubPackage>,
    val tableId: Long,
    val createdAt: String,
    val id: Long,
    val employeeId: Long,
    val employeeName: String,
    val openedAt: String,
    val storeId: Long,
    val language: String,
    val storeToken: String,
    val billId: String,
    val header: String = "send_order_buffet",
    val isFromOwner: String = "2",
    val orderType: String = "1",
    val isReader: String = "0"
)
