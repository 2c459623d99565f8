/*
 * Starts a local BackendServer from the branch data stub, points the owner, node and mobile-order
 * host settings at it, and runs one table's REST flow through the app's Retrofit services and data
 * sources. Each write (open table, send order, check bill) is followed by awaitPosIdle, so the
 * server has settled before the next step. The test then reads the orders and the session back and
 * checks item, options, note, status and guest count.
 */
package app.remote

import org.robolectric.RuntimeEnvironment
import app.api.StaffApiImpl
import app.bill.OrderOption
import app.bill.OrderSelected
import app.common.StaffMobilePathProvider
import app.common.SystemLocalClock
import app.interceptors.ApiHosts
import app.interceptors.ApiKeyInterceptor
import app.interceptors.AuthInterceptor
import app.interceptors.SessionInterceptor
import app.model.DiningType
import app.network5.TableService
import app.order.CheckBillForm
import app.order.SendOrderForm
import app.order.types.TableSessionStatus
import app.staff.api.StaffService
import app.table.data.NetworkTableDataSourceImpl
import backend.BackendServer
import backend.BranchData
import com.google.firebase.database.FirebaseDatabase
import form.OpenTableForm
import identity.IdNameProvider
import identity.IdProvider
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.core.api.DateGsonFactory
import me.melderix.foodstory.staff.core.api.LegacyGsonFactory
import me.melderix.foodstory.staff.core.api.OkHttpClientFactory
import me.melderix.foodstory.staff.core.api.RetrofitFactory
import me.melderix.foodstory.staff.core.api.toResult
import app.network3.successOrThrow
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

/**
 * The REST side of a table's life against the backend stand-in, through the app's own clients
 * (interceptors, OkHttp clients, Retrofit with the app's Gson) and data sources: zones from the
 * owner API, a table session opened with the staff API, an order sent to it and the bill asked
 * for, then the session's orders and status read back.
 */
