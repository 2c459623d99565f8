/*
 * Derives a table's grid-cell state from the branch's open bills, which are passed in together
 * with the table as TableWithBills.
 */
package app.mapper2

import app.bill.Bill
import app.model.Table
import app.ui.TableState

/**
 * Maps a table and the branch's open bills to the state its grid cell shows: no bill is a free
 * table; a paid bill is paid; a bill without orders is open; a bill with an item not yet served
 * waits for serving; otherwise every item is served. A table merged into another table's bill
 * (listed among its child tables) takes that bill's state and shows the other table's name.
 */
object TableUiMapper {

    data class TableWithBills(val table: Table, val bills: List<Bill>)

    fun toTableState(params: TableWithBills): TableState {
        val table = params.table
        val ownBill = params.bills.firstOrNull { it.tableId == table.id }
        /**
         * Searched only when the table has no bill of its own, so mergeTableName stays null
         * whenever the table's own bill is found.
         */
        val parentBill = if (ownBill == null) params.bills.firstOrNull { table.id in it.childTables } else null
        /**
         * With no bill at all, the guest slot shows the table's capacity (maxGuest) instead of a
         * guest count.
         */
        val bill = ownBill ?: parentBill
            ?: return TableState.EmptyState(table.id, table.name, null, table.maxGuest.toString())
        val mergeTableName = parentBill?.tableName
        val guest = bill.guestAmount.toString()
        /**
         * Cancelled orders are ignored throughout: a bill whose every order is cancelled counts as
         * having no orders and shows as open.
         */
        val orders = bill.orders.filter { !it.isCancel }
        /**
         * Branch order matters: a paid bill shows as paid even while it still holds unserved
         * orders.
         */
        return when {
            bill.isPaid -> TableState.PaymentSuccessState(table.id, table.name, mergeTableName, guest)
            orders.isEmpty() -> TableState.OpenTableState(table.id, table.name, mergeTableName, guest)
            orders.any { !it.isServe } -> TableState.WaitingOrderState(table.id, table.name, mergeTableName, guest)
            else -> TableState.ServeOrderState(table.id, table.name, mergeTableName, guest)
        }
    }
}
