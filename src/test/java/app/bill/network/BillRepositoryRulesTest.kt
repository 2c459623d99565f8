/*
 * Each test builds a BillRepositoryImpl with repository() over the database of its own test
 * instance and a Firebase root reset before it runs, then plays the restaurant's side by writing
 * maps under the host node with event() and checks what the repository reads back. Firebase
 * answers on the main looper and Room on its own threads, so calls that wait on both run through
 * onMainLooper, while plain Room reads use runBlocking. Every event is written under <bill>/<key>,
 * so a key names one event and writing the same key again replaces it. Only the MQTT test passes
 * its own remote API and MQTT source and turns the remote config switches on.
 */
package app.bill.network

import android.content.Context
import app.activitylog.ActivityLogDataSourceImpl
import app.api.StaffApi
import app.bill.Bill
import app.bill.OrderIngredient
import app.bill.OrderItem
import app.bill.OrderOption
import app.bill.OrderSelected
import app.branch.Branch
import app.branch.Restaurant
import app.common.PushBillEventProviderImpl
import app.common.StaffMobilePathProvider
import app.common.SystemLocalClock
import app.di2.DatabaseProvider
import app.mqtt.TokenRepository
import app.network4.ViewMode
import app.order.SendOrderForm
import app.order.model.Order
import app.promotion.PromotionService
import app.provider.RestaurantIdSource
import app.remote.RemoteApi
import app.restaurant.RestaurantRepository
import app.session.DeviceInfoStore
import app.settings2.SharedPrefsAppSettings
import app.table.data.LocalTableDataSourceImpl
import app.util.ConnectionState
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.config.RemoteConfigRepository
import retrofit2.Retrofit
import testing.collectInto
import testing.fake
import testing.idleMainLooper