@RunWith(RobolectricTestRunner::class)
class TableSessionRestFlowTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0, BranchData.load(Paths.get("stubs/backend/branch-data.json")), null)
        // Every host setting names the one server, so each ApiHosts.baseUrl lookup below resolves
        // to it.
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, server.baseUrl()) }
    }

    @After
    fun stopServer() {
        server.stop()
        // System properties are JVM-wide; clearing them keeps later tests from reaching a stopped
        // server.
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.clearProperty(it) }
    }

    /**
     * BRANCH_ID here is also the branch id inside every form, so the interceptors and the form
     * bodies name the same branch.
     */
    private val branch = object : IdNameProvider {
        override fun getId(): Long = BRANCH_ID
        override fun getName(): String = "branch-token"
    }
    private val staff = object : IdProvider {
        override fun getId(): Long = 7L
    }

    /** The clients as ApiModules builds them, each on the base URL its setting names. */
    private fun clients(): OkHttpClientFactory = OkHttpClientFactory(
        RuntimeEnvironment.getApplication(),
        AuthInterceptor(branch),
        SessionInterceptor(branch, staff, StaffMobilePathProvider()),
        ApiKeyInterceptor(),
    )

    /**
     * Both Gson instances go in; each call site picks the legacy or the default Retrofit.
     */
    private fun retrofit(client: okhttp3.OkHttpClient, setting: String, placeholder: String) = RetrofitFactory(
        client,
        LegacyGsonFactory().createGson(),
        DateGsonFactory().createGson(),
        ApiHosts.baseUrl(setting, placeholder).toHttpUrl(),
    )

    @Test
    fun opensTableSessionSendsOrderAndAsksForTheBill() = runBlocking {
        val factory = clients()
        // Table service: default client and legacy Retrofit on the owner host; staff service: node
        // client and default Retrofit on the node host.
        val tableService = retrofit(factory.createDefaultClient(), ApiHosts.OWNER, "https://owner-api.example/")
            .createLegacyRetrofit().create(TableService::class.java)
        val staffService = retrofit(factory.createNodeClient(), ApiHosts.NODE, "https://node-api.example/")
            .createDefaultRetrofit().create(StaffService::class.java)
        // Orders and bills go through the same staffService as the table source.
        val tables = NetworkTableDataSourceImpl(tableService, staffService, FirebaseDatabase.getInstance().reference)
        val orders = NetworkOrderDataSourceImpl(staffService, SystemLocalClock())
        val bills = StaffApiImpl(staffService)

        // The branch's zones come from the owner API; table A2 (102) stands in zone Indoor.
        val indoor = tables.getZones(BRANCH_ID).first { it.name == "Indoor" }
        val table = object { val id = 102L }

        // Open the table for 3 guests; the POS acknowledges the new session.
        val tableSessionId = tables.openTable(openTableForm(table.id, indoor.id, guests = "3"))
        // awaitPosIdle returns false on timeout, which fails here instead of reading a half-done
        // state.
        assertTrue(server.awaitPosIdle(5_000))
        // The server's active session for table 102 must be the id openTable returned.
        assertEquals(tableSessionId, server.activeTableSessionId(table.id))

        // Two Pad Thai with chicken, no peanuts.
        val padThai = OrderSelected(
            "selected-1", 3101L, table.id, 31L, "Mains", "", "Pad Thai", null, 2, 120.0, 120.0, false,
            listOf(OrderOption(4101L, 41L, "Chicken", "Protein", 0.0, 1)), emptyList(), "no peanuts", 0, false, "", false,
        )
        // sendOrder returns the order id used by getBill below.
        val orderId = orders.sendOrder(sendOrderForm(table.id, tableSessionId, listOf(padThai)))
        assertTrue(server.awaitPosIdle(5_000))

        // Ask for the bill.
        bills.submitForm(checkBillForm(table.id, tableSessionId))
        assertTrue(server.awaitPosIdle(5_000))

        // Read back: the accepted order with its item, and the session waiting for payment.
        val sent = orders.getBills(tableSessionId)
        // Looking the order up by that id must point back to the same session.
        assertEquals(tableSessionId, orders.getBill(orderId).tableSessionId)
        // single() twice: exactly one order, holding exactly one item.
        val item = sent.single().orderItems.single()
        assertEquals(3101L, item.menuId)
        assertEquals(2, item.quantity)
        assertEquals("no peanuts", item.note)
        assertEquals(listOf(4101L), item.options.map { it.id })
        // successOrThrow turns an error result into a thrown exception; the nested fields may be
        // null, hence the safe calls.
        val session = staffService.getTableSession(tableSessionId).toResult().successOrThrow()
            .networkTopicTableSession?.networkTableSession
        // The check-bill form moved the session to BILLING.
        assertEquals(TableSessionStatus.BILLING, session?.status)
        assertEquals(3, session?.guestAmount)
    }

    /**
     * BRANCH_ID and the zone id tie the form to the stub's branch and zone.
     */
    private fun openTableForm(tableId: Long, zoneId: Long, guests: String) = OpenTableForm(
        tableId, tableId, 7L, "A2", "Somchai", guests, "2026-01-01 12:00:00", "2026-01-01 12:00:00",
        "1", "0", "0", "create_room", BRANCH_ID, "20260101120000abc", "host", "20260101120000xyz",
        DiningType.ALA_CARTE, zoneId,
    )

    /**
     * The session id passed in is what links the order to the open table.
     */
    private fun sendOrderForm(tableId: Long, tableSessionId: String, selected: List<OrderSelected>) = SendOrderForm(
        "send_order", "0", selected, tableId, "2026-01-01 12:05:00", "1", "0", 7L, "Somchai",
        "2026-01-01 12:05:00", BRANCH_ID, "host", "", "ref-1", tableSessionId,
    )

    /**
     * Table name A2 and the session id tie the bill request to the open session.
     */
    private fun checkBillForm(tableId: Long, tableSessionId: String) = CheckBillForm(
        "check_bill", "0", tableId, "1", "0", 7L, "Somchai", "2026-01-01 12:30:00", BRANCH_ID, "host", "",
        "A2", "ref-2", tableSessionId,
    )

    private companion object {
        // getZones and every form use this id, so it has to be a branch the stub's data holds.
        const val BRANCH_ID = 2001L
    }
}
