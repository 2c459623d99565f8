/*
 * Runs the bill use cases against fakes of BillRepository, StaffRepository, RestaurantRepository
 * and TableRepository, with a fixed clock. NetworkStateRepository lambdas choose online or
 * offline. Each test makes execute calls on Dispatchers.Unconfined, so the work runs in the
 * caller. It then checks the NetworkResult or what the fake repository recorded: forms saved or
 * sent, and the delete or quantity calls made.
 */
package app.bill3

import api.ApiException
import app.bill.Bill
import app.bill.OrderItem
import app.bill.OrderSelected
import app.branch.Branch
import app.common.LocalClock
import app.network3.NetworkResult
import app.network3.ServerException
import app.order.CheckBillForm
import app.order.SendOrderForm
import app.model.Table
import app.restaurant.RestaurantRepository
import app.staff.Employee
import app.table.domain.TableRepository
import core.NetworkStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import login.StaffRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.fake
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The rules the bill jobs rest on: check the bill, pay by QR, serve, change and send the order. */
class BillRulesTest {

    /**
     * Noon, UTC, US locale and epoch time keep anything the use cases stamp the same on every run.
     */
    private val clock = object : LocalClock {
        override fun getLocalTime(): LocalTime = LocalTime.NOON
        override fun getTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")
        override fun getLocale(): Locale = Locale.US
        override fun now(): Date = Date(0)
    }
    private val branch = Branch(5, "Branch", "uuid-5", "", Branch.CounterType.FULL_RESTAURANT, "THB", null, false, false)
    private val employee = Employee(9, "Ann", "Lee", "ann@shop.example")

    /**
     * bill-1, table 3, session-1 and table name T3 are the values the saved and sent forms are
     * checked against.
     */
    private fun bill(orders: List<OrderItem> = emptyList()) =
        Bill("bill-1", 3, null, null, "session-1", 2, orders, Date(0), null, emptyList(), "T3", false, emptyList(), Date(0), false, null)

    /**
     * Each item costs 20.0 with quantity 1; variablePrice, priceSet and cancelled are the flags
     * the check-bill test varies.
     */
    private fun item(id: String, variablePrice: Boolean = false, priceSet: Boolean = false, cancelled: Boolean = false) =
        OrderItem(id, "order-$id", 1, "Tea", null, 20.0, 1, false, variablePrice, emptyList(), emptyList(), null, 20.0, cancelled, 1, priceSet, emptyList(), Date(0), Date(0), null)

    private fun selected(id: String, quantity: Int = 1) =
        OrderSelected(id, 1, 3, 1, "Drinks", "bill-1", "Tea", null, quantity, 20.0, 20.0, false, emptyList(), emptyList(), null, 0, false, "", false)

    /**
     * getAccessToken's "host-7" is what ends up in form.host of the saved check-bill form.
     */
    private val staff = fake<StaffRepository>(
        "fetchProfile" to { _ -> employee },
        "getAccessToken" to { _ -> "host-7" }
    )
    private val restaurant = fake<RestaurantRepository>("getRestaurantInfo" to { _ -> branch })

    /**
     * The same items serve as the bill's payments and its orders. saved is shared across calls, so
     * the test can prove the refused attempts saved nothing before the accepted one saves a form.
     */
    private fun checkBill(online: Boolean, payments: List<OrderItem>, saved: MutableList<CheckBillForm>) = CheckBillUseCase(
        fake<BillRepository>(
            "getBillPayments" to { _ -> payments },
            "getBillById" to { _ -> bill(payments) },
            "saveBill" to { args -> saved.add(args[0] as CheckBillForm) }
        ),
        staff, restaurant, NetworkStateRepository { online },
        fake<TableRepository>("getTableById" to { _ -> Table(3, 1, "T3", 1, 4, 1) }),
        clock
    )

    @Test
    fun checkBillRefusesAnUnpricedVariableItemEvenOfflineAndOtherwiseNeedsAConnection() = runBlocking {
        val saved = mutableListOf<CheckBillForm>()
        // Item b has a variable price, no price set and is not cancelled. The check is refused
        // with BillFlowException even though the device is offline, so this rule is checked before
        // connectivity.
        val unpriced = checkBill(false, listOf(item("a"), item("b", variablePrice = true)), saved).execute(3L, Dispatchers.Unconfined)
        assertTrue((unpriced as NetworkResult.Failure).exception is BillFlowException)

        // Once cancelled, the variable-price item no longer blocks, so the next rule applies:
        // offline gives ApiException.
        val offline = checkBill(false, listOf(item("b", variablePrice = true, cancelled = true)), saved).execute(3L, Dispatchers.Unconfined)
        assertTrue((offline as NetworkResult.Failure).exception is ApiException)
        // Neither refused call reached saveBill.
        assertTrue(saved.isEmpty())

        // Online and with the price set, exactly one form is saved.
        checkBill(true, listOf(item("b", variablePrice = true, priceSet = true)), saved).execute(3L, Dispatchers.Unconfined)
        val form = saved.single()
        assertEquals("check_bill", form.header)
        assertEquals("host-7", form.host)
        assertEquals("T3", form.tableName)
        assertEquals("bill-1", form.billId)
        assertEquals("session-1", form.tableSessionId)
    }

