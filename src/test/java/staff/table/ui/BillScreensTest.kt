/*
 * Drives the staff app's bill screens end to end under Robolectric. Each test starts the app as a
 * paired device and signs in with the PIN. It then either opens table A2 and orders through the
 * Koin-provided use cases, or writes a bill onto the POS's Firebase node. Screens are reached by
 * clicking views found by id, and results are read back from the rendered text, the backend's
 * table-session JSON and the local BillRepository. Every asynchronous step is waited on with
 * idleUntil, which pumps the main looper and never fails by itself, so each wait is followed by an
 * assertion that does.
 */
package staff.table.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bill3.BillRepository
import app.bill3.SendOrderSelectedUseCase
import app.bill3.SetOrderSelectedUseCase
import app.mqtt.LocalMqttBroker
import app.mqtt.TokenRepository
import app.remote2.CheckQrPaymentStatusUseCase
import app.remote2.GetQrPaymentUseCase
import app.table.domain.OpenTableUseCase
import app.table.domain.ReOpenTableUseCase
import app.ui.TableState
import backend.BranchData
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idle
import me.melderix.foodstory.staff.service.StaffAppService
import me.melderix.foodstory.staff.table.ui.BillFragment
import me.melderix.foodstory.staff.table.ui.CheckBillSuccessDialog
import me.melderix.foodstory.staff.table.ui.MobileOrderFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import staff.table.view.TableDetailFragment2
import staff.table.view.TableDetailSheet
import ui.dialog.ChangeOrderAlertDialog
import ui.dialog.ErrorBillDialog
import ui.dialog.PayQrErrorDialog
import ui.dialog.PaymentSuccessDialog

