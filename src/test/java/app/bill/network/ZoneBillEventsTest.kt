/*
 * Writes bill nodes into a Firebase reference under room_5 and zone-A and checks what
 * FeedDataSourceImpl, seen as SessionDao, emits. An add and an edit each give a Change, a delete
 * gives a Remove, and nothing arrives after collection is cancelled. Between writes,
 * idleMainLooper lets the database listeners deliver before each assertion.
 */
package app.bill.network

import app.bill.BillAction
import app.common.PushBillEventProviderImpl
import app.common.StaffMobilePathProvider
import app.common.SystemLocalClock
import app.di2.DatabaseProvider
import app.activitylog.ActivityLogDataSourceImpl
import app.mqtt.TokenRepository
import app.promotion.PromotionService
import app.provider.RestaurantIdSource
import app.util.ConnectionState
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import testing.collectInto
import testing.fake
import testing.idleMainLooper

/**
 * The bill events of a zone (LAYOUT schema), as the service observes them through the SessionDao
 * DI builds: the restaurant's side writes a bill under staff_mobile/room_<id>/zoneId/<zone>, then
 * changes and removes it.
 */
@RunWith(RobolectricTestRunner::class)
class ZoneBillEventsTest {
    private val root = FirebaseDatabase.getInstance().reference
    /**
     * Room database from DatabaseProvider that backs the activity log only; it is closed after
     * each test.
     */
    private val db = DatabaseProvider(RuntimeEnvironment.getApplication()).buildDatabase()

    @Before
    fun reset() = FirebaseDatabase.resetForTests()

    @After
    fun close() = db.close()

    @Test
    fun zoneBillReachesTheObserverChangesAndIsRemoved() {
        val clock = SystemLocalClock()
        // The room id "5" from RestaurantIdSource is what puts the watched path under room_5.
        val source: SessionDao = FeedDataSourceImpl(
            root,
            PushBillEventProviderImpl(root, StaffMobilePathProvider(), clock),
            Retrofit.Builder().baseUrl("https://node.example/").build().create(PromotionService::class.java),
            clock,
            ActivityLogDataSourceImpl(db.logDao, clock, Gson()),
            fake<ConnectionState>(),
            fake<TokenRepository>(),
            RestaurantIdSource { "5" },
            Gson()
        )
        val actions = mutableListOf<BillAction>()
        // collectInto returns a handle whose cancel ends the collection, used at the end.
        val observing = source.observeSessionNames("zone-A").collectInto(actions)

        val billNode = root.child("staff_mobile/room_5/zoneId/zone-A/B-1")
        // tableId and guestAmount are written as Int; the assertion expects tableId back as 12L
        // and guestAmount as 2.
        billNode.child("bill").setValue(mapOf(
            "billId" to "B-1", "tableId" to 12, "tableName" to "T12", "guestAmount" to 2,
            "startTime" to "2024-05-01 12:00:00", "isPaid" to false,
            "orders" to mapOf("o1" to mapOf("orderCode" to "o1", "menuId" to 70, "menuName" to "Tea", "quantity" to 2, "menuPrice" to 40.0))
        ))
        idleMainLooper()
        // single() proves the write produced exactly one action; zoneUUID is not in the written
        // map, so "zone-A" comes from the watched zone.
        val added = (actions.single() as BillAction.Change).bill
        assertEquals(listOf("B-1", 12L, "T12", 2, "zone-A"), listOf(added.billId, added.tableId, added.tableName, added.guestAmount, added.zoneUUID))
        assertEquals(listOf("Tea" to 2), added.orders.map { it.name to it.quantity })

        // Changing one child of the bill re-emits the whole bill as a Change, now with guestAmount
        // 4.
        billNode.child("bill/guestAmount").setValue(4)
        idleMainLooper()
        assertEquals(4, (actions.last() as BillAction.Change).bill.guestAmount)

        // Removing the bill node yields a Remove keyed by zone and bill id, taken from the path.
        billNode.removeValue()
        idleMainLooper()
        val removed = actions.last() as BillAction.Remove
        assertEquals("zone-A" to "B-1", removed.zoneUUID to removed.billId)
        // One add, one change, one remove: exactly three actions.
        assertEquals(3, actions.size)

        // Once the observer stops, its listener is gone: later bills reach nobody.
        observing.cancel()
        // Same zone path, so an active listener would have emitted; the count stays at 3.
        root.child("staff_mobile/room_5/zoneId/zone-A/B-2/bill").setValue(mapOf("billId" to "B-2"))
        idleMainLooper()
        assertEquals(3, actions.size)
    }
}
