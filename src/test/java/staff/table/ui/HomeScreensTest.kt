/*
 * Drives the home screen through Robolectric as a staff member uses it, and checks both what it
 * shows and what it writes to the POS node in Firebase. Each test may first seed bills with
 * PosReader.openBill, then calls showHome to start the app and type the PIN, picks a zone tab with
 * grid and taps table rows. PosReader listens on the branch's host node and collects each request
 * the app writes there; awaitRequest idles until a request with the wanted header has arrived.
 * Seed bills before showHome so that the first load of the tables already sees them.
 */
package staff.table.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bill3.BillRepository
import app.ui.TableState
import backend.BranchData
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idle
import me.melderix.foodstory.staff.PairedApp.Companion.idleUntil
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.table.view.OpenBuffetTableALaCarteFragment
import me.melderix.foodstory.staff.table.view.OpenBuffetTableSubPackageFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import staff.table.view.NumPadFragment
import staff.table.view.OpenBuffetTableFragment
import staff.table.view.TableBottomSheet
import staff.table.view.TableDetailFragment
import staff.table.view.TableDetailFragment2
import ui.dialog.PaymentSuccessDialog

/**
 * The home screen's jobs as a staff member does them, from the app's start on a paired device: the PIN
 * opens the home screen, each screen with its view model as the app's Koin definitions build it
 * over the stand-ins: the REST backend (branch data made here: a buffet branch with two zones),
 * Firebase in memory (with the restaurant's POS reader played by [PosReader]) and Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeScreensTest {
    /**
     * Built again in setUp from BRANCH for every test; the helpers reach screens, views,
     * navigation and Koin through it.
     */
    private lateinit var app: PairedApp
    private lateinit var pos: PosReader
    /**
     * Only showHome sets this; grid and zonePage read it, so calling them before showHome throws
     * on the uninitialized lateinit.
     */
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        app = PairedApp(data = BranchData.fromJson(BRANCH))
        // The path is built from BRANCH_ID ("room_4001") and must be the node the app writes its
        // requests to. PosReader attaches its listener in init, so it is listening before any
        // openBill or app start.
        pos = PosReader(app.root.child("staff_mobile/room_$BRANCH_ID/host/host-1"))
    }

    @After
    fun tearDown() {
        // The listener is detached before the app is closed, the reverse of the order in setUp.
        pos.stop()
        app.close()
    }

    /** The bills the POS holds, fetched as the home screen's poll fetches them. */
    private fun fetchBills() = onMainLooper { app.koin<BillRepository>().refreshBills() }

    /** The app's start: the PIN screen fetches the branch's data and bills, the PIN opens the home screen. */
    private fun showHome() {
        app.start()
        // The PIN is typed only once the PIN screen is current and its pinContainer is GONE.
        idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment && app.view<View>(R.id.pinContainer).visibility == View.GONE }
        // "1234" is the pin of the single staff entry in BRANCH.
        app.type(app.view(R.id.pinCodeView), "1234")
        // Holds once the tab layout shows 2 tabs, one for each zone in BRANCH.
        idleUntil("the home screen") { (app.screen as? HomeFragment)?.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
        home = app.screen as HomeFragment
    }

    /** The table grid of the zone tab at [position], laid out. */
    private fun grid(position: Int, tables: Int): Pair<Fragment, RecyclerView> {
        // Selecting the tab creates its page. The wait then needs that page's adapter to hold
        // exactly `tables` rows, e.g. grid(0, 3) for Indoor's A1 to A3.
        home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(position)!!.select()
        idleUntil("the zone's tables") { zonePage(position)?.view?.findViewById<RecyclerView>(R.id.tableList)?.adapter?.itemCount == tables }
        val page = zonePage(position)!!
        // The list is laid out before it is returned so that row() finds view holders to click.
        return page to laidOut(page.requireView().findViewById(R.id.tableList)!!)
    }

    /**
     * Tab position 1 looks up tag "f1". Until the page exists this returns null, which is why the
     * waits go through safe calls.
     */
    private fun zonePage(position: Int) = home.childFragmentManager.findFragmentByTag("f$position")

    /**
     * Gives the list fixed 1080 by 2400 bounds. Only rows that fit inside them get holders.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2400) }

    /**
     * A position without a bound holder (list not laid out, or the row falls outside the bounds)
     * fails here on !!.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private inline fun <reified T : Fragment> shownIn(parent: Fragment): T {
        // Waits for a child fragment of type T whose view exists. single() then throws if two such
        // fragments are attached.
        idleUntil("the sheet") { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun openSheetOf(tables: Fragment, list: RecyclerView, position: Int): TableBottomSheet {
        // Tapping an empty table opens a TableBottomSheet as a child of the zone page.
        row(list, position).performClick()
        return shownIn(tables)
    }

    /**
     * The adapter's view type for each position is read back as a TableStatus through fromValue,
     * in adapter order (Indoor: A1, A2, A3).
     */
    private fun statusesOf(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { TableState.TableStatus.Companion.fromValue(list.adapter!!.getItemViewType(it)) }

    @Test
    fun homeShowsEachZoneWithItsTablesInTheirStates() {
        // A2 gets an open bill for 2 guests and A3 a paid one; A1 has no bill, so the expected
        // statuses are EMPTY, OPEN_TABLE, PAYMENT_SUCCESS.
        pos.openBill("B-102", 102, "A2", guests = 2)
        pos.openBill("B-103", 103, "A3", guests = 3, paid = true)
        showHome()

        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("Indoor", "Terrace"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // "Somchai" is the name of the staff member whose pin was typed.
        assertEquals("Somchai", home.requireView().findViewById<TextView>(R.id.text_subtitle)!!.text.toString())

        val (_, indoor) = grid(0, 3)
        assertEquals(listOf(TableState.TableStatus.EMPTY, TableState.TableStatus.OPEN_TABLE, TableState.TableStatus.PAYMENT_SUCCESS), statusesOf(indoor))
        val (_, terrace) = grid(1, 2)
        // Terrace has no bills, so both T1 and T2 are EMPTY.
        assertEquals(listOf(TableState.TableStatus.EMPTY, TableState.TableStatus.EMPTY), statusesOf(terrace))
    }

    @Test
    fun aLaCarteRefusesAnEmptyGuestCountThenOpensTheTableAndItsMenu() {
        showHome()
        val (tables, indoor) = grid(0, 3)
        val sheet = openSheetOf(tables, indoor, 0)
        val packages = shownIn<OpenBuffetTableFragment>(sheet)
        // The count is 2: the one package in BRANCH plus the à la carte row.
        idleUntil("the packages") { packages.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        // The package list ends with the à la carte row.
        row(laidOut(packages.requireView().findViewById(R.id.recycler_view)!!), 1).performClick()
        val aLaCarte = shownIn<OpenBuffetTableALaCarteFragment>(sheet)
        val open = aLaCarte.requireView().findViewById<View>(R.id.action_button)!!
        // Opening stays disabled until a guest count has been taken.
        assertFalse(open.isEnabled)

        // The guest count typed on the num pad: confirming it empty is refused, the pad stays.
        aLaCarte.requireView().findViewById<View>(R.id.quantityText)!!.performClick()
        val pad = shownIn<NumPadFragment>(aLaCarte)
        pad.requireView().findViewById<View>(R.id.button_action)!!.performClick()
        idle()
        // Confirming the empty pad leaves it attached, and the open button stays off.
        assertTrue(pad.isAdded)
        assertFalse(open.isEnabled)
        pad.requireView().findViewById<View>(R.id.keyFour)!!.performClick()
        pad.requireView().findViewById<View>(R.id.button_action)!!.performClick()
        idle()
        // After the 4 is confirmed the pad is removed and its value fills quantityText.
        assertFalse(pad.isAdded)
        assertEquals("4", aLaCarte.requireView().findViewById<TextView>(R.id.quantityText)!!.text.toString())
        assertTrue(open.isEnabled)

        // Opening: the POS takes the request for table A1 with 4 guests; the bill then arrives.
        open.performClick()
        val request = pos.awaitRequest("create_room")
        // Values are compared through toString, so numbers and strings both match: table 101,
        // named A1, with 4 guests.
        assertEquals(listOf("101", "A1", "4"), listOf(request["table_id"], request["table_name"], request["guest_amt"]).map { it.toString() })
        // The test runs the bill refresh itself; the menu is awaited only after that refresh.
        fetchBills()
        idleUntil("the menu") { app.current == R.id.menuFragment }
        // The menu's tableId argument is A1's id, 101.
        assertEquals(101L, app.navController.currentBackStackEntry!!.arguments!!.getLong("tableId"))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun buffetOpensThroughPackageAndSubPackage() {
        showHome()
        val (tables, terrace) = grid(1, 2)
        // Terrace row 1 is T2, id 202.
        val sheet = openSheetOf(tables, terrace, 1)
        val packages = shownIn<OpenBuffetTableFragment>(sheet)
        idleUntil("the packages") { packages.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        val packageRow = row(laidOut(packages.requireView().findViewById(R.id.recycler_view)!!), 0)
        // Row 0 is the only package in BRANCH; row 1 is the à la carte row.
        assertEquals("Isan buffet", packageRow.findViewById<TextView>(R.id.item_name)!!.text.toString())
        packageRow.performClick()

        val subPackages = shownIn<OpenBuffetTableSubPackageFragment>(sheet)
        // The two rows are the package's sub-packages, Adult and Child.
        idleUntil("the sub-packages") { subPackages.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        val rows = laidOut(subPackages.requireView().findViewById(R.id.recycler_view)!!)
        val open = subPackages.requireView().findViewById<View>(R.id.action_button)!!
        assertFalse(open.isEnabled)
        // Two Adults plus one Child gives the 3 guests that are expected as guest_amt in
        // create_room.
        repeat(2) { row(rows, 0).findViewById<View>(R.id.buttonIncrement)!!.performClick() }
        row(rows, 1).findViewById<View>(R.id.buttonIncrement)!!.performClick()
        idle()
        assertTrue(open.isEnabled)

        open.performClick()
        val request = pos.awaitRequest("create_room")
        assertEquals(listOf("202", "T2", "3"), listOf(request["table_id"], request["table_name"], request["guest_amt"]).map { it.toString() })
        // A buffet open writes a second request after create_room: package 51, with order_id equal
        // to T2's table id 202.
        val buffet = pos.awaitRequest("send_order_buffet")
        assertEquals(listOf("51", "202"), listOf(buffet["package_id"], buffet["order_id"]).map { it.toString() })
        fetchBills()
        idleUntil("the menu") { app.current == R.id.menuFragment }
        assertEquals(202L, app.navController.currentBackStackEntry!!.arguments!!.getLong("tableId"))
    }

    @Test
    fun occupiedTableShowsItsActionSheetAndChangesItsGuestCount() {
        pos.openBill("B-102", 102, "A2", guests = 2)
        showHome()
        val (tables, indoor) = grid(0, 3)
        // Row 1 is A2, which has an open bill, so the tap opens TableDetailFragment2 instead of
        // the bottom sheet.
        row(indoor, 1).performClick()
        val actions = shownIn<TableDetailFragment2>(tables)
        // The table name fills in after the sheet's view exists, so the wait is for non-empty
        // text.
        idleUntil("the table's name") { actions.requireView().findViewById<TextView>(R.id.tableNameTextView)!!.text.isNotEmpty() }
        assertEquals("A2", actions.requireView().findViewById<TextView>(R.id.tableNameTextView)!!.text.toString())

        actions.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        val guests = shownIn<TableDetailFragment>(tables)
        // The guest screen starts at the bill's current count, 2.
        idleUntil("the guest count") { guests.requireView().findViewById<TextView>(R.id.text_second)!!.text.toString() == "2" }
        guests.requireView().findViewById<View>(R.id.keyClear)!!.performClick()
        guests.requireView().findViewById<View>(R.id.keyFive)!!.performClick()
        // Clear then 5 replaces the 2, and submitting writes change_seat_amt with guest_amt "5".
        guests.requireView().findViewById<View>(R.id.button_submit)!!.performClick()
        val request = pos.awaitRequest("change_seat_amt")
        assertEquals("5", request["guest_amt"].toString())
        idleUntil("the sheet closed") { !guests.isAdded }
        assertFalse(guests.isAdded)
    }

    @Test
    fun paidTableOpensThePaymentSuccessDialog() {
        pos.openBill("B-103", 103, "A3", guests = 3, paid = true)
        showHome()
        val (tables, indoor) = grid(0, 3)
        // Row 2 is A3, whose seeded bill carries a payment_success event.
        row(indoor, 2).performClick()
        val dialog = shownIn<PaymentSuccessDialog>(tables)
        assertTrue(dialog.requireDialog().isShowing)
        // Tapping done dismisses the dialog, so it is no longer added.
        dialog.requireView().findViewById<View>(R.id.doneButton)!!.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    /** Runs [block], which waits on Firebase callbacks (main looper) and Room (its own threads), to its end. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // With Unconfined the block starts on this thread and resumes on whatever thread resumes
        // it. idleUntil keeps the main looper running so that Firebase callbacks can complete it.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil("the call") { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    /**
     * The restaurant's POS reader on the branch's Firebase host node: it takes each request the app
     * writes (flag "0"), records it as an event of that bill and marks it read ("1"); it also
     * writes the bills it already holds.
     */
    class PosReader(private val hostNode: DatabaseReference) {
        /**
         * Every request read, in arrival order and across all bills. awaitRequest returns the
         * earliest one with a given header.
         */
        private val taken = mutableListOf<Map<String, Any?>>()
        /**
         * Event log per bill key, shared with openBill, so a seeded bill keeps its events when new
         * requests arrive on it.
         */
        private val events = mutableMapOf<String, MutableList<Map<String, Any?>>>()
        private val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each change delivers the whole host node, so every bill is rescanned and only
                // bills flagged "0" are handled.
                for (bill in snapshot.children) {
                    if (bill.child("owner_reader_flag").value?.toString() != "0") continue
                    @Suppress("UNCHECKED_CAST")
                    val request = (bill.value as Map<String, Any?>).filterValues { it !is Map<*, *> } - "owner_reader_flag"
                    taken += request
                    val log = events.getOrPut(bill.key!!) { mutableListOf() }
                    log += request + ("is_from_owner" to "1")
                    // The bill's events stay on its node next to the request just read.
                    bill.ref.updateChildren(log.withIndex().associate { (i, e) -> "e$i" to e } + ("owner_reader_flag" to "1"))
                }
            }

            override fun onCancelled(error: DatabaseError) = Unit
        }

        init {
            hostNode.addValueEventListener(listener)
        }

        fun stop() = hostNode.removeEventListener(listener)

        fun awaitRequest(header: String): Map<String, Any?> {
            // Idles until a request with this header has been read; the label names the header
            // being waited for.
            idleUntil("the POS request $header") { taken.any { it["header"] == header } }
            return taken.first { it["header"] == header }
        }

        /** A bill the POS already holds: table opened (and paid). */
        fun openBill(billId: String, tableId: Long, tableName: String, guests: Int, paid: Boolean = false) {
            // Continues an existing log for billId, or starts one.
            val log = events.getOrPut(billId) { mutableListOf() }
            log += mapOf("is_from_owner" to "1", "header" to "create_room", "table_id" to "$tableId",
                "table_name" to tableName, "guest_amt" to "$guests", "order_time" to "2026-01-01 12:00:00")
            // paid = true adds a second event, so the bill holds e0 create_room and e1
            // payment_success.
            if (paid) log += mapOf("is_from_owner" to "1", "header" to "payment_success")
            // setValue replaces the whole bill node. Without owner_reader_flag the listener skips
            // it, so it is never taken as a request.
            hostNode.child(billId).setValue(log.withIndex().associate { (i, e) -> "e$i" to e })
            // Idling lets the write settle before the test continues, e.g. before showHome.
            idle()
        }
    }

    companion object {
        /**
         * Runs once before any test in the class; clearHosts runs once after the last.
         */
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()

        const val RESTAURANT_ID = 3001L
        /**
         * Used both in the branch JSON and in PosReader's host path, so the two always name the
         * same branch.
         */
        const val BRANCH_ID = 4001L

        /** A buffet branch with two zones of tables, one package with two sub-packages, one staff member. */
        val BRANCH = """
            {
              "restaurant": {"id": $RESTAURANT_ID, "name": "Isan Corner", "uuid": "restaurant-3001"},
              "branch": {"id": $BRANCH_ID, "uuid": "branch-4001", "name": "Isan Corner Ari", "counter_type": "2",
                         "currency": "THB", "buffet_period": 90, "buffet_show_time": true},
              "zones": [
                {"id": 21, "uuid": "zone-21", "name": "Indoor", "tables": [
                  {"id": 101, "name": "A1", "max_seat": 4}, {"id": 102, "name": "A2", "max_seat": 4},
                  {"id": 103, "name": "A3", "max_seat": 6}]},
                {"id": 22, "uuid": "zone-22", "name": "Terrace", "tables": [
                  {"id": 201, "name": "T1", "max_seat": 2}, {"id": 202, "name": "T2", "max_seat": 8}]}
              ],
              "packages": [
                {"id": 51, "name": "Isan buffet", "description": "90 minutes", "sub_packages": [
                  {"id": 5101, "name": "Adult", "price": 399}, {"id": 5102, "name": "Child", "price": 199}]}
              ],
              "staff": [{"id": 61, "name": "Somchai", "last_name": "Jaidee", "email": "s@example.com", "pin": "1234"}]
            }
        """.trimIndent()
    }
}
