package staff.table.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bill3.BillRepository
import app.di3.AppStarter
import app.di4.AppInitializer
import app.di5.AppModuleLoader
import app.di6.SyncManager
import app.mqtt.KoinStarter
import app.provider.DiInitializer
import com.google.firebase.database.FirebaseDatabase
import login.InitialFetchUseCase
import login.StaffRepository
import modules.DiModuleLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import app.interceptors.ApiHosts
import app.staff.QrCodeDetail
import app.ui.TableState
import app.zenvirix.ActiveZenviRixCodeForm
import backend.BackendServer
import backend.BranchData
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import login.PinCodeUseCase
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.login.LoginScreens
import me.melderix.foodstory.staff.login.LoginScreens.Companion.idle
import me.melderix.foodstory.staff.login.LoginScreens.Companion.idleUntil
import me.melderix.foodstory.staff.table.view.OpenBuffetTableALaCarteFragment
import me.melderix.foodstory.staff.table.view.OpenBuffetTableSubPackageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import staff.table.view.NumPadFragment
import staff.table.view.OpenBuffetTableFragment
import staff.table.view.TableBottomSheet
import staff.table.view.TableDetailFragment
import staff.table.view.TableDetailFragment2
import ui.dialog.PaymentSuccessDialog

/**
 * Issue 13's jobs as a staff member does them, from the home screen the PIN screen opens, each
 * screen with its view model as the app's Koin definitions build it over the stand-ins: the REST
 * backend (branch data made here: a buffet branch with two zones), Firebase in memory (with the
 * restaurant's POS reader played by [PosReader]) and Room.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private lateinit var server: BackendServer
    private lateinit var pos: PosReader
    private lateinit var host: NavHostFragment
    private lateinit var home: HomeFragment
    private val context = RuntimeEnvironment.getApplication()
    private val root get() = FirebaseDatabase.getInstance().reference
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        LoginScreens.resetStandIns()
        server = BackendServer.start(0, BranchData.fromJson(BRANCH), null)
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, server.baseUrl()) }
        startAsTheApplicationDoes()
        online()
        // Paired (as the scan screen pairs), then the PIN screen's work: the PIN, the branch's
        // data and its bills.
        root.child("staff_mobile/room_$BRANCH_ID/staff").setValue(mapOf(
            "staff_flag" to "1", "qr_list" to mapOf("K1" to mapOf("qr_code" to "C1", "qr_used_flag" to "0"))))
        idle()
        runBlocking {
            koin.get<StaffRepository>().login(ActiveZenviRixCodeForm(BRANCH_ID, "K1",
                QrCodeDetail(null, "C1", BRANCH_ID, RESTAURANT_ID, "host-1", "Front counter", "")))
            koin.get<PinCodeUseCase>().execute("1234")
        }
        onMainLooper { koin.get<InitialFetchUseCase>().execute(true) }
        pos = PosReader(root.child("staff_mobile/room_$BRANCH_ID/host/host-1"))
    }

    @After
    fun tearDown() {
        stopKoin()
        pos.stop()
        server.stop()
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.clearProperty(it) }
    }

    /** Koin as MyApplication.onCreate starts it: the seven loaders in their order. */
    private fun startAsTheApplicationDoes() {
        if (GlobalContext.getOrNull() != null) return
        startKoin { androidContext(context) }
        DiModuleLoader.INSTANCE.loadModules()
        AppModuleLoader.INSTANCE.loadModules()
        SyncManager.INSTANCE.sync()
        AppStarter.INSTANCE.start()
        AppInitializer.INSTANCE.initialize()
        DiInitializer.INSTANCE.initialize()
        KoinStarter.INSTANCE.start()
    }

    private fun online() {
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The bills the POS holds, fetched as the PIN screen and the home screen's poll fetch them. */
    private fun fetchBills() = onMainLooper { koin.get<BillRepository>().refreshBills() }

    /** The home screen in the app's nav host; the screens it opens are left empty (issues 14–16). */
    private fun showHome() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Staff) }.setup().get()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.applicationContext)
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph)
        graph.setStartDestination(R.id.homeFragment)
        for (node in graph) if (node.id != R.id.homeFragment && node is FragmentNavigator.Destination) node.setClassName(Fragment::class.java.name)
        host.navController.graph = graph
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
        home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** The table grid of the zone tab at [position], laid out. */
    private fun grid(position: Int, tables: Int): Pair<Fragment, RecyclerView> {
        home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(position)!!.select()
        idleUntil { zonePage(position)?.view?.findViewById<RecyclerView>(R.id.tableList)?.adapter?.itemCount == tables }
        val page = zonePage(position)!!
        return page to laidOut(page.requireView().findViewById(R.id.tableList)!!)
    }

    private fun zonePage(position: Int) = home.childFragmentManager.findFragmentByTag("f$position")

    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2400) }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private inline fun <reified T : Fragment> shownIn(parent: Fragment): T {
        idleUntil { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun openSheetOf(tables: Fragment, list: RecyclerView, position: Int): TableBottomSheet {
        row(list, position).performClick()
        return shownIn(tables)
    }

    private fun statusesOf(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { TableState.TableStatus.Companion.fromValue(list.adapter!!.getItemViewType(it)) }

    @Test
    fun homeShowsEachZoneWithItsTablesInTheirStates() {
        pos.openBill("B-102", 102, "A2", guests = 2)
        pos.openBill("B-103", 103, "A3", guests = 3, paid = true)
        fetchBills()
        showHome()

        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("Indoor", "Terrace"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Somchai", home.requireView().findViewById<TextView>(R.id.text_subtitle)!!.text.toString())

        val (_, indoor) = grid(0, 3)
        assertEquals(listOf(TableState.TableStatus.EMPTY, TableState.TableStatus.OPEN_TABLE, TableState.TableStatus.PAYMENT_SUCCESS), statusesOf(indoor))
        val (_, terrace) = grid(1, 2)
        assertEquals(listOf(TableState.TableStatus.EMPTY, TableState.TableStatus.EMPTY), statusesOf(terrace))
    }

    @Test
    fun aLaCarteRefusesAnEmptyGuestCountThenOpensTheTableAndItsMenu() {
        showHome()
        val (tables, indoor) = grid(0, 3)
        val sheet = openSheetOf(tables, indoor, 0)
        val packages = shownIn<OpenBuffetTableFragment>(sheet)
        idleUntil { packages.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        // The package list ends with the à la carte row.
        row(laidOut(packages.requireView().findViewById(R.id.recycler_view)!!), 1).performClick()
        val aLaCarte = shownIn<OpenBuffetTableALaCarteFragment>(sheet)
        val open = aLaCarte.requireView().findViewById<View>(R.id.action_button)!!
        assertFalse(open.isEnabled)

        // The guest count typed on the num pad: confirming it empty is refused, the pad stays.
        aLaCarte.requireView().findViewById<View>(R.id.quantityText)!!.performClick()
        val pad = shownIn<NumPadFragment>(aLaCarte)
        pad.requireView().findViewById<View>(R.id.button_action)!!.performClick()
        idle()
        assertTrue(pad.isAdded)
        assertFalse(open.isEnabled)
        pad.requireView().findViewById<View>(R.id.keyFour)!!.performClick()
        pad.requireView().findViewById<View>(R.id.button_action)!!.performClick()
        idle()
        assertFalse(pad.isAdded)
        assertEquals("4", aLaCarte.requireView().findViewById<TextView>(R.id.quantityText)!!.text.toString())
        assertTrue(open.isEnabled)

        // Opening: the POS takes the request for table A1 with 4 guests; the bill then arrives.
        open.performClick()
        val request = pos.awaitRequest("create_room")
        assertEquals(listOf("101", "A1", "4"), listOf(request["table_id"], request["table_name"], request["guest_amt"]).map { it.toString() })
        fetchBills()
        idleUntil { host.navController.currentDestination?.id == R.id.menuFragment }
        assertEquals(R.id.menuFragment, host.navController.currentDestination?.id)
        assertEquals(101L, host.navController.currentBackStackEntry!!.arguments!!.getLong("tableId"))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun buffetOpensThroughPackageAndSubPackage() {
        showHome()
        val (tables, terrace) = grid(1, 2)
        val sheet = openSheetOf(tables, terrace, 1)
        val packages = shownIn<OpenBuffetTableFragment>(sheet)
        idleUntil { packages.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        row(laidOut(packages.requireView().findViewById(R.id.recycler_view)!!), 0).performClick()

        val subPackages = shownIn<OpenBuffetTableSubPackageFragment>(sheet)
        idleUntil { subPackages.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        val rows = laidOut(subPackages.requireView().findViewById(R.id.recycler_view)!!)
        val open = subPackages.requireView().findViewById<View>(R.id.action_button)!!
        assertFalse(open.isEnabled)
        repeat(2) { row(rows, 0).findViewById<View>(R.id.buttonIncrement)!!.performClick() }
        row(rows, 1).findViewById<View>(R.id.buttonIncrement)!!.performClick()
        idle()
        assertTrue(open.isEnabled)

        open.performClick()
        val request = pos.awaitRequest("create_room")
        assertEquals(listOf("202", "T2", "3"), listOf(request["table_id"], request["table_name"], request["guest_amt"]).map { it.toString() })
        val buffet = pos.awaitRequest("send_order_buffet")
        assertEquals("51", buffet["package_id"].toString())
        fetchBills()
        idleUntil { host.navController.currentDestination?.id == R.id.menuFragment }
        assertEquals(202L, host.navController.currentBackStackEntry!!.arguments!!.getLong("tableId"))
    }

    @Test
    fun occupiedTableShowsItsActionSheetAndChangesItsGuestCount() {
        pos.openBill("B-102", 102, "A2", guests = 2)
        fetchBills()
        showHome()
        val (tables, indoor) = grid(0, 3)
        row(indoor, 1).performClick()
        val actions = shownIn<TableDetailFragment2>(tables)
        idleUntil { actions.requireView().findViewById<TextView>(R.id.tableNameTextView)!!.text.isNotEmpty() }
        assertEquals("A2", actions.requireView().findViewById<TextView>(R.id.tableNameTextView)!!.text.toString())

        actions.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        val guests = shownIn<TableDetailFragment>(tables)
        idleUntil { guests.requireView().findViewById<TextView>(R.id.text_second)!!.text.toString() == "2" }
        guests.requireView().findViewById<View>(R.id.keyClear)!!.performClick()
        guests.requireView().findViewById<View>(R.id.keyFive)!!.performClick()
        guests.requireView().findViewById<View>(R.id.button_submit)!!.performClick()
        val request = pos.awaitRequest("change_seat_amt")
        assertEquals("5", request["guest_amt"].toString())
        idleUntil { !guests.isAdded }
        assertFalse(guests.isAdded)
    }

    @Test
    fun paidTableOpensThePaymentSuccessDialog() {
        pos.openBill("B-103", 103, "A3", guests = 3, paid = true)
        fetchBills()
        showHome()
        val (tables, indoor) = grid(0, 3)
        row(indoor, 2).performClick()
        val dialog = shownIn<PaymentSuccessDialog>(tables)
        assertTrue(dialog.requireDialog().isShowing)
        dialog.requireView().findViewById<View>(R.id.doneButton)!!.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    /** Runs [block], which waits on Firebase callbacks (main looper) and Room (its own threads), to its end. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    /**
     * The restaurant's POS reader on the branch's Firebase host node: it takes each request the app
     * writes (flag "0"), records it as an event of that bill and marks it read ("1"); it also
     * writes the bills it already holds.
     */
    class PosReader(private val hostNode: DatabaseReference) {
        private val taken = mutableListOf<Map<String, Any?>>()
        private val events = mutableMapOf<String, MutableList<Map<String, Any?>>>()
        private val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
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
            idleUntil { taken.any { it["header"] == header } }
            return taken.first { it["header"] == header }
        }

        /** A bill the POS already holds: table opened (and paid). */
        fun openBill(billId: String, tableId: Long, tableName: String, guests: Int, paid: Boolean = false) {
            val log = events.getOrPut(billId) { mutableListOf() }
            log += mapOf("is_from_owner" to "1", "header" to "create_room", "table_id" to "$tableId",
                "table_name" to tableName, "guest_amt" to "$guests", "order_time" to "2026-01-01 12:00:00")
            if (paid) log += mapOf("is_from_owner" to "1", "header" to "payment_success")
            hostNode.child(billId).setValue(log.withIndex().associate { (i, e) -> "e$i" to e })
            idle()
        }
    }

    private companion object {
        const val RESTAURANT_ID = 3001L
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