    @Test
    fun qrPaymentRefusesATotalBelowOne() = runBlocking {
        val payQr = VerifyPayWithQrCodeUseCase(NetworkStateRepository { true }, fake<BillRepository>("getBillPayments" to { _ -> listOf(item("a")) }))
        // 0.5 is below 1 and refused; 1.0, the lowest total tried, succeeds.
        val result = payQr.execute(VerifyPayWithQrCodeUseCase.Params(3, 0.5), Dispatchers.Unconfined)
        assertTrue((result as NetworkResult.Failure).exception is PayQrCodeException)
        val paid = payQr.execute(VerifyPayWithQrCodeUseCase.Params(3, 1.0), Dispatchers.Unconfined)
        assertTrue(paid.toString(), paid is NetworkResult.Success)
    }

    @Test
    fun servingNeedsTheStaffMembersConfirmation() = runBlocking {
        val serve = UpdateServeOrderUseCase(fake<BillRepository>(), staff, restaurant, NetworkStateRepository { true }, clock)
        // Serving with isForceUpdate false comes back as a failure carrying ServerException, not
        // as an update.
        val result = serve.execute(UpdateServeOrderUseCase.Params("a", 3, isServe = true, isForceUpdate = false), Dispatchers.Unconfined)
        assertTrue((result as NetworkResult.Failure).exception is ServerException)
    }

    @Test
    fun minusOnTheLastOneRemovesTheLine() = runBlocking {
        val calls = mutableListOf<String>()
        // getOrderSelectedById gives quantity 1 for "one" and 3 for any other id; the other two
        // answers log which call was made.
        val repository = fake<BillRepository>(
            "getOrderSelectedById" to { args -> selected(args[0] as String, if (args[0] == "one") 1 else 3) },
            "markBillSynced" to { args -> calls.add("delete ${args[0]}") },
            "updateItemQuantity" to { args -> calls.add("quantity ${args[0]} ${args[1]}") }
        )
        // "one", at quantity 1, goes to markBillSynced, logged as delete.
        MinusOrderSelectedUseCase(repository).execute("one", Dispatchers.Unconfined)
        // "three", at quantity 3, goes to updateItemQuantity with 2.
        MinusOrderSelectedUseCase(repository).execute("three", Dispatchers.Unconfined)
        // The log keeps call order, so this also proves each execute made exactly one repository
        // change.
        assertEquals(listOf("delete one", "quantity three 2"), calls)
    }

    @Test
    fun sendOrderNumbersTheSelectedLinesAfterTheBillsOrders() = runBlocking {
        val sent = mutableListOf<SendOrderForm>()
        SendOrderSelectedUseCase(
            fake<BillRepository>(
                "getBillById" to { _ -> bill(listOf(item("a"), item("b"))) },
                "getBillParticipants" to { _ -> listOf(selected("c"), selected("d")) },
                "saveItem" to { args -> sent.add(args[0] as SendOrderForm) }
            ),
            staff, restaurant, NetworkStateRepository { true }, clock
        ).execute(3L, Dispatchers.Unconfined).let { assertTrue(it.toString(), it is NetworkResult.Success) }
        val form = sent.single()
        // The bill already holds two items, a and b, so the selected lines c and d are numbered 3
        // and 4.
        assertEquals(listOf(3, 4), form.ordersSelected.map { it.sequence })
        assertEquals(3L, form.tableId)
        assertEquals("bill-1", form.billId)
        assertEquals("send_order", form.header)
    }

    @Test
    fun aTableWithoutABuffetPackageHasNone() = runBlocking {
        // The second dependency is a fake with no answers; a bill without a buffet package gives
        // Success with null data.
        val noPackage = app.packages2.GetPackageByTableIdUseCase(fake<BillRepository>("getBillById" to { _ -> bill() }), fake())
        val result = noPackage.execute(3L, Dispatchers.Unconfined)
        assertNull(result.toString(), (result as NetworkResult.Success).data)
    }
}