/**
 * The bill rules the table, order and service jobs rest on, through BillRepositoryImpl over the
 * real Room store (LocalBillDataSource) and the Firebase bill source of the HOST schema
 * (staff_mobile/room_5/host/h1/<bill>/<event>), the restaurant's side played through the Firebase
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BillRepositoryRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own database from
     * buildDatabase, and close() shuts it afterwards.
     */
    private val db = DatabaseProvider(app).buildDatabase()
    private val clock = SystemLocalClock()
    /**
     * The same local source goes into every repository built here, so a test can also check rows
     * straight through db's DAOs, as the payment test does with billDao2.
     */
    private val local = LocalBillDataSource(
        db.orderDao, db.billDao2, db.settingsDao, db.taxDao, db.printerDao, db.productDao, db.categoryDao,
        db.discountDao, db.userDao, db
    )
    /**
     * A getter, so getInstance() is asked again on each use. The path follows from the HOST
     * schema, restaurant id 5 and host h1 that repository() sets up.
     */
    private val hostNode get() = FirebaseDatabase.getInstance().reference.child("staff_mobile/room_5/host/h1")

    /**
     * Runs before each test; the tests reuse bill B-1 and the keys e0 to e5, so anything left
     * under the root would mix into the next test's bill.
     */
    @Before
    fun reset() = FirebaseDatabase.resetForTests()

    @After
    fun close() = db.close()

    /**
     * By default MQTT is off; mqttEnabled is returned by both isEnabled and isFeatureEnabled, so
     * one flag switches every remote config check.
     */
    private fun repository(
        remoteApi: RemoteApi = fake(),
        mqttSource: NetworkBillDataSource = fake(),
        mqttEnabled: Boolean = false
    ): BillRepositoryImpl {
        val root = FirebaseDatabase.getInstance().reference
        val settings = SharedPrefsAppSettings(app.getSharedPreferences("bills", Context.MODE_PRIVATE))
        // Set before the repository is built; together with getHost returning h1 and the
        // restaurant id 5, it gives the node that hostNode reads.
        settings.setSchemaType(ViewMode.HOST)
        val branch = Branch(5, "Branch", "branch-uuid", "", Branch.CounterType.FULL_RESTAURANT, "THB", null, false, false)
        return BillRepositoryImpl(
            FeedDataSourceImpl(
                root,
                PushBillEventProviderImpl(root, StaffMobilePathProvider(), clock),
                Retrofit.Builder().baseUrl("https://node.example/").build().create(PromotionService::class.java),
                clock,
                ActivityLogDataSourceImpl(db.logDao, clock, Gson()),
                fake<ConnectionState>(),
                fake<TokenRepository>(),
                RestaurantIdSource { "5" },
                Gson()
            ),
            fake(),
            mqttSource,
            remoteApi,
            fake<StaffApi>(),
            local,
            LocalTableDataSourceImpl(db.auditDao, db.reportDao),
            fake<RestaurantRepository>("getDetail" to { Restaurant(1, "Restaurant", "r-uuid", branch) }),
            fake<DeviceInfoStore>("getHost" to { "h1" }),
            settings,
            StaffMobilePathProvider(),
            fake<RemoteConfigRepository>("isEnabled" to { mqttEnabled }, "isFeatureEnabled" to { mqttEnabled })
        )
    }

    /** The restaurant's side writes one event of bill [billId] (as the POS reader does). */
    private fun event(billId: String, key: String, vararg fields: Pair<String, Any>) =
        hostNode.child("$billId/$key").setValue(mapOf("is_from_owner" to "1", *fields))

    /**
     * Values are strings as the reader writes them; guest_amt "2" is read back as 2 and the
     * child_table map {"0": "13"} as childTables [13].
     */
    private fun openTable(billId: String, tableId: Int) = event(
        billId, "e0", "header" to "create_room", "table_id" to "$tableId", "table_name" to "T$tableId",
        "guest_amt" to "2", "order_time" to "2024-05-01 12:00:00", "child_table" to mapOf("0" to "13")
    )

    /**
     * There are two menu lines under one order code O1, order_menu_id 1 for Tea and 2 for Rice.
     * Tea's price of 45.0 includes one 5.0 option, so its price without options reads back as 45.0
     * − 5.0 × 1 = 40.0.
     */
    private fun sendOrder(billId: String) = event(
        billId, "e1", "header" to "send_order", "unique_menu_code" to "O1",
        "menu_array" to mapOf(
            "0" to mapOf(
                "menu_id" to 70, "unique_menu_code" to "O1", "name" to "Tea", "price" to 45.0, "quantity" to 2,
                "order_menu_id" to 1,
                "option_list" to mapOf("0" to mapOf(
                    "option_id" to 71, "option_group_id" to 7, "option_name" to "Extra sugar",
                    "option_group_name" to "Sweetness", "option_price" to 5.0, "option_qty" to 1
                ))
            ),
            "1" to mapOf("menu_id" to 80, "unique_menu_code" to "O1", "name" to "Rice", "price" to 20.0, "quantity" to 1, "order_menu_id" to 2)
        )
    )

    /**
     * Every line is on table 12 and bill B-1, with a base price of 40.0 and one Ice ingredient;
     * only the id, menu, quantity and options vary.
     */
    private fun selected(id: String, menuId: Long, quantity: Int, options: List<OrderOption>?) = OrderSelected(
        id, menuId, 12, 5, "Drinks", "B-1", "Menu $menuId", null, quantity, 40.0, 40.0, true, options,
        listOf(OrderIngredient(3, "Ice")), null, 0, false, "menu-$menuId", false
    )

    @Test
    fun billFetchedFromFirebaseEventsIsReadBackByTableWithItsOrdersAndOptions() {
        val repository = repository()
        // Table 20's bill exists before the fetch, so the last assertion can show that a refresh
        // drops the bills it does not name.
        runBlocking { repository.insertBill(Bill("OLD", 20, null, "zone-B", null, 1, emptyList(), Date(), null, emptyList(), "T20", false, null, Date(), false, null)) }
        // A stored bill is read back with its zone.
        assertEquals("zone-B", runBlocking { repository.getBillById(20) }.zoneUUID)
        openTable("B-1", 12)
        sendOrder("B-1")
        // Rice (order_menu_id 2) is marked served, hence isServe [false, true].
        event("B-1", "e2", "header" to "update_order_serve_flag", "unique_menu_code" to "O1", "order_menu_id" to 2)
        // One of Tea's two cups is cancelled, so Tea reads back with 2 − 1 = 1.
        event("B-1", "e3", "header" to "cancel_order_menu_some_qty", "unique_menu_code" to "O1", "cancel_order_menu_id" to 1, "qty" to 1)

        // refreshBills waits on Firebase callbacks, so runBlocking alone on this thread would
        // never see them arrive.
        onMainLooper { repository.refreshBills() }

        val bill = runBlocking { repository.getBillById(12) }
        assertEquals(listOf("B-1", "T12", 2, listOf(13L)), listOf(bill.billId, bill.tableName, bill.guestAmount, bill.childTables))
        assertEquals(listOf("Tea" to 1, "Rice" to 1), bill.orders.map { it.name to it.quantity })
        assertEquals(listOf(false, true), bill.orders.map { it.isServe })
        assertEquals(listOf("Extra sugar"), bill.orders[0].options!!.map { it.optionName })
        assertEquals(listOf(45.0, 40.0), listOf(bill.orders[0].price, bill.orders[0].priceNonOption))
        // Only the bills the fetch names stay: the bill of table 20 is no longer open.
        assertEquals(listOf("B-1"), runBlocking { repository.getAllBills() }.map { it.billId })
    }

    @Test
    fun liveEventsChangeTheBillPaymentMarksItPaidAndClosingRemovesItsRows() {
        val repository = repository()
        val events = mutableListOf<app.bill.BillEvent>()
        // Collection starts before any event is written, so every event of B-1 lands in events in
        // the order it arrives.
        val observing = repository.observeBillItems("B-1").collectInto(events)
        openTable("B-1", 12)
        sendOrder("B-1")
        event("B-1", "e2", "header" to "update_variable_price", "unique_menu_code" to "O1", "order_menu_id" to 2, "price" to 25.0)
        event("B-1", "e3", "header" to "cancel_order_menu", "unique_menu_code" to "O1", "cancel_order_menu_id" to 1)
        // Delivers the pending Firebase callbacks; only then does events hold e0 to e3.
        idleMainLooper()
        // Applying each event in turn builds the lines: the cancel marks Tea's line, and the
        // variable price sets Rice to 25.0.
        runBlocking { events.forEach { repository.updateItem(it) } }

        val orders = runBlocking { repository.getBillPayments(12) }
        assertEquals(listOf(true, false), orders.map { it.isCancel })
        assertEquals(listOf(25.0, true), listOf(orders[1].price, orders[1].isSetVariablePrice))
        // A selected line on table 12, so the check after removal can show that removeBillById
        // clears participants too.
        runBlocking { repository.updateParticipant(selected("S-1", 70, 1, null)) }
        // The rice moves to another bill: its line leaves this one.
        event("B-1", "e4", "header" to "transfer_order_menu",
            "order_menu_list" to mapOf("0" to mapOf("unique_menu_code" to "O1", "quantity" to 1, "order_menu_id" to 2)))
        idleMainLooper()
        // events.last() is the transfer event just delivered.
        runBlocking { repository.updateItem(events.last()) }
        assertEquals(listOf("Tea"), runBlocking { repository.getBillPayments(12) }.map { it.name })

        event("B-1", "e5", "header" to "payment_success")
        idleMainLooper()
        runBlocking { repository.updateItem(events.last()) }
        assertTrue(runBlocking { repository.observeBillById(12).first() }!!.isPaid)

        // Removal clears the bill, its rows by bill id and its selected lines, as the next three
        // assertions check.
        runBlocking { repository.removeBillById(12) }
        assertNull(runBlocking { repository.observeBillById(12).first() })
        assertEquals(emptyList<Any>(), runBlocking { db.billDao2.findAllByBillId("B-1") })
        assertEquals(emptyList<Any>(), runBlocking { repository.getBillParticipants(12) })
        observing.cancel()
    }

    @Test
    fun selectedLinesAreSavedChangedAndClearedOnceSent() {
        val repository = repository()
        val sugar = OrderOption(71, 7, "Extra sugar", "Sweetness", 5.0, 1)
        runBlocking {
            repository.updateParticipant(selected("S-1", 70, 1, listOf(sugar)))
            repository.updateParticipant(selected("S-2", 80, 2, null))
            // Finds the line by menu id 70 on table 12.
            val tea = repository.findParticipantByRange(Pair(70L, 12L))!!
            assertEquals(listOf("S-1", listOf("Extra sugar"), listOf("Ice")), listOf(tea.id, tea.options!!.map { it.optionName }, tea.ingredients!!.map { it.ingredientName }))

            repository.updateItemQuantity("S-1", 3)
            // A price set by hand sets isSetVariablePrice; with the 5.0 sugar option, S-1 reads
            // back as 60.0 + 5.0 = 65.0, with 60.0 as its price without options.
            repository.updateItemPrice("S-1", 60.0)
            // Editing a line replaces its options rather than adding to them.
            repository.updateParticipant(selected("S-2", 80, 2, listOf(sugar, sugar.copyAsLessSugar())))
            // After two options and then one, S-2 keeps one option, not three.
            repository.updateParticipant(selected("S-2", 80, 2, listOf(sugar)))
        }
        val lines = runBlocking { repository.observeBillParticipants(12).first() }.associateBy { it.id }
        assertEquals(listOf(3, 65.0, 60.0, true), lines.getValue("S-1").let { listOf(it.quantity, it.price, it.priceNonOption, it.isSetVariablePrice) })
        assertEquals(1, lines.getValue("S-2").options!!.size)

        // A synced line leaves the selected lines; only S-1 stays.
        runBlocking { repository.markBillSynced("S-2") }
        assertEquals(listOf("S-1"), runBlocking { repository.getBillParticipants(12) }.map { it.id })

        // Sent through the Firebase bill source: the reader takes the event, then the lines go.
        val form = SendOrderForm(
            "send_order", "2", runBlocking { repository.getBillParticipants(12) }, 12, "2024-05-01 12:05:00", "1", "0",
            7, "Staff", "2024-05-01 12:05:00", 5, "h1", "B-1", "ref-1", null
        )
        // With Unconfined, saveItem starts on this thread right away and resumes on whatever
        // thread wakes it up.
        val sending = CoroutineScope(Dispatchers.Unconfined).async { repository.saveItem(form) }
        // The event reaches the bill's node once the table's zone is read (Room, off the main thread).
        val end = System.currentTimeMillis() + 10_000
        // Polls the bill's header for up to 10 seconds; check throws once the time is up.
        while (readValue("B-1/header") != "send_order") check(System.currentTimeMillis() < end).also { Thread.sleep(5) }
        // The reader's flag is what saveItem waits for before it clears the lines.
        hostNode.child("B-1/owner_reader_flag").setValue("1")
        onMainLooper { sending.await() }
        assertEquals(emptyList<Any>(), runBlocking { repository.getBillParticipants(12) })
    }

    @Test
    fun orderAcknowledgedOverMqttBecomesLinesOfTheSessionBill() {
        val item = OrderItem(
            "I-1", "O-9", 70, "Tea", null, 45.0, 1, false, false, null, null, null, 45.0, false, 0, false,
            listOf(OrderItem.CancelOrderItemHistory("C-1", 1)), Date(1000), Date(1000), null
        )
        // sendOrder returns order O-9, and its acknowledgement names session TS-1 with item I-1,
        // one unit of which was cancelled as C-1.
        val repository = repository(
            remoteApi = fake("sendOrder" to { "O-9" }),
            mqttSource = fake("waitingForOrderAcknowledge" to { Order("O-9", "TS-1", listOf(item)) }),
            mqttEnabled = true
        )
        val session = Bill("TS-1", 12, null, null, "TS-1", 2, emptyList(), Date(), null, emptyList(), "T12", false, null, Date(), false, null)
        runBlocking {
            // Both bills are on table 12; only the session bill is expected to survive saveItem.
            repository.insertBill(Bill("B-OLD", 12, null, null, null, 1, emptyList(), Date(), null, emptyList(), "T12", false, null, Date(), false, null))
            repository.insertBill(session)
            repository.updateParticipant(selected("S-1", 70, 1, null))
            repository.saveItem(SendOrderForm(
                "send_order", "2", repository.getBillParticipants(12), 12, "", "1", "0", 7, "Staff", "", 5, "h1", "TS-1", "ref-1", "TS-1"
            ))
        }

        // A session bill replaces the bill the table held; the acknowledged item and its cancelled part are its lines.
        assertEquals(listOf("TS-1"), runBlocking { repository.getAllBills() }.map { it.billId })
        // The cancelled history entry becomes its own line, marked as cancelled.
        assertEquals(listOf("I-1" to false, "C-1" to true), runBlocking { repository.getBillPayments(12) }.map { it.id to it.isCancel })
        assertEquals(emptyList<Any>(), runBlocking { repository.getBillParticipants(12) })

        // Archiving the session bill leaves it stored but paid.
        runBlocking { repository.archiveBill("TS-1") }
        assertTrue(runBlocking { repository.getBillById(12) }.isPaid)
    }

    /**
     * A second option in the same group with a different id, used to check that options are
     * replaced.
     */
    private fun OrderOption.copyAsLessSugar() = OrderOption(70, optionGroupId, "Less sugar", optionGroupName, 0.0, 1)

    /**
     * Gives null if the callback has not run by the time the looper is idle, or if the read is
     * cancelled.
     */
    private fun readValue(path: String): Any? {
        var value: Any? = null
        hostNode.child(path).addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: com.google.firebase.database.DatabaseError) = Unit
        })
        idleMainLooper()
        return value
    }

    /** Runs [block], which waits on Firebase callbacks (main looper) and Room (its own threads), to its end. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Unconfined runs the block on this thread until it first suspends, so the loop below can
        // keep pumping the main looper while Room finishes on its own threads.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            // Fails the test after 10 seconds instead of hanging.
            check(System.currentTimeMillis() < end) { "still waiting" }
            idleMainLooper()
            Thread.sleep(5)
        }
        // getCompleted rethrows the block's exception if it failed, so a failure inside the block
        // fails the test here.
        return result.getCompleted()
    }
}
