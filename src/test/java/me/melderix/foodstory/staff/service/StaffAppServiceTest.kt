/*
 * Runs the staff app end to end under Robolectric. Each test pairs the device with a branch,
 * unlocks it with the PIN and fetches remote config, then brings the app to the front so the
 * lifecycle observer starts StaffAppService. Bills then reach the device in two ways: written
 * under a Firebase zone node, or published over MQTT after POSTs to the backend's staff API. The
 * tests read them back through the Koin-provided repositories the screens use. Every wait goes
 * through awaitUntil, which idles the main looper in short steps so Firebase callbacks and the
 * service's coroutines can run. Host redirection and the MQTT broker are set up once per class in
 * the companion.
 */
package me.melderix.foodstory.staff.service

import actions.SendActivityLogUseCase
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.activitylog.LogRepository
import app.analytics.ActivityLogForm
import app.bill.Bill
import app.bill3.BillRepository
import app.bill3.FetchBillsUseCase
import app.mqtt.LocalMqttBroker
import app.mqtt.TokenRepository
import app.network3.NetworkResult
import backend.BranchData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import login.InitialFetchUseCase
import login.PinCodeUseCase
import me.melderix.foodstory.staff.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import app.mapper2.TableUiMapper
import app.table.domain.TableRepository
import app.ui.TableState
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import me.melderix.foodstory.staff.AppLifecycleObserver
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import remote.config.FetchRemoteConfigUseCase
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The staff service as the app runs it: a paired staff member (PIN entered, the branch's data
 * fetched), the app coming to the front starts the service, and the service keeps the device's
 * bills in step with what the restaurant's other devices do through the stand-ins: a bill written
 * on Firebase under a zone (the branch keeps its bills by zone), and, with remote config
 * enable_mqtt on, a table session opened and an order sent through the backend, which publishes
 * them on MQTT.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StaffAppServiceTest {
    /**
     * Set anew in setUp for each test and closed in tearDown; the getters below read it on every
     * access, so they always follow the current test's app.
     */
    private lateinit var app: PairedApp
    private val server get() = app.server
    private val context get() = app.context
    /**
     * The Firebase node for zone 21 of the branch, whose uuid in BRANCH is zone-21; the bills the
     * tests write as its children (B-1, B-2) are the ones the service must mirror onto the device.
     */
    private val zone get() = app.root.child("staff_mobile/room_$BRANCH_ID/zoneId/zone-21")
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        // Resets PairedApp's shared state first. enable_mqtt is set before the app is built, so
        // the remote config fetch at the end of setUp reads it as on.
        PairedApp.resetStandIns()
        FirebaseRemoteConfig.setValueForStandIn("enable_mqtt", true)
        // ensureRunning is called here for the broker's URI; hostsAndBroker has already started
        // the broker for the class.
        app = PairedApp(data = BranchData.fromJson(BRANCH), mqttUri = LocalMqttBroker.ensureRunning())
        // The branch's Firebase room: its schema setting, and bills kept by zone, one already
        // open on table A1.
        app.root.child("staff_mobile/room_$BRANCH_ID/staff/setting").setValue(mapOf("schema" to "Layout"))
        // B-1 exists before the service starts, and every test expects it to survive to the end,
        // as the final bill-set assertions show.
        zone.child("B-1/bill").setValue(firebaseBill("B-1", 101, "A1", guests = 2))
        // Delivers the Firebase writes above on the main looper before the login work reads the
        // room.
        idle()
        // The device is paired as the scan screen pairs; then the PIN screen's work; the login
        // screen fetches the remote config.
        runBlocking { koin.get<PinCodeUseCase>().execute("1234") }
        // These two go through onMainLooper, not runBlocking. The test thread is the main looper,
        // so blocking it would keep the callbacks these calls wait for from running.
        onMainLooper { koin.get<InitialFetchUseCase>().execute(true) }
        onMainLooper { koin.get<FetchRemoteConfigUseCase>().execute(Unit) }
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun billOpenedOnFirebaseAndTableSessionAndOrderOverMqttReachTheDevice() {
        startServiceAsTheAppDoes()

        // Another device opens table A2: its bill appears under the zone.
        zone.child("B-2/bill").setValue(firebaseBill("B-2", 102, "A2", guests = 3))
        // The values checked come from firebaseBill's arguments: table 102, name A2, 3 guests, and
        // its single order of 2 Tea.
        val a2 = awaitBill { it.billId == "B-2" }
        assertEquals(listOf(102L, "A2", 3), listOf(a2.tableId, a2.tableName, a2.guestAmount))
        assertEquals(listOf("Tea" to 2), a2.orders.map { it.name to it.quantity })
        // The home screen's grid shows A2 as taken from these bills.
        assertNotEquals(TableState.TableStatus.EMPTY, homeStatus(102))

        // A table session opened on T1 (as a mobile order or another device opens it): the POS
        // acknowledges it and the backend publishes it; the bill carries the table's name.
        val sessionId = openSessionOnT1()
        // T1 is table 201 in zone 22, which has no Firebase node in these tests, so this bill
        // reaches the device through the backend's MQTT publish.
        val t1 = awaitBill { it.tableId == 201L }
        assertEquals(listOf(sessionId, "T1", 4), listOf(t1.tableSessionId, t1.tableName, t1.guestAmount))
        assertEquals(emptyList<Any>(), t1.orders)

        // An order sent to that session: once accepted and published, the bill holds its lines.
        post("/staff/v1/orders", """{"tableSessionId": "$sessionId",
            "cartItems": [{"menuId": 3101, "menuGroupId": 31, "quantity": 2, "comment": "no peanuts"}]}""")
        // Waits for a non-empty order list, because T1's bill is already stored, still empty, from
        // the step above.
        val ordered = awaitBill { it.tableId == 201L && it.orders.isNotEmpty() }
        assertEquals(listOf(Triple("Pad Thai", 2, "no peanuts")), ordered.orders.map { Triple(it.name, it.quantity, it.note) })
        // The Firebase bills are still there.
        assertEquals(setOf("B-1", "B-2", sessionId), bills().map { it.billId }.toSet())
    }

    @Test
    fun billRemovedOnFirebaseAndTableSessionClosedByTheCashierLeaveTheDevice() {
        startServiceAsTheAppDoes()
        zone.child("B-2/bill").setValue(firebaseBill("B-2", 102, "A2", guests = 3))
        val sessionId = openSessionOnT1()
        // Waits up to 5 000 ms for the backend's POS side to settle; the assert makes a timeout
        // fail here rather than later.
        assertTrue(server.awaitPosIdle(5_000))
        // The bills as the home screen's poll fetches them.
        onMainLooper { koin.get<BillRepository>().refreshBills() }
        assertEquals(setOf("B-1", "B-2", sessionId), bills().map { it.billId }.toSet())

        // Removes the whole B-2 node. The device must then drop that bill, and table 102 must read
        // EMPTY on the home grid.
        zone.child("B-2").removeValue()
        awaitUntil { bills().none { it.billId == "B-2" } }
        assertNull(bills().firstOrNull { it.tableId == 102L })
        assertEquals(TableState.TableStatus.EMPTY, homeStatus(102))

        // closeTableSession reports whether the backend closed the session. After it, T1's bill
        // must leave, and only B-1 from setUp remains.
        assertTrue(server.closeTableSession(sessionId))
        awaitUntil { bills().none { it.tableId == 201L } }
        assertEquals(listOf("B-1"), bills().map { it.billId })
    }

    /**
     * With enable_mqtt on after the PIN unlock, the service records what it receives: an order the
     * backend publishes over MQTT (the order, then its item) is in the activity log that About
     * uploads, as its MQTT events, beside a bill another device opened under the zone on Firebase.
     */
    @Test
    fun orderOverMqttIsInTheUploadedActivityLogWithItsMqttEvents() {
        startServiceAsTheAppDoes()
        zone.child("B-2/bill").setValue(firebaseBill("B-2", 102, "A2", guests = 3))
        val sessionId = openSessionOnT1()
        assertTrue(server.awaitPosIdle(5_000))
        // The order's id and its first item's id are read from the response, so the expected log
        // values are exactly the ids the backend publishes.
        val order = post("/staff/v1/orders", """{"tableSessionId": "$sessionId",
            "cartItems": [{"menuId": 3101, "menuGroupId": 31, "quantity": 2}]}""").getAsJsonObject("data").getAsJsonObject("order")
        val orderId = order["id"].asString
        val itemId = order.getAsJsonArray("orderItems")[0].asJsonObject["id"].asString
        // Pairs of category to value. The Firebase bill is expected to be logged under
        // firebase_schema_mode by its billId.
        val events = listOf("mqtt_send_order" to orderId, "mqtt_update_order_item" to itemId, "firebase_schema_mode" to "B-2")
        awaitUntil { savedLogs().map { it.category to it.value }.containsAll(events) }

        // About's send: the log goes to Storage (the app's folder) as CSV.
        assertTrue(onMainLooper { koin.get<SendActivityLogUseCase>().execute(Unit) } is NetworkResult.Success)
        // single() fails the test if the send wrote no file or more than one.
        val csv = app.storageDir.walkTopDown().single { it.isFile }
        // drop(4) skips the lines up to and including the column header (Date, Action, Category,
        // Value, …). After splitting on commas outside quotes and stripping quotes, subList(1, 4)
        // is Action, Category and Value, for example receive, mqtt_send_order and the order's id.
        val rows = csv.readLines().drop(4).map { row -> row.split(CSV_COMMA).map { it.removeSurrounding("\"") } }
        for ((category, value) in events) {
            assertTrue(rows.toString(), rows.any { it.subList(1, 4) == listOf("receive", category, value) })
        }
    }

    /**
     * Each MQTT order message makes the service fetch the bills again, which rewrites the stored
     * bills: a table's bill read meanwhile (as the serve tap and the bill screen read it) is never
     * without its lines.
     */
    @Test
    fun billReadWhileTheBillsAreFetchedAgainKeepsItsLines() {
        // The service is not started here. The bills are written only by the FetchBillsUseCase
        // calls below, so the test isolates the rewrite that an MQTT order message triggers.
        val sessionId = openSessionOnT1()
        assertTrue(server.awaitPosIdle(5_000))
        // Two cart lines of the same menu, with quantities 2 and 1, so T1's bill holds 2 lines.
        post("/staff/v1/orders", """{"tableSessionId": "$sessionId", "cartItems": [
            {"menuId": 3101, "menuGroupId": 31, "quantity": 2}, {"menuId": 3101, "menuGroupId": 31, "quantity": 1}]}""")
        assertTrue(server.awaitPosIdle(5_000))
        val fetchBills = koin.get<FetchBillsUseCase>()
        onMainLooper { fetchBills.execute(Unit) }
        assertEquals(2, lineCount())

        // Thirty fetches run on IO while this thread keeps idling the main looper and sampling the
        // line count. Any sample other than 2, such as 0 while the bill can't be read mid-rewrite,
        // fails the set check.
        val refreshing = CoroutineScope(Dispatchers.IO).async { repeat(30) { fetchBills.execute(Unit) } }
        val seen = mutableListOf<Int>()
        while (!refreshing.isCompleted) {
            idle()
            seen += lineCount()
        }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        refreshing.getCompleted()
        assertEquals(setOf(2), seen.toSet())
    }

    /** The number of lines of T1's bill, 0 when it has no bill, as the bill's readers get it. */
    private fun lineCount() = runBlocking {
        runCatching { koin.get<BillRepository>().getBillById(201).orders.size }.getOrDefault(0)
    }

    /**
     * The app goes to the back and comes to the front again with the staff member signed in: the
     * lifecycle observer MyApplication registered on the process gets its stop and start, and asks
     * for the service, which is then created and started as Android would, and shows its
     * notification.
     */
    private fun startServiceAsTheAppDoes() {
        val observer = koin.get<AppLifecycleObserver>()
        // A stop comes before the start, so the observer sees a return to the front rather than a
        // lone start.
        observer.onStop(ProcessLifecycleOwner.get())
        observer.onStart(ProcessLifecycleOwner.get())
        // Robolectric only records the start request. The intent is polled until it appears, then
        // taken, and the service lifecycle is driven by hand below.
        awaitUntil { shadowOf(context).peekNextStartedService() != null }
        val intent = shadowOf(context).nextStartedService
        assertEquals(StaffAppService::class.java.name, intent.component?.className)
        // Creates the service, then runs onStartCommand with flags 0 and start id 1, the way the
        // system would deliver the first start.
        val service = Robolectric.buildService(StaffAppService::class.java, intent).create().startCommand(0, 1)
        app.service = service
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertNotNull(notification)
        // The foreground notification must be posted on the staff service's channel.
        assertEquals(context.getString(R.string.channel_staff_app_service_id), notification!!.channelId)
        // enable_mqtt is on: the service connects, then subscribes to the branch's topics.
        awaitUntil { runBlocking { koin.get<TokenRepository>().isLoggedIn() } }
        val subscribing = System.nanoTime() + Duration.ofSeconds(1).toNanos()
        awaitUntil { System.nanoTime() > subscribing }
    }

    /** A table's state as the home screen's grid computes it from the local bills. */
    private fun homeStatus(tableId: Long): TableState.TableStatus = runBlocking {
        val table = koin.get<TableRepository>().getTableById(tableId)
        // Status is computed from all local bills, not only this table's, as the grid maps them.
        TableUiMapper.toTableState(TableUiMapper.TableWithBills(table, bills())).status
    }

    private fun bills(): List<Bill> = runBlocking { koin.get<BillRepository>().getAllBills() }

    private fun savedLogs(): List<ActivityLogForm> = runBlocking { koin.get<LogRepository>().getSavedLogs() }

    /** The first bill that matches, taken from the same read that found it (the service may write the bills again in between). */
    private fun awaitBill(match: (Bill) -> Boolean): Bill {
        var found: Bill? = null
        // The assignment inside the condition keeps the bill from the same read that passed the
        // match.
        awaitUntil { found = bills().firstOrNull(match); found != null }
        return found!!
    }

    /** Runs the main looper (the service's coroutines and Firebase's callbacks) until [done]. */
    private fun awaitUntil(done: () -> Boolean) {
        // 20 seconds of wall time at most. Each pass advances the main looper's clock by 50 ms and
        // sleeps 20 ms for real, so IO threads, the broker and the backend can progress. check
        // throws IllegalStateException with "timed out".
        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done()) {
            check(System.nanoTime() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Runs only what is already due on the main looper, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Unconfined runs the block on this thread until its first suspension. Later resumptions
        // happen where they are posted, which the awaitUntil loop lets run. getCompleted returns
        // the value or rethrows the block's exception.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        awaitUntil { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    /** What another device (or a mobile order) sends the staff API. */
    /** A table session for 4 opened on T1 through the backend, as another device opens it; its id. */
    private fun openSessionOnT1() = post("/staff/v1/table-sessions", """{"branchId": $BRANCH_ID, "tableId": 201, "zoneId": 22,
        "guestAmount": 4, "tableSessionType": "ALA_CARTE"}""").getAsJsonObject("data").getAsJsonObject("tableSession")["id"].asString

    /**
     * Trimming the base's trailing slash leaves one slash before a path that starts with one. Any
     * answer whose success isn't 1 fails with the whole answer as the message. An HTTP error
     * status makes inputStream throw.
     */
    private fun post(path: String, json: String) = (URL(server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(json.toByteArray()) }
        val answer = JsonParser.parseString(inputStream.bufferedReader().readText()).asJsonObject
        assertEquals(answer.toString(), 1, answer["success"].asInt)
        answer
    }

    /**
     * Keys as a zone's bill node holds them. The orders map is keyed by order code, so o1 is the
     * one line: 2 Tea at 40.0.
     */
    private fun firebaseBill(billId: String, tableId: Long, tableName: String, guests: Int) = mapOf(
        "billId" to billId, "tableId" to tableId, "tableName" to tableName, "guestAmount" to guests,
        "startTime" to "2026-01-01 12:00:00", "isPaid" to false,
        "orders" to mapOf("o1" to mapOf("orderCode" to "o1", "menuId" to 3201, "menuName" to "Tea", "quantity" to 2, "menuPrice" to 40.0)),
    )

    companion object {
        @JvmStatic
        @BeforeClass
        fun hostsAndBroker() {
            // Runs once per class, before any test, so the hosts and the broker exist before setUp
            // builds the app.
            PairedApp.pointHostsAtTheStandIn()
            LocalMqttBroker.ensureRunning()
            // A broker started here after an earlier test class stopped its own has a new
            // certificate, but Conscrypt (the app's TLS) keeps the trust manager it first made.
            Class.forName("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager")
                .apply { isAccessible = true }.set(null, null)
        }

        /** The broker is left to the JVM's end, so later test classes find it with the same certificate. */
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()

        /** A comma outside quotes. */
        private val CSV_COMMA = Regex(""",(?=(?:[^"]*"[^"]*")*[^"]*$)""")

        // Both ids are interpolated into BRANCH and into the Firebase room path, so the room
        // written in setUp belongs to the paired branch.
        private const val RESTAURANT_ID = 3001L
        private const val BRANCH_ID = 4001L

        /** A branch on table sessions (MQTT) with two zones, one menu group and one staff member. */
        private val BRANCH = """
            {
              "restaurant": {"id": $RESTAURANT_ID, "name": "Isan Corner", "uuid": "restaurant-3001"},
              "branch": {"id": $BRANCH_ID, "uuid": "branch-4001", "name": "Isan Corner Ari", "counter_type": "0",
                         "currency": "THB", "mqtt_revamp_enabled": true},
              "zones": [
                {"id": 21, "uuid": "zone-21", "name": "Indoor", "tables": [
                  {"id": 101, "name": "A1", "max_seat": 4}, {"id": 102, "name": "A2", "max_seat": 4}]},
                {"id": 22, "uuid": "zone-22", "name": "Terrace", "tables": [
                  {"id": 201, "name": "T1", "max_seat": 6}]}
              ],
              "menu": {"groups": [{"id": 31, "name": "Mains", "items": [{"id": 3101, "uuid": "menu-3101", "name": "Pad Thai", "price": 120}]}]},
              "staff": [{"id": 61, "name": "Somchai", "last_name": "Jaidee", "email": "s@example.com", "pin": "1234"}]
            }
        """.trimIndent()
    }
}
