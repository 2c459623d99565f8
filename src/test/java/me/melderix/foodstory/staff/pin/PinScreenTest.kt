/*
 * Opens a paired PairedApp on the PIN screen. openPinScreen waits until the first fetch of the
 * branch has finished. The tests type PINs with app.type, change app.data as the back office
 * would, edit the device's staff entry in Firebase and take the network away. Then they check the
 * screens, the stored zones and the session.
 */
package me.melderix.foodstory.staff.pin

import android.view.View
import androidx.fragment.app.DialogFragment
import app.restaurant.RestaurantRepository
import app.session.DeviceInfoStore
import app.table.data.DataRepository
import backend.BranchData
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idleUntil
import me.melderix.foodstory.staff.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.dialog.DisconnectedDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import ui.dialog.OtherErrorDialog

/**
 * Unlocking with the PIN and the staff watch, from the app's start on a paired device (branch
 * 2001 of the backend stand-in; staff PINs 1234 and 5678).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PinScreenTest {
    private lateinit var app: PairedApp

    companion object {
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()
    }

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        app = PairedApp()
    }

    @After
    fun tearDown() = app.close()

    private fun openPinScreen() {
        app.start()
        // Waits for both the destination id and a PinCodeFragment as the current screen.
        idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment && app.screen is PinCodeFragment }
        // The branch data is fetched as the screen opens (the refresh row shows meanwhile).
        idleUntil("the first fetch") { app.view<View>(R.id.pinContainer).visibility == View.GONE }
    }

    /** The zones the device keeps (its local table store). */
    private fun storedZones() = runBlocking { app.koin<DataRepository>().getZones().orEmpty().map { it.name } }

    @Test
    fun thePinScreenShowsTheBranchAndAWrongPinShowsTheError() {
        openPinScreen()
        // The name is the default branch data's name.
        idleUntil("the branch name") { app.text(R.id.pinTitleText) == "Baan Som Tam Sukhumvit" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.logoImage).visibility)

        // 0000 is neither of the staff PINs.
        app.type(app.view(R.id.pinCodeView), "0000")
        idleUntil("the PIN error") { app.view<View>(R.id.errorView).visibility == View.VISIBLE }
        assertEquals(R.id.pinCodeFragment, app.current)
    }

    @Test
    fun theRightPinOpensTheHomeScreenWithTheFetchedBranch() {
        openPinScreen()
        // The zones from the branch data are already stored once the first fetch is done.
        assertEquals(listOf("Indoor", "Terrace"), storedZones())

        // 1234 is one of the staff PINs.
        app.type(app.view(R.id.pinCodeView), "1234")
        idleUntil("the home screen") { app.current == R.id.homeFragment && app.screen is staff.table.ui.HomeFragment }
        // The home screen reads the stored branch and the staff member the PIN named.
        idleUntil("the home title") { app.text(R.id.text_title).isNotEmpty() && app.text(R.id.text_subtitle).isNotEmpty() }
        assertEquals("Baan Som Tam Sukhumvit", app.text(R.id.text_title))
        assertEquals("Somchai", app.text(R.id.text_subtitle))
    }

    @Test
    fun refreshFetchesTheBranchAgain() {
        openPinScreen()
        // The back office renames the branch, turns its QR payment off and adds a zone.
        val data = app.data
        data.branch.name = "Baan Som Tam Asok"
        data.branch.qrPayments.forEach { it.active = false }
        // Adds a third zone, id 13.
        data.zones.add(BranchData.Zone().apply { id = 13; uuid = "zone-0013"; name = "Garden" })

        app.view<View>(R.id.closeIcon).performClick()
        // Finished only once the refresh row is hidden again and the third zone is stored.
        idleUntil("the refresh") { app.view<View>(R.id.pinContainer).visibility == View.GONE && storedZones().size == 3 }
        assertEquals(listOf("Indoor", "Terrace", "Garden"), storedZones())
        val branch = runBlocking { app.koin<RestaurantRepository>().getRestaurantInfo() }
        assertEquals("Baan Som Tam Asok", branch.name)
        // Mobile order stays on, while the QR payment now reads as off.
        assertEquals(listOf(true, false), listOf(branch.isMobileOrder, branch.isActiveQrPayment))
    }

    @Test
    fun logoutClearsTheStoredDataAndReturnsToTheLoginScreen() {
        // Signed in first, so the test can check that logging out also signs out.
        FirebaseAuth.getInstance().signInWithCustomToken("branch-2001")
        openPinScreen()
        // The paired device's entry is marked used before logout.
        assertEquals("1", app.staffEntry.child("qr_used_flag").get().result.value)

        // On this screen, pinIconImage starts the logout.
        app.view<View>(R.id.pinIconImage).performClick()
        idleUntil("the login screen") { app.current == R.id.loginFragment }
        // The pairing is undone on both sides and the branch data is gone.
        assertEquals("0", app.staffEntry.child("qr_used_flag").get().result.value)
        assertNull(app.koin<DeviceInfoStore>().qrCodeId)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(emptyList<String>(), storedZones())
    }

    @Test
    fun aDeactivatedStaffEntryOpensTheDisconnectedDialogAndReconnectLogsOut() {
        openPinScreen()
        // The restaurant's side frees the device's staff QR: the app reads it as deactivated.
        app.staffEntry.child("qr_used_flag").setValue("0")
        idleUntil("the disconnected dialog") { disconnectedDialog() != null }

        disconnectedDialog()!!.requireView().findViewById<View>(R.id.reconnectButton)!!.performClick()
        idleUntil("the login screen") { app.current == R.id.loginFragment }
        assertNull(app.koin<DeviceInfoStore>().qrCodeId)
    }

    @Test
    fun reconnectingOfflineShowsTheErrorAndKeepsThePairing() {
        openPinScreen()
        // Frees the device's entry in the same way as the test above.
        app.staffEntry.child("qr_used_flag").setValue("0")
        idleUntil("the disconnected dialog") { disconnectedDialog() != null }
        // The device loses its network: logging out needs one, and its error carries no message.
        val connectivity = app.context.getSystemService(android.net.ConnectivityManager::class.java)!!
        // A blank capabilities object has no internet capability, so the active network is left
        // without internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        disconnectedDialog()!!.requireView().findViewById<View>(R.id.reconnectButton)!!.performClick()
        // The error dialog is looked for among the activity's own fragments, not the screen's.
        idleUntil("the error dialog") { app.activity.supportFragmentManager.fragments.any { it is OtherErrorDialog } }
        val dialog = app.activity.supportFragmentManager.fragments.filterIsInstance<OtherErrorDialog>().first()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.messageText)!!.text.contains("Unknown Error"))
        assertEquals(R.id.pinCodeFragment, app.current)
        // The token is still host-1, the value given at login, so the pairing was kept.
        assertEquals("host-1", runBlocking { app.koin<login.StaffRepository>().getAccessToken() })
    }

    private fun disconnectedDialog(): DialogFragment? =
        app.activity.supportFragmentManager.fragments.filterIsInstance<DisconnectedDialog>().firstOrNull()
}
