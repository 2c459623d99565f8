package staff.table.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bill3.BillRepository
import backend.BranchData
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idle
import me.melderix.foodstory.staff.pin.PinCodeFragment
import me.melderix.foodstory.staff.table.ui.MenuFragment
import me.melderix.foodstory.staff.table.ui.MenuOptionFragment
import me.melderix.foodstory.staff.table.ui.OrderCancelServeDialogFragment
import me.melderix.foodstory.staff.table.ui.SearchMenuFragment
import me.melderix.foodstory.staff.table.ui.SendOrderFragment
import me.melderix.foodstory.staff.table.ui.ServeOrderFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.MenuSetting
import staff.table.view.ConfirmSheetFragment
import staff.table.view.MenuGroupFragment
import staff.table.view.NumPadFragment
import staff.table.view.NumPadSheetFragment
import staff.table.view.TableDetailFragment2
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase
import usecase.UpdateSettingMenuNameUseCase

/**
 * An order as a staff member takes it. The program starts as Android starts it (the
 * manifest's application, then MainActivity); the paired device's login screen goes on to the PIN
 * screen, the PIN opens the home screen, a table's action sheet opens its menu or its serve-order
 * screen. Each screen runs with its view models as the app's Koin definitions build them, over the
 * stand-ins: the REST backend (with the menu made here), Firebase in memory (the restaurant's POS
 * reader played by [HomeScreensTest.PosReader]) and Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class OrderScreensTest {
    private lateinit var app: PairedApp
    private lateinit var pos: HomeScreensTest.PosReader
    private lateinit var host: NavHostFragment
    private val server get() = app.server
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        app = PairedApp(data = BranchData.fromJson(BRANCH))
        pos = HomeScreensTest.PosReader(app.root.child("staff_mobile/room_$BRANCH_ID/host/host-1"))
    }

    @After
    fun tearDown() {
        pos.stop()
        app.close()
    }

    @Test
    fun menuBrowsedByGroupAddsItemsInTheChosenNameLanguage() {
        // The settings screen's choice: the second (Thai) names.
        runBlocking { koin.get<UpdateSettingMenuNameUseCase>().execute(MenuSetting.MenuNameType.SECOND_NAME) }
        val menu = openMenuOfA1()
        val list = listIn(menu, R.id.recycler_view)
        assertEquals(listOf("Mains", "ผัดไทย", "แกงเขียวหวาน", "ปลาเผา", "Drinks", "ชาเย็น", "น้ำเปล่า"), names(list).filterNotNull())
        assertEquals("Menu: Mains", text(menu, R.id.caption))

        // The caption opens the group picker; Drinks scrolls the menu to its group.
        menu.requireView().findViewById<View>(R.id.caption)!!.performClick()
        val picker = shownIn<MenuGroupFragment>(menu)
        val groups = laidOut(picker.requireView().findViewById(R.id.searchResultsList)!!)
        idleUntil { groups.adapter?.itemCount == 2 }
        assertEquals(listOf("Mains", "Drinks"), (0 until 2).map { text(row(laidOut(groups), it), R.id.label) })
        val drinks = names(list).indexOf("Drinks")
        row(groups, 1).performClick()
        idle()
        assertFalse(picker.isAdded)
        assertEquals(drinks, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals("Menu: Drinks", text(menu, R.id.caption))

        // Two iced teas and a water: the order bar counts them and totals them.
        rowNamed(list, "ชาเย็น").performClick()
        idleUntil { text(menu, R.id.recycler_header) == "1 items" }
        rowNamed(list, "ชาเย็น").performClick()
        rowNamed(list, "น้ำเปล่า").performClick()
        idleUntil { text(menu, R.id.recycler_header) == "3 items" }
        assertEquals("THB 130.00", text(menu, R.id.recycler_subheader))
        // The rows' own counts follow the stored selection a moment later.
        idleUntil { text(rowNamed(list, "ชาเย็น"), R.id.card_price) == "2" }
        assertEquals("2", text(rowNamed(list, "ชาเย็น"), R.id.card_price))
        assertEquals(mapOf(3201L to 2, 3202L to 1), selectedOfA1().associate { it.menuId to it.quantity })
    }

    @Test
    fun searchFindsItemsByKeywordAndAddsThem() {
        val menu = openMenuOfA1()
        menu.requireView().findViewById<View>(R.id.recycler_image)!!.performClick()
        val search = shown<SearchMenuFragment>()
        val results = listIn(search, R.id.resultsList)
        assertEquals(listOf("Pad Thai", "Green curry", "Grilled fish", "Thai iced tea", "Water"), names(results))

        search.requireView().findViewById<TextView>(R.id.searchInput)!!.text = "CURRY"
        idleUntil { results.adapter?.itemCount == 1 }
        assertEquals(listOf("Green curry"), names(results))
        rowNamed(results, "Green curry").performClick()
        val bar = search.requireView().findViewById<View>(R.id.searchOrderSelectedBarLayout)!!
        idleUntil { bar.visibility == View.VISIBLE }
        assertEquals("THB 150.00", text(search, R.id.searchTitle))
        assertEquals(mapOf(3102L to 1), selectedOfA1().associate { it.menuId to it.quantity })

        // A keyword nothing matches shows the empty state, which counts the items chosen.
        search.requireView().findViewById<TextView>(R.id.searchInput)!!.text = "pizza"
        idle()
        assertEquals(1, search.requireView().findViewById<ViewFlipper>(R.id.resultsFlipper)!!.displayedChild)
        assertEquals("No results. Items chosen so far: 1", text(search, R.id.searchEmptyText))
        bar.performClick()
        shown<SendOrderFragment>()
    }

    @Test
    fun optionsIngredientsQuantityAndNoteWithTheRequiredChoiceFirstLeftOut() {
        val menu = openMenuOfA1()
        rowNamed(listIn(menu, R.id.recycler_view), "Pad Thai").performClick()
        var options = shown<MenuOptionFragment>()
        var rows = options.requireView().findViewById<RecyclerView>(R.id.item_list)!!
        idleUntil { rows.adapter?.itemCount == 10 && text(options, R.id.item_total).isNotEmpty() }
        assertEquals("Pad Thai", text(options, R.id.item_subtitle))
        assertEquals(listOf("Chicken", "Shrimp", "Mild", "Hot", "Peanuts", "Bean sprouts"), (0 until 10).mapNotNull { row(laidOut(rows), it).findViewById<TextView>(R.id.subtitleText)?.text?.toString() })

        // Only the second required group is chosen, the required protein is left out: ordering stays off.
        var order = options.requireView().findViewById<View>(R.id.order_button)!!
        assertFalse(order.isEnabled)
        rowWith(rows, "Mild").performClick()
        idle()
        assertFalse(order.isEnabled)
        assertEquals("THB 120.00", text(options, R.id.item_total))
        rowWith(laidOut(rows), "Shrimp").performClick()
        idle()
        assertTrue(order.isEnabled)
        assertEquals("THB 160.00", text(options, R.id.item_total))

        // Quantity: one more on the stepper, then 3 typed on the num pad (a 0 is refused there).
        var stepper = options.requireView().findViewById<View>(R.id.order_quantity)!!
        stepper.findViewById<View>(R.id.buttonIncrement)!!.performClick()
        idle()
        assertEquals("THB 320.00", text(options, R.id.item_total))
        stepper.findViewById<View>(R.id.quantityText)!!.performClick()
        shownIn<NumPadFragment>(options)
        // The device turns with the pad open: the recreated pad hands the quantity to the recreated screen.
        app.rotate()
        host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        options = shown<MenuOptionFragment>()
        rows = options.requireView().findViewById(R.id.item_list)!!
        order = options.requireView().findViewById(R.id.order_button)!!
        stepper = options.requireView().findViewById(R.id.order_quantity)!!
        val pad = shownIn<NumPadFragment>(options)
        typeThreeAfterARefusedZero(pad)
        idle()
        assertFalse(pad.isAdded)
        assertEquals("3", text(stepper, R.id.quantityText))
        assertEquals("THB 480.00", text(options, R.id.item_total))

        // Peanuts ticked, a note, then ordered: back on the menu with the line in the table's order.
        rowWith(laidOut(rows), "Peanuts").performClick()
        idle()
        row(laidOut(rows), 9).findViewById<TextView>(R.id.inputField)!!.text = "less spicy"
        order.performClick()
        val back = shown<MenuFragment>()
        idleUntil { text(back, R.id.recycler_header) == "3 items" }
        assertEquals("THB 480.00", text(back, R.id.recycler_subheader))
        val line = selectedOfA1().single()
        assertEquals(listOf(3101L, 3L, 160.0, "less spicy"), listOf(line.menuId, line.quantity.toLong(), line.price, line.description))
        assertEquals(listOf("Shrimp", "Mild"), line.options!!.map { it.optionName })
        assertEquals(listOf("Peanuts"), line.ingredients!!.map { it.ingredientName })
    }

    @Test
    fun variablePriceSetBeforeTheOrderGoesToThePos() {
        FirebaseRemoteConfig.setValueForStandIn("enable_set_variable_price", true)
        val menu = openMenuOfA1()
        rowNamed(listIn(menu, R.id.recycler_view), "Grilled fish").performClick()
        idleUntil { text(menu, R.id.recycler_header) == "1 items" }
        menu.requireView().findViewById<View>(R.id.menuOrderSelectedBarLayout)!!.performClick()
        val send = shown<SendOrderFragment>()
        shownIn<ConfirmSheetFragment>(send).requireView().findViewById<View>(R.id.footerActionButton)!!.performClick()
        val lines = send.requireView().findViewById<RecyclerView>(R.id.itemsList)!!
        val bar = send.requireView().findViewById<View>(R.id.itemsLayout)!!
        idleUntil { lines.adapter?.itemCount == 1 && text(bar, R.id.totalText).isNotEmpty() }
        // The market-price line has no price yet.
        assertEquals(1, row(laidOut(lines), 0).findViewById<ViewFlipper>(R.id.statusFlipper)!!.displayedChild)
        assertEquals("THB 0.00", text(bar, R.id.totalText))

        row(lines, 0).findViewById<View>(R.id.totalText)!!.performClick()
        val pad = shownIn<NumPadSheetFragment>(send)
        listOf(R.id.keyThree, R.id.keyFive, R.id.keyZero).forEach { pad.requireView().findViewById<View>(it)!!.performClick() }
        idle()
        assertEquals("Grilled fish", text(pad.requireView(), R.id.numPadLabel))
        assertEquals("350", text(pad.requireView(), R.id.numPadInputField))
        pad.requireView().findViewById<View>(R.id.numPadConfirmButton)!!.performClick()
        idleUntil { !pad.isAdded && text(bar, R.id.totalText) == "THB 350.00" }
        assertEquals(0, row(laidOut(lines), 0).findViewById<ViewFlipper>(R.id.statusFlipper)!!.displayedChild)
        assertEquals("THB 350.00", text(row(lines, 0), R.id.statusText))

        // Sent without a table session (remote config enable_mqtt off): the POS reads it in Firebase.
        bar.performClick()
        val item = (pos.awaitRequest("send_order")["menu_array"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("3103", "1", "350.0", "1"), listOf("menu_id", "quantity", "price", "isSetPrice").map { item[it].toString() })
        // The menu closes after ordering (the setting's default): back on the home screen, nothing left selected.
        shown<HomeFragment>()
        assertTrue(selectedOfA1().isEmpty())
    }

    @Test
    fun orderReviewedAndSentToTheBackend() {
        FirebaseRemoteConfig.setValueForStandIn("enable_mqtt", true)
        // The settings screen's choice: the menu stays open after ordering.
        runBlocking { koin.get<UpdateSettingAutomaticallyCloseMenuUseCase>().execute(false) }
        val session = openSessionOfA1()
        val menu = openMenuOfA1(atThePos = false)
        val dishes = listIn(menu, R.id.recycler_view)
        for ((name, count) in listOf("Green curry" to 1, "Water" to 2, "Thai iced tea" to 3)) {
            rowNamed(dishes, name).performClick()
            idleUntil { text(menu, R.id.recycler_header) == "$count items" }
        }
        menu.requireView().findViewById<View>(R.id.menuOrderSelectedBarLayout)!!.performClick()
        val send = shown<SendOrderFragment>()
        // First visit: the edit-order tutorial sheet, confirmed once.
        shownIn<ConfirmSheetFragment>(send).requireView().findViewById<View>(R.id.footerActionButton)!!.performClick()
        idle()
        assertTrue(send.childFragmentManager.fragments.none { it is ConfirmSheetFragment })
        val lines = send.requireView().findViewById<RecyclerView>(R.id.itemsList)!!
        val bar = send.requireView().findViewById<View>(R.id.itemsLayout)!!
        idleUntil { lines.adapter?.itemCount == 3 && text(bar, R.id.totalText).isNotEmpty() }
        assertEquals("A1", text(send, R.id.tableName))
        assertEquals(listOf("Total 3", "THB 225.00"), listOf(text(bar, R.id.priceText), text(bar, R.id.totalText)))

        // One more curry, the tea removed, 3 waters typed on the num pad (a 0 is refused there).
        line(lines, "Green curry").findViewById<View>(R.id.quantityView)!!.findViewById<View>(R.id.buttonIncrement)!!.performClick()
        idleUntil { text(bar, R.id.totalText) == "THB 375.00" }
        line(lines, "Thai iced tea").findViewById<View>(R.id.itemImage)!!.performClick()
        idleUntil { lines.adapter!!.itemCount == 2 && text(bar, R.id.totalText) == "THB 320.00" }
        line(lines, "Water").findViewById<View>(R.id.quantityView)!!.findViewById<View>(R.id.quantityText)!!.performClick()
        val pad = shownIn<NumPadFragment>(send)
        typeThreeAfterARefusedZero(pad)
        idleUntil { text(bar, R.id.totalText) == "THB 360.00" }
        assertEquals("Total 5", text(bar, R.id.priceText))

        // A comment for the curry: its line opens the item's screen, the comment is saved there.
        line(lines, "Green curry").performClick()
        val edit = shown<MenuOptionFragment>()
        val rows = edit.requireView().findViewById<RecyclerView>(R.id.item_list)!!
        idleUntil { rows.adapter?.itemCount == 1 && text(edit, R.id.item_total) == "THB 300.00" }
        row(laidOut(rows), 0).findViewById<TextView>(R.id.inputField)!!.text = "no chili"
        edit.requireView().findViewById<View>(R.id.order_button)!!.performClick()
        val review = shown<SendOrderFragment>()
        val reviewed = review.requireView().findViewById<RecyclerView>(R.id.itemsList)!!
        idleUntil { reviewed.adapter?.itemCount == 2 }
        assertEquals("(no chili)", text(line(reviewed, "Green curry"), R.id.nameText))

        // Sent: the backend has the order (accepted by the POS); the table's selection is cleared
        // and, as the setting says, the menu stays open.
        review.requireView().findViewById<View>(R.id.itemsLayout)!!.performClick()
        val backOnMenu = shown<MenuFragment>()
        val orders = backend("GET", "/staff/v1/table-sessions/$session/orders")["data"].asJsonObject["orders"].asJsonArray
        val sent = orders.single().asJsonObject
        assertEquals(2, sent["status"].asInt)
        assertEquals(setOf("Green curry x2 no chili", "Water x3 null"), sent["orderItems"].asJsonArray.map { it.asJsonObject }
            .map { "${it["menuName"].asString} x${it["quantity"].asInt} ${if (it["comment"].isJsonNull) null else it["comment"].asString}" }.toSet())
        assertTrue(selectedOfA1().isEmpty())
        idleUntil { backOnMenu.requireView().findViewById<View>(R.id.menuOrderSelectedBarLayout)!!.visibility == View.GONE }
    }

    @Test
    fun itemsServedAndServingCancelled() {
        FirebaseRemoteConfig.setValueForStandIn("enable_mqtt", true)
        val session = openSessionOfA1()
        // Another device's order: a green curry and two waters; the waters are already served.
        val order = backend("POST", "/staff/v1/orders", """{"tableSessionId": "$session", "orderPlaceTime": "2026-01-01T12:00:00.000Z",
            "cartItems": [{"menuId": 3102, "menuGroupId": 31, "quantity": 1}, {"menuId": 3202, "menuGroupId": 32, "quantity": 2}]}""")
        assertTrue(server.awaitPosIdle(5_000))
        val orderId = order["data"].asJsonObject["order"].asJsonObject["id"].asString
        fun statuses() = backend("GET", "/staff/v1/orders/$orderId")["data"].asJsonObject["order"].asJsonObject["orderItems"]
            .asJsonArray.map { it.asJsonObject }.associate { it["menuName"].asString to it["status"].asInt }
        val water = backend("GET", "/staff/v1/orders/$orderId")["data"].asJsonObject["order"].asJsonObject["orderItems"]
            .asJsonArray.map { it.asJsonObject }.first { it["menuId"].asLong == 3202L }["id"].asString
        backend("PATCH", "/staff/v1/orders/$orderId/order-items/$water/serve", "{}")
        assertEquals(mapOf("Green curry" to CREATED, "Water" to SERVED), statuses())

        // The waiting table's status on its action sheet opens the serve-order screen.
        actionSheetOfA1().requireView().findViewById<View>(R.id.statusLayout)!!.performClick()
        val serve = shown<ServeOrderFragment>()
        val list = serve.requireView().findViewById<RecyclerView>(R.id.cartList)!!
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(listOf("A1", "3 items", "THB 190.00"), listOf(R.id.cartLabel, R.id.cartValue, R.id.footerText).map { text(serve, it) })
        // Only the curry waits to be served.
        assertEquals(View.VISIBLE, line(list, "Green curry", R.id.quantityText).findViewById<View>(R.id.totalText)!!.visibility)
        assertEquals(View.GONE, line(list, "Water", R.id.quantityText).findViewById<View>(R.id.totalText)!!.visibility)

        line(list, "Green curry", R.id.quantityText).performClick()
        idleUntil { statuses()["Green curry"] == SERVED }
        assertEquals(SERVED, statuses()["Green curry"])
        // The request's loading overlay goes; the list stays.
        val loading = serve.requireView().findViewById<View>(R.id.contentLayout)!!
        idleUntil { loading.visibility == View.GONE }
        assertTrue(list.isShown)

        // Cancelling the water's serving asks first: closed, nothing changes; confirmed, it is cancelled.
        line(list, "Water", R.id.quantityText).performClick()
        val ask = shownIn<OrderCancelServeDialogFragment>(serve)
        ask.requireView().findViewById<View>(R.id.first_button)!!.performClick()
        idle()
        assertFalse(ask.isAdded)
        assertEquals(SERVED, statuses()["Water"])
        line(list, "Water", R.id.quantityText).performClick()
        val confirm = shownIn<OrderCancelServeDialogFragment>(serve)
        confirm.requireView().findViewById<View>(R.id.second_button)!!.performClick()
        idleUntil { statuses()["Water"] != SERVED }
        assertEquals(mapOf("Green curry" to SERVED, "Water" to SERVED_CANCELED), statuses())
    }

    /** The app as Android starts it, the PIN entered: the home screen's first zone with its tables. */
    private fun startAtHome(): Fragment {
        host = app.start().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val pin = shown<PinCodeFragment>().requireView()
        listOf(R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour).forEach { pin.findViewById<View>(it)!!.apply { assertTrue(isShown) }.performClick() }
        idleUntil { current<HomeFragment>()?.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 1 }
        val home = current<HomeFragment>()!!
        idleUntil { home.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.tableList)?.adapter?.itemCount == 2 }
        return home.childFragmentManager.findFragmentByTag("f0")!!
    }

    /** Table A1's action sheet, tapped on the home screen. */
    private fun actionSheetOfA1(): TableDetailFragment2 {
        val tables = startAtHome()
        val grid = tables.requireView().findViewById<RecyclerView>(R.id.tableList)!!
        idleUntil { laidOut(grid).findViewHolderForAdapterPosition(0) != null }
        row(grid, 0).performClick()
        return shownIn(tables)
    }

    /** Table A1 (already open at the POS unless [atThePos] is false) opened from its action sheet: its menu. */
    private fun openMenuOfA1(atThePos: Boolean = true): MenuFragment {
        if (atThePos) pos.openBill("B-101", 101, "A1", guests = 2)
        actionSheetOfA1().requireView().findViewById<View>(R.id.openTableButton)!!.performClick()
        val menu = shown<MenuFragment>()
        idleUntil { (menu.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        return menu
    }

    /** Table A1 opened for 2 guests on the staff API by another device (the POS acknowledges it); the session's id. */
    private fun openSessionOfA1(): String {
        backend("POST", "/staff/v1/table-sessions", """{"branchId": $BRANCH_ID, "tableId": 101, "zoneId": 21, "guestAmount": 2}""")
        assertTrue(server.awaitPosIdle(5_000))
        return server.activeTableSessionId(101)!!
    }

    /** A call to the backend stand-in as another device makes it; the JSON answer. */
    private fun backend(method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl().trimEnd('/') + path)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The table's selected (not yet sent) order lines in Room. */
    private fun selectedOfA1() = onMainLooper { koin.get<BillRepository>().getBillParticipants(101L) }

    /** On the num pad: an empty amount (0) is refused and the pad stays; then 3 is typed and taken. */
    private fun typeThreeAfterARefusedZero(pad: NumPadFragment) {
        pad.requireView().findViewById<View>(R.id.keyClear)!!.performClick()
        pad.requireView().findViewById<View>(R.id.button_action)!!.performClick()
        idle()
        assertTrue(pad.isAdded)
        pad.requireView().findViewById<View>(R.id.keyThree)!!.performClick()
        pad.requireView().findViewById<View>(R.id.button_action)!!.performClick()
    }

    private inline fun <reified T : Fragment> current(): T? = host.childFragmentManager.primaryNavigationFragment as? T

    private inline fun <reified T : Fragment> shown(): T {
        idleUntil { current<T>()?.view != null }
        return current<T>()!!
    }

    private inline fun <reified T : Fragment> shownIn(parent: Fragment): T {
        idleUntil { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun listIn(fragment: Fragment, id: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(id)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return laidOut(list)
    }

    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 4800) }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The rows' names: a group caption row is a TextView itself, a dish row names its dish in card_detail. */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        val row = laidOut(list).findViewHolderForAdapterPosition(it)?.itemView
        (row as? TextView ?: row?.findViewById(R.id.card_detail))?.text?.toString()
    }

    private fun rowNamed(list: RecyclerView, name: String) = row(laidOut(list), names(list).indexOf(name))

    /** The row of [list] whose [id] view reads [name]. */
    private fun line(list: RecyclerView, name: String, id: Int = R.id.quantityText) = (0 until list.adapter!!.itemCount)
        .map { row(laidOut(list), it) }.first { it.findViewById<TextView>(id)?.text?.toString() == name }

    private fun rowWith(list: RecyclerView, name: String) = line(list, name, R.id.subtitleText)

    private fun text(fragment: Fragment, id: Int) = text(fragment.requireView(), id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * Idles the main looper until [done] holds, its clock running with real time: the app's
     * coroutines on the main dispatcher wait for the POS's acknowledgement with delays.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        idle()
    }

    /** Runs [block], which waits on Firebase callbacks (main looper) and Room (its own threads), to its end. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    companion object {
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()

        private const val RESTAURANT_ID = 3001L
        private const val BRANCH_ID = 4001L

        /** Order item statuses of the staff API. */
        private const val CREATED = 1
        private const val SERVED = 2
        private const val SERVED_CANCELED = 3

        /**
         * An à-la-carte branch with one zone of two tables and a menu: Mains (Pad Thai with
         * required protein and spice choices and its ingredients, green curry, grilled fish at market price)
         * and Drinks (iced tea, water); every item has a Thai second name.
         */
        private val BRANCH = """
            {
              "restaurant": {"id": $RESTAURANT_ID, "name": "Isan Corner", "uuid": "restaurant-3001"},
              "branch": {"id": $BRANCH_ID, "uuid": "branch-4001", "name": "Isan Corner Ari", "counter_type": "0",
                         "currency": "THB", "service_charge_percent": 0, "vat_percent": 0, "mqtt_revamp_enabled": true},
              "zones": [
                {"id": 21, "uuid": "zone-21", "name": "Indoor", "tables": [
                  {"id": 101, "name": "A1", "max_seat": 4}, {"id": 102, "name": "A2", "max_seat": 4}]}
              ],
              "menu": {
                "groups": [
                  {"id": 31, "name": "Mains", "items": [
                    {"id": 3101, "uuid": "menu-3101", "name": "Pad Thai", "name2": "ผัดไทย", "price": 120,
                     "description": "Rice noodles", "option_group_ids": [41, 43, 42]},
                    {"id": 3102, "uuid": "menu-3102", "name": "Green curry", "name2": "แกงเขียวหวาน", "price": 150},
                    {"id": 3103, "uuid": "menu-3103", "name": "Grilled fish", "name2": "ปลาเผา", "price": 0, "variable_price": true}]},
                  {"id": 32, "name": "Drinks", "items": [
                    {"id": 3201, "uuid": "menu-3201", "name": "Thai iced tea", "name2": "ชาเย็น", "price": 55},
                    {"id": 3202, "uuid": "menu-3202", "name": "Water", "name2": "น้ำเปล่า", "price": 20}]}
                ],
                "option_groups": [
                  {"id": 41, "name": "Protein", "type": "option", "multi_select": true, "required": true, "max_choice": 1,
                   "options": [{"id": 4101, "name": "Chicken", "price": 0}, {"id": 4103, "name": "Shrimp", "price": 40}]},
                  {"id": 43, "name": "Spice", "type": "option", "multi_select": true, "required": true, "max_choice": 1,
                   "options": [{"id": 4301, "name": "Mild", "price": 0}, {"id": 4302, "name": "Hot", "price": 0}]},
                  {"id": 42, "name": "Ingredients", "type": "ingredient",
                   "options": [{"id": 4201, "name": "Peanuts"}, {"id": 4202, "name": "Bean sprouts"}]}
                ]
              },
              "staff": [{"id": 61, "name": "Somchai", "last_name": "Jaidee", "email": "s@example.com", "pin": "1234"}]
            }
        """.trimIndent()
    }
}
