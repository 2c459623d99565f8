/*
 * Checks TableViewModel's table states and click events. Tables, branch and a bill flow come from
 * fakes of their repositories, and the view model loads zone 12. The test waits on its LiveData
 * until all six states are present, then checks each table's status as derived from its bill, and
 * the events that clicks raise. await observes while idling the main looper, because
 * Dispatchers.Main here runs on Robolectric's main looper.
 */
package staff.table

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.bill.Bill
import app.bill.OrderItem
import app.bill3.BillRepository
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillsUseCase2
import app.branch.Branch
import app.model.Table
import app.restaurant.RestaurantRepository
import app.table.domain.GetTablesUseCase
import app.table.domain.TableRepository
import app.ui.TableState
import app.ui.TableState.TableStatus
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import staff.table.ui.TableEventBus
import staff.table.ui.TableViewModel
import testing.fake
import java.util.Date

/** The rules the table view model holds. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    private val dispatchers = CoroutinesDispatcherProvider(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
    /**
     * The counter type is FULL_RESTAURANT; under this type, an empty-table click must raise
     * fullRestaurantTableEvent.
     */
    private val thb = Branch(5, "Branch", "uuid-5", "", Branch.CounterType.FULL_RESTAURANT, "THB", null, false, false)

    /** Runs the main looper until the value satisfies [until] (observed meanwhile, as a screen would). */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { it != null }): T? {
        // The observer does nothing. It only makes the LiveData active, since LiveData that
        // computes on demand updates only while observed.
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            val deadline = System.currentTimeMillis() + 5_000
            while (!until(value)) {
                // The timeout message carries the last value seen, to show how far the state got.
                check(System.currentTimeMillis() < deadline) { "no such value; last: $value" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return value
        } finally {
            removeObserver(observer)
        }
    }

    /**
     * Each bill's id is "bill-<tableId>" and its name is "T<tableId>", with 2 guests and dates at
     * the epoch; only the orders, paid flag and child tables vary.
     */
    private fun bill(tableId: Long, orders: List<OrderItem> = emptyList(), paid: Boolean = false, childTables: List<Long> = emptyList()) =
        Bill("bill-$tableId", tableId, null, "zone", null, 2, orders, Date(0), null, childTables, "T$tableId", paid, null, Date(0), false, null)

    private fun order(id: String, served: Boolean) =
        OrderItem(id, "order-1", 7, "Tea", "Cha", 40.0, 1, served, false, emptyList(), emptyList(), "", 40.0, false, 1, false, emptyList(), Date(0), Date(0), null)

    @Test
    fun eachTableShowsTheStateOfItsBill() {
        // Six tables, T1 to T6, in zone 12. The fifth argument, 4, is what the empty T1 shows as
        // its guest count.
        val zoneTables = (1L..6L).map { Table(it, 12, "T$it", 1, 4, it.toInt()) }
        // Worked through by table: T1 has no bill and is EMPTY. T2's bill has no orders, so it is
        // OPEN_TABLE. T3 has one served and one unserved line, so it is WAITING_ORDER. T4 has all
        // lines served and is SERVE_ORDER. T5 is paid and is PAYMENT_SUCCESS. T6 is a child of
        // T2's bill, so it is OPEN_TABLE with merge name T2.
        val bills = listOf(
            bill(2, childTables = listOf(6)),
            bill(3, listOf(order("a", served = true), order("b", served = false))),
            bill(4, listOf(order("c", served = true))),
            bill(5, listOf(order("d", served = true)), paid = true)
        )
        val viewModel = TableViewModel(
            GetTablesUseCase(fake<TableRepository>("getTables" to { _ -> zoneTables })),
            GetRestaurantUseCase(fake<RestaurantRepository>("getRestaurantInfo" to { _ -> thb })),
            ObserveBillsUseCase2(fake<BillRepository>("observeBills" to { _ -> flowOf(bills) })),
            dispatchers,
            TableEventBus()
        )
        viewModel.loadTables(12)
        // Waits for all six entries, since the list may first appear empty or partial.
        val states = viewModel.tables.await { it?.size == 6 }!!
        assertEquals(
            listOf(TableStatus.EMPTY, TableStatus.OPEN_TABLE, TableStatus.WAITING_ORDER, TableStatus.SERVE_ORDER, TableStatus.PAYMENT_SUCCESS, TableStatus.OPEN_TABLE),
            states.map { it.status }
        )
        assertEquals("4", (states[0] as TableState.EmptyState).guest)
        assertEquals("2", (states[2] as TableState.WaitingOrderState).guest)
        assertEquals("T2", (states[5] as TableState.OpenTableState).mergeTableName)

        // A click on a paid table raises the payment event. An item click passes its id and status
        // through. An empty-table click under a full-restaurant branch emits the table's id.
        viewModel.onTableClick(5, TableStatus.PAYMENT_SUCCESS)
        viewModel.paymentSuccessEvent.await()
        viewModel.handleItemClick(3, TableStatus.WAITING_ORDER)
        assertEquals(3L to TableStatus.WAITING_ORDER, viewModel.tableSelectedEvent.await())
        viewModel.onEmptyTableClick(1)
        assertEquals(1L, viewModel.fullRestaurantTableEvent.await())
    }
}