/**
 * The bill's jobs as a staff member does them from the home screen, on a table the test opened
 * and ordered for through the app's own use cases. The program starts as Android starts it on a
 * paired device (the manifest's application, then MainActivity; the PIN opens the home screen),
 * over the stand-ins, with remote config `enable_mqtt` on, so tables, orders and bill requests go
 * to the REST backend and come back over MQTT (mosquitto), as StaffAppService takes them while the
 * app is in front.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class BillScreensTest {
    /**
     * Rebuilt for every test in setUp; the getters below read through it, so they always see the
     * current test's app.
     */
    private lateinit var app: PairedApp
    private val server get() = app.server
    private val context get() = app.context
    private val root get() = app.root
    /**
     * The Koin context the app registered at start; use cases and repositories are taken from it
     * exactly as the screens take them.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Cast on each read, so it is only valid while the home screen is the current destination.
     */
    private val home get() = app.screen as HomeFragment

    @Before
    fun setUp() {
        // Cleared first so nothing recorded by the previous test leaks into this one.
        PairedApp.resetStandIns()
        // The login screen fetches and activates it.
        FirebaseRemoteConfig.setValueForStandIn("enable_mqtt", true)
        // Built over the single-zone BRANCH JSON and the local broker's URI, so table sessions
        // travel over MQTT rather than only over Firebase.
        app = PairedApp(data = BranchData.fromJson(BRANCH), mqttUri = LocalMqttBroker.ensureRunning())
        app.start()
        // Typing waits until the PIN destination is current and its container has gone, so the PIN
        // is entered only once both conditions hold.
        PairedApp.idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment && app.view<View>(R.id.pinContainer).visibility == View.GONE }
        app.type(app.view(R.id.pinCodeView), "1234")
        // BRANCH has one zone, so one tab means the zones have loaded into the home screen.
        PairedApp.idleUntil("the home screen") { app.current == R.id.homeFragment && home.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 1 }
        // The staff service, as the app starts it when a signed-in staff member comes to the front.
        app.service = Robolectric.buildService(StaffAppService::class.java).create()
        // Polls the login state through a blocking call on each step, because MQTT connects on the
        // broker's threads and not on the looper.
        idleUntil { runBlocking { koin.get<TokenRepository>().isLoggedIn() } }
        // idleUntil returns quietly on timeout, so this assertion is what turns a failed
        // connection into a test failure.
        assertTrue("connected to the MQTT broker", runBlocking { koin.get<TokenRepository>().isLoggedIn() })
    }

    /**
     * Runs after every test, so each one starts from a fresh app.
     */
    @After
    fun tearDown() = app.close()

    /**
     * Table A2 opened for [guests] and its order sent, as the table and menu screens do it: two Pad
     * Thai with shrimp and without peanuts, one Thai iced tea.
     */
    private fun occupyWithOrder(guests: Int = 2) {
        // Opens table 102 (A2) and waits until Room holds its bill, because orders can only be
        // attached to an existing bill.
        onMainLooper { koin.get<OpenTableUseCase>().execute(OpenTableUseCase.OpenTableParams(guests, TABLE_ID)) }
        idleUntil { localBill() != null }
        onMainLooper {
            // Two Pad Thai with option 4103 (Shrimp, 40) from group 41 and ingredient 4201
            // (Peanuts) left out; from BRANCH each costs 120 + 40 = 160, so the line is 320.
            koin.get<SetOrderSelectedUseCase>().execute(SetOrderSelectedUseCase.Params(
                menuId = 3101, quantity = 2, tableId = TABLE_ID,
                menuOptions = listOf(SetOrderSelectedUseCase.MenuOptionParam(4103, 41, 1, 40.0, 1)),
                menuIngredients = listOf(SetOrderSelectedUseCase.MenuIngredientParam(4201, "Peanuts")),
            ))
            // One Thai iced tea at 80, giving a subtotal of 320 + 80 = 400.
            koin.get<SetOrderSelectedUseCase>().execute(SetOrderSelectedUseCase.Params(menuId = 3201, quantity = 1, tableId = TABLE_ID))
            // Only this send pushes the two selected lines to the backend; the wait below passes
            // once both come back as orders.
            koin.get<SendOrderSelectedUseCase>().execute(TABLE_ID)
        }
        // Two distinct orders, Pad Thai and tea, not three items.
        idleUntil { localBill()?.orders?.size == 2 }
    }

    /**
     * Any failure of the lookup counts as no bill, so callers can poll for null and the closing
     * test can assert that the bill is gone.
     */
    private fun localBill() = onMainLooper { runCatching { koin.get<BillRepository>().getBillById(TABLE_ID) }.getOrNull() }

    /**
     * Returns the first zone page and its laid-out table list once all three tables are bound.
     */
    private fun tables(): Pair<Fragment, RecyclerView> {
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page for item 0; three items
        // are A1, A2 and A3 in BRANCH order.
        idleUntil { home.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.tableList)?.adapter?.itemCount == 3 }
        val page = home.childFragmentManager.findFragmentByTag("f0")!!
        return page to laidOut(page.requireView().findViewById(R.id.tableList)!!)
    }

    /**
     * The adapter encodes each row's table status as its view type, so fromValue maps it back
     * without reading any text.
     */
    private fun statusOf(list: RecyclerView, position: Int) = TableState.TableStatus.Companion.fromValue(list.adapter!!.getItemViewType(position))

    /**
     * Measuring and laying out at a fixed 1080×2400 makes the RecyclerView bind its holders;
     * without it findViewHolderForAdapterPosition returns null under Robolectric.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2400) }

    /**
     * Waits for a child fragment of type T whose view exists, because a dialog or sheet attaches
     * before its view is created.
     */
    private inline fun <reified T : Fragment> shownIn(parent: Fragment): T {
        idleUntil { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        // The newest one: an order that changes twice while the QR shows raises the alert twice.
        return parent.childFragmentManager.fragments.filterIsInstance<T>().last { it.view != null }
    }

    /** From the home screen: the table's action sheet, then its bill. */
    private fun openBill(position: Int = 1): BillFragment {
        // Position 1 is A2, the table occupyWithOrder fills; position 0 is A1 and position 2 is
        // A3.
        val (page, list) = tables()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val actions = shownIn<TableDetailFragment2>(page)
        // The action sheet's closeTableButton is the path to the bill screen; the wait below
        // confirms the navigation happened.
        actions.requireView().findViewById<View>(R.id.closeTableButton)!!.performClick()
        idleUntil { app.current == R.id.billFragment && app.screen.view != null }
        return app.screen as BillFragment
    }

    /** Every text shown under [view], in layout order. */
    private fun texts(view: View): List<String> = when {
        // GONE and INVISIBLE subtrees are skipped whole, so hidden labels never reach the
        // assertions.
        view.visibility != View.VISIBLE -> emptyList()
        // Empty texts are dropped, so placeholders do not shift the positions the tests
        // destructure.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        // Walks children in index order, which gives the layout order the expected lists rely on.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(bill: BillFragment): List<List<String>> {
        // Laid out again on every call, because the adapter may have changed since the last
        // layout.
        val list = laidOut(bill.requireView().findViewById(R.id.billRecyclerView)!!)
        // One list of texts per adapter position; the last row is the summary.
        return (0 until list.adapter!!.itemCount).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    @Test
    fun theBillShowsTheOrderedItemsWithOptionsAndTheBackendsTotals() {
        occupyWithOrder()
        val bill = openBill()
        // Three rows: the Pad Thai line, the tea line and the summary.
        idleUntil { rows(bill).size == 3 }

        assertEquals("A2", bill.requireView().findViewById<TextView>(R.id.billTitleText)!!.text.toString())
        val (padThai, tea, summary) = rows(bill)
        // Each line with its quantity, the ingredient left out, its option and its amount.
        assertTrue(padThai.containsAll(listOf("Pad Thai", "× 2", "Peanuts", "Protein: Shrimp", "THB 320.00")))
        // 80 × 1 = 80.00.
        assertTrue(tea.containsAll(listOf("Thai iced tea", "× 1", "THB 80.00")))
        // The backend's calculation: 400 + 10 % service charge 40 + 7 % VAT 30.80 = 470.80.
        assertEquals(listOf("THB 400.00", "THB 470.80", "3 items", "THB 40.00", "Service charge 10.00%", "THB 30.80", "VAT 7.00%"), summary)
        // The bill is the table session the backend holds for the table.
        assertEquals(server.activeTableSessionId(TABLE_ID), localBill()!!.tableSessionId)
    }

    @Test
    fun checkingTheBillReachesThePosAndAPosRefusalShowsItsError() {
        // A2 stays on a table session from occupyWithOrder, while A3 below goes through the
        // Firebase host node.
        occupyWithOrder()
        // Table A3's bill is held by the POS on Firebase (no table session): its requests go there.
        val a3 = root.child("staff_mobile/room_$BRANCH_ID/host/host-1/B-103")
        // The event carries no owner_reader_flag, so neither the POS-side listener below nor a
        // reader acting on flag "0" treats it as a request.
        a3.setValue(mapOf("e0" to mapOf("is_from_owner" to "1", "header" to "create_room", "table_id" to "103",
            "table_name" to "A3", "guest_amt" to "3", "order_time" to "2026-01-01 12:00:00")))
        // Refreshed by hand so A3 is in the repository before the home list is read.
        onMainLooper { koin.get<BillRepository>().refreshBills() }

        val bill = openBill()
        idleUntil { rows(bill).size == 3 }
        // Read before the click so the status check below looks at the same session.
        val session = server.activeTableSessionId(TABLE_ID)!!
        bill.requireView().findViewById<View>(R.id.billCheckButton)!!.performClick()
        assertTrue(shownIn<CheckBillSuccessDialog>(bill).requireDialog().isShowing)
        // The POS took the bill request: the table session waits for payment.
        assertTrue(server.awaitPosIdle(5_000))
        // BILLING is 7 in the session's JSON "status", read through statusOf(session).
        assertEquals(BILLING, statusOf(session))
        // The session's BILLING message (it carries no lines) keeps the bill's lines and totals.
        repeat(120) { idle(); Thread.sleep(25) }
        assertEquals(2, localBill()!!.orders.size)
        assertEquals(3, rows(bill).size)
        bill.requireView().findViewById<View>(R.id.billBackButton)!!.performClick()
        idleUntil { app.current == R.id.homeFragment && app.screen.view != null }

        // A3's check-bill event: the POS answers that the bill's data changed ("3").
        var request: Map<*, *>? = null
        // Registered only now, after A2's bill is done, so it sees only the check-bill request
        // A3's bill writes.
        a3.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Reacts only to a request the app has just written (flag "0"). Its own write of
                // "3" fires the listener again, and this guard ignores that echo.
                if (snapshot.child("owner_reader_flag").value?.toString() != "0") return
                request = snapshot.value as Map<*, *>
                // Answers on the same node the request came in on, which is where the app waits
                // for the POS's reply.
                snapshot.ref.child("owner_reader_flag").setValue("3")
            }

            override fun onCancelled(error: DatabaseError) = Unit
        })
        // Position 2 is A3, the bill held on Firebase.
        val refused = openBill(position = 2)
        idleUntil { rows(refused).isNotEmpty() }
        refused.requireView().findViewById<View>(R.id.billCheckButton)!!.performClick()
        // The "3" answer is what brings up the error dialog; its title is checked against the
        // app's own string resource.
        val error = shownIn<ErrorBillDialog>(refused)
        assertEquals(context.getString(R.string.dialog_error_update_data_title), error.requireView().findViewById<TextView>(R.id.titleText)!!.text.toString())
        // sender_name is the signed-in staff member's name from BRANCH's staff list.
        assertEquals(listOf("check_bill", "A3", "Somchai"), listOf(request!!["header"], request!!["table_name"], request!!["sender_name"]))
    }

    @Test
    fun qrPaymentShowsTheQrAskedAgainWhenTheOrderChangesAndThePaidBillAndRefusesATableWithNothingToPay() {
        // The mistake: "Pay with QR" on a table opened with nothing ordered yet.
        onMainLooper { koin.get<OpenTableUseCase>().execute(OpenTableUseCase.OpenTableParams(2, 101)) }
        // Table 101 (A1) stays open with nothing ordered, while occupyWithOrder then fills A2 as
        // usual.
        occupyWithOrder()
        // Position 0 is A1, the empty table.
        val empty = openBill(position = 0)
        // With no orders the bill list has a single row.
        idleUntil { rows(empty).size == 1 }
        val payNothing = empty.requireView().findViewById<View>(R.id.billPayButton)!!
        // The pay button can appear after the bill loads, so the click waits for it to be visible.
        idleUntil { payNothing.visibility == View.VISIBLE }
        payNothing.performClick()
        shownIn<PayQrErrorDialog>(empty).dismiss()
        // No QR payment was asked for: the backend knows none for that table.
        assertFalse(server.markQrPaymentPaid(server.activeTableSessionId(101)!!))
        empty.requireView().findViewById<View>(R.id.billBackButton)!!.performClick()
        idleUntil { app.current == R.id.homeFragment && app.screen.view != null }

        val bill = openBill()
        idleUntil { rows(bill).size == 3 }
        val pay = bill.requireView().findViewById<View>(R.id.billPayButton)!!
        idleUntil { pay.visibility == View.VISIBLE }
        // idleUntil does not fail on timeout, so this assertion is the real check on the button.
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        val first = shownIn<TableDetailSheet>(bill)
        // 400 + 40 + 30.80 = 470.80, shown without the currency prefix.
        assertEquals("470.80", shownAmount(first))
        // The sheet's title is the restaurant name from BRANCH, not the branch name.
        assertEquals("Isan Corner", first.requireView().findViewById<TextView>(R.id.text_detail_title)!!.text.toString())

        // The guest orders one more tea while the QR is shown (the send-order screen reopens the
        // billing table first): the QR's amount no longer holds.
        onMainLooper {
            koin.get<ReOpenTableUseCase>().execute(ReOpenTableUseCase.ReOpenTableParams(TABLE_ID))
            koin.get<SetOrderSelectedUseCase>().execute(SetOrderSelectedUseCase.Params(menuId = 3201, quantity = 1, tableId = TABLE_ID))
            koin.get<SendOrderSelectedUseCase>().execute(TABLE_ID)
        }
        // The order change raises the alert inside the first sheet; confirming it is what
        // dismisses that sheet.
        shownIn<ChangeOrderAlertDialog>(first).requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        // The next pay click must open a new sheet, so this waits until the old one is detached.
        idleUntil { !first.isAdded }
        // 480 + 48 service charge + 36.96 VAT.
        idleUntil { rows(bill).lastOrNull()?.getOrNull(1) == "THB 564.96" }
        pay.performClick()
        val sheet = shownIn<TableDetailSheet>(bill)
        // The new sheet asks for the new amount, not the 470.80 of the first QR.
        assertEquals("564.96", shownAmount(sheet))
        val qr = sheet.requireView().findViewById<ImageView>(R.id.image_right)!!
        // Decoding the bitmap proves the image is a readable QR code; its content is not checked.
        assertTrue(qrText((qr.drawable as BitmapDrawable).bitmap).isNotEmpty())

        // Checked before the guest has paid: still paying.
        val check = sheet.requireView().findViewById<View>(R.id.button_primary)!!
        // Checking before payment keeps the sheet open and shows its hint rather than a success
        // dialog.
        check.performClick()
        idleUntil { sheet.requireView().findViewById<View>(R.id.text_hint)!!.visibility == View.VISIBLE }
        assertFalse(localBill()!!.isPaid)

        // The bank pays; the POS publishes the paid session and the bill shows it.
        val session = server.activeTableSessionId(TABLE_ID)!!
        // Returns true because a QR payment now exists for the session; the POS then publishes the
        // paid state over MQTT.
        assertTrue(server.markQrPaymentPaid(session))
        // The success dialog is hosted by the bill screen, not by the sheet.
        val paid = shownIn<PaymentSuccessDialog>(bill)
        assertTrue(paid.requireDialog().isShowing)
        assertTrue(localBill()!!.isPaid)
        // PAID is 8 in the session's "status".
        assertEquals(PAID, statusOf(session))
    }

    @Test
    fun aPaidBillShowsOnTheHomeScreenAndClosingItFreesTheTable() {
        occupyWithOrder()
        val session = server.activeTableSessionId(TABLE_ID)!!
        // Paid by QR as the payment sheet does it: the QR asked for, the bank pays, the app checks.
        onMainLooper { koin.get<GetQrPaymentUseCase>().execute(TABLE_ID) }
        assertTrue(server.markQrPaymentPaid(session))
        // 470.8 is the bill's total from the first test (400 + 40 + 30.80).
        onMainLooper { koin.get<CheckQrPaymentStatusUseCase>().execute(CheckQrPaymentStatusUseCase.Params(TABLE_ID, 470.8)) }
        val (_, list) = tables()
        // Position 1 is A2; the tile's view type switches once the paid state reaches the list.
        idleUntil { statusOf(list, 1) == TableState.TableStatus.PAYMENT_SUCCESS }
        assertEquals(TableState.TableStatus.PAYMENT_SUCCESS, statusOf(list, 1))
        assertTrue(localBill()!!.isPaid)

        // The cashier closes the table at the POS.
        assertTrue(server.closeTableSession(session))
        // Laid out again inside the wait, because the adapter's change can unbind the holder at
        // position 1.
        idleUntil { statusOf(laidOut(list), 1) == TableState.TableStatus.EMPTY }
        assertEquals(TableState.TableStatus.EMPTY, statusOf(list, 1))
        // The local bill is removed along with the session, so the lookup returns null.
        assertNull(localBill())
        assertNull(server.activeTableSessionId(TABLE_ID))
    }

    @Test
    fun theMobileOrderQrOfATableIsShown() {
        occupyWithOrder()
        // Table A3's bill is held by the POS on Firebase (no table session).
        val pos = HomeScreensTest.PosReader(root.child("staff_mobile/room_$BRANCH_ID/host/host-1"))
        // Writes A3's create_room event and idles once, so the bill exists before the refresh
        // below.
        pos.openBill("B-103", 103, "A3", guests = 3)
        onMainLooper { koin.get<BillRepository>().refreshBills() }
        // Stopped at once, because only the bill that was written is needed and no requests are
        // expected.
        pos.stop()

        // One table on a session and one held on Firebase, so both bill sources are covered.
        for ((tableId, name) in listOf(TABLE_ID to "A2", 103L to "A3")) {
            // The tableId is passed as a Long, which the mobile-order screen reads from its
            // arguments.
            app.navController.navigate(R.id.action_homeFragment_to_mobileOrderFragment, bundleOf("tableId" to tableId))
            idleUntil { app.screen is MobileOrderFragment && app.screen.view != null }
            val screen = app.screen as MobileOrderFragment
            val qr = screen.requireView().findViewById<ImageView>(R.id.icon)!!
            // The QR is drawn once its link is ready, so the wait keys on the drawable.
            idleUntil { qr.drawable != null }
            assertEquals(name, screen.requireView().findViewById<TextView>(R.id.caption)!!.text.toString())
            // The QR text begins with BRANCH's mobile_order_link.
            assertTrue(qrText((qr.drawable as BitmapDrawable).bitmap).startsWith("https://mobile-order.example/m/"))
            // Returning home before the next round, so every navigate starts from the home
            // destination.
            screen.requireView().findViewById<View>(R.id.back_button)!!.performClick()
            idleUntil { app.current == R.id.homeFragment && app.screen.view != null }
        }
    }

    /** The amount a QR payment sheet shows once its QR code is there. */
    private fun shownAmount(sheet: TableDetailSheet): String {
        // The amount text can be set before the QR image, so the wait below requires both.
        val amount = sheet.requireView().findViewById<TextView>(R.id.text_quantity)!!
        idleUntil { sheet.requireView().findViewById<ImageView>(R.id.image_right)!!.drawable != null && amount.text.isNotEmpty() }
        return amount.text.toString()
    }

    private fun statusOf(session: String) = JsonParser.parseString(server.tableSessionJson(session)).asJsonObject["status"].asInt

    /** The text a QR code image holds. */
    private fun qrText(bitmap: Bitmap): String {
        // One ARGB int per pixel, row by row, with the bitmap's width as the stride.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // MultiFormatReader throws NotFoundException when no code is found, which fails the
        // calling test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** Runs [block], which waits on Firebase callbacks (main looper) and Room (its own threads), to its end. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Unconfined runs block on this thread up to its first suspension; after that it resumes
        // on whichever thread completes the wait, while idleUntil keeps the main looper turning.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        // If the block has not finished after the full wait, getCompleted throws
        // IllegalStateException; an exception from block is rethrown there too.
        idleUntil { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    /** Idles the main looper until [done] holds; MQTT answers come from the broker's threads (up to 20 s). */
    private fun idleUntil(done: () -> Boolean) {
        // 800 rounds of 25 ms is about 20 s, the longest any MQTT answer is allowed.
        repeat(800) {
            // Idles before each check, so a condition that becomes true from looper work is seen
            // without sleeping.
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        // One last idle after a timeout; the caller's own assertion reports the failure.
        idle()
    }

    companion object {
        const val RESTAURANT_ID = 3001L
        const val BRANCH_ID = 4001L
        /**
         * Table A2 in BRANCH, the only table occupyWithOrder fills.
         */
        const val TABLE_ID = 102L
        const val OPENED = 2
        const val BILLING = 7
        const val PAID = 8

        /**
         * Runs once before the class, so every PairedApp in these tests resolves its hosts the
         * same way.
         */
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()

        @JvmStatic
        @AfterClass
        fun stopBroker() {
            // Stopped only after the whole class, because setUp reuses the same broker for every
            // test.
            LocalMqttBroker.stop()
            // Undoes pointHostsAtTheStandIn for later test classes.
            PairedApp.clearHosts()
        }

        /**
         * An à la carte branch on table sessions (MQTT), with mobile order and QR payment, 10 %
         * service charge and 7 % VAT on top; one zone of three tables, a small menu.
         */
        val BRANCH = """
            {
              "restaurant": {"id": $RESTAURANT_ID, "name": "Isan Corner", "uuid": "restaurant-3001"},
              "branch": {"id": $BRANCH_ID, "uuid": "branch-4001", "name": "Isan Corner Ari", "counter_type": "0",
                         "currency": "THB", "service_charge_percent": 10, "vat_percent": 7, "vat_included": false,
                         "tax_name": "VAT", "mqtt_revamp_enabled": true,
                         "features": [{"name": "mobile_order", "status": true, "feature_key": 1},
                                      {"name": "qr_payment", "status": true, "feature_key": 2}],
                         "qr_payments": [{"id": 1, "payment_type": "12", "active": true}],
                         "qr_account_name": "Isan Corner Co., Ltd.", "qr_expire_minutes": 15,
                         "payment_integrations": [{"channel_id": "QR", "name": "QR Payment", "active": true}],
                         "mobile_order_link": "https://mobile-order.example/m/"},
              "zones": [
                {"id": 21, "uuid": "zone-21", "name": "Indoor", "tables": [
                  {"id": 101, "name": "A1", "max_seat": 4}, {"id": 102, "name": "A2", "max_seat": 4},
                  {"id": 103, "name": "A3", "max_seat": 6}]}
              ],
              "menu": {
                "groups": [
                  {"id": 31, "name": "Mains", "items": [
                    {"id": 3101, "uuid": "menu-3101", "name": "Pad Thai", "price": 120, "option_group_ids": [41, 42]}]},
                  {"id": 32, "name": "Drinks", "items": [
                    {"id": 3201, "uuid": "menu-3201", "name": "Thai iced tea", "price": 80}]}
                ],
                "option_groups": [
                  {"id": 41, "name": "Protein", "type": "option", "multi_select": false, "required": true, "max_choice": 1, "options": [
                    {"id": 4101, "name": "Chicken", "price": 0}, {"id": 4103, "name": "Shrimp", "price": 40}]},
                  {"id": 42, "name": "Pad Thai ingredients", "type": "ingredient", "options": [
                    {"id": 4201, "name": "Peanuts"}, {"id": 4202, "name": "Bean sprouts"}]}
                ]
              },
              "packages": [],
              "staff": [{"id": 61, "name": "Somchai", "last_name": "Jaidee", "email": "s@example.com", "pin": "1234"}]
            }
        """.trimIndent()
    }
}
