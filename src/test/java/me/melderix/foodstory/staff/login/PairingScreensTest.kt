/*
 * Runs an unpaired PairedApp from the login landing through the update dialog, QR scanning and the
 * 5-digit code. setUp sets the QR key as a system property and adds a used K2 entry beside K1's
 * free one. staffQr builds the text a staff QR holds by encrypting a plain record with that key
 * and encoding it in Base64, and QrCameraStandIn shows it to the scan screen. The tests then check
 * the qr_used_flag values in Firebase and the session in DeviceInfoStore.
 */
package me.melderix.foodstory.staff.login

import android.Manifest
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.analytics.ActivityEvent
import app.session.DeviceInfoStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idleUntil
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.dialog.ForceUpdateDialog
import ui.dialog.OtherErrorDialog
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The pairing screens as a staff member uses them, from the app's start on a device not yet
 * paired (branch 2001 of the backend stand-in): the login landing, pairing by a scanned staff QR
 * code, pairing by a 5-digit code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PairingScreensTest {
    private lateinit var app: PairedApp
    /**
     * A getter, because app is replaced in each test; the path uses BRANCH, the default data's
     * branch.
     */
    private val staffNode get() = app.root.child("staff_mobile/room_${PairedApp.BRANCH}/staff")

    companion object {
        // Set in setUp and cleared in tearDown; its value is the key staffQr encrypts with, so the
        // property and the generated codes agree.
        const val QR_KEY_SETTING = "staffapp.qr.key"
        // Sixteen ASCII characters give 16 key bytes, the size of an AES-128 key.
        const val QR_KEY = "test-qr-key-0123"

        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()
    }

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        System.setProperty(QR_KEY_SETTING, QR_KEY)
        // Unpaired, so the app's start lands on the login landing.
        app = PairedApp(paired = false)
        // Besides K1's free code, the restaurant's side lists K2's code as used.
        staffNode.child("qr_list/K2").setValue(mapOf("qr_code" to "C2", "qr_used_flag" to "1", "device_name" to "Counter tablet"))
        // Runs the looper so the K2 write has been delivered before a test starts.
        PairedApp.idle()
    }

    @After
    fun tearDown() {
        app.close()
        System.clearProperty(QR_KEY_SETTING)
    }

    /** A staff QR code as the back office prints it: restaurant||branch||code||host||host name. */
    private fun staffQr(code: String): String {
        // With ECB and PKCS5 padding, the same plain text always gives the same cipher text.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(QR_KEY.toByteArray(), "AES"))
        // With the constants this is 1001||2001||C1||host-1||Front counter for code C1.
        val plain = "${PairedApp.RESTAURANT}||${PairedApp.BRANCH}||$code||host-1||Front counter"
        // NO_WRAP keeps line breaks out of the encoded text.
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * The last dialog in the list is taken, that is, the one added most recently.
     */
    private fun dialogIn(fragment: Fragment): DialogFragment? =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /**
     * Reads the flag as text; with setUp's data, 0 marks a free code and 1 a used one.
     */
    private fun flag(key: String) = staffNode.child("qr_list/$key/qr_used_flag").get().result.value

    /** The app's start on the login landing, then the landing's button [id] once it shows. */
    private fun openFromTheLanding(id: Int, destination: Int) {
        app.start()
        // Waits until both the destination and the button itself are showing, since the button can
        // appear after the landing does.
        idleUntil("the landing's buttons") { app.current == R.id.loginFragment && app.view<View>(id).isShown }
        app.view<View>(id).performClick()
        // Also waits for screen.view to exist, so the caller can search the next screen's views.
        idleUntil("the next screen") { app.current == destination && app.screen.view != null }
    }

    @Test
    fun loginLandingOffersTheUpdateAndStaysUntilPaired() {
        // An optional update is offered by the remote config; the device is not paired yet.
        FirebaseRemoteConfig.setValueForStandIn("force_update_staff", """{"version":"999","isForceUpgrade":false,"isShowUpdate":true}""")
        app.start()
        // Waits until the landing is current and its newest dialog is the update dialog.
        idleUntil("the update dialog") { app.current == R.id.loginFragment && dialogIn(app.screen) is ForceUpdateDialog }
        // "Update" opens the app's store page.
        dialogIn(app.screen)!!.requireView().findViewById<View>(R.id.updateButton)!!.performClick()
        PairedApp.idle()
        // The opened page's data ends with id= and this package's name.
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.endsWith("id=${app.context.packageName}"))

        // Started again, "Later": not paired, so the landing stays with its buttons.
        app.start()
        idleUntil("the update dialog") { dialogIn(app.screen) is ForceUpdateDialog }
        dialogIn(app.screen)!!.requireView().findViewById<View>(R.id.laterButton)!!.performClick()
        idleUntil("the landing's buttons") { app.view<View>(R.id.primaryButton).isShown }
        assertEquals(R.id.loginFragment, app.current)
    }

    @Test
    fun scanningAUsedCodeWarnsAndAFreeCodePairsTheDevice() {
        // Granting the camera permission first lets the screen go past its permission request to
        // opening the camera.
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
        standInForTheMergedManifest()
        openFromTheLanding(R.id.primaryButton, R.id.scanQrCodeFragment)
        val scan = app.screen as ScanQrCodeFragment
        // The screen's own code runs up to the camera, which this device lacks.
        idleUntil("the camera error") { ShadowToast.shownToastCount() > 0 }
        // The toast uses its own view, so the text is read from that view's title.
        assertEquals("Camera error", (ShadowToast.getLatestToast().view!!.findViewById<TextView>(ui.ActionIds.titleTextView)!!).text.toString())

        // A code that is already in use: the screen says so and pairs nothing.
        QrCameraStandIn.showQrCode(scan, staffQr("C2"))
        idleUntil("the used-code alert") { dialogIn(scan) != null }
        // The cast fails the test if some other dialog opened.
        val used = dialogIn(scan) as OtherErrorDialog
        assertEquals(app.context.getString(R.string.scan_qr_code_qr_has_been_used_alert),
            used.requireView().findViewById<TextView>(R.id.messageText)!!.text.toString())
        used.requireView().findViewById<View>(R.id.actionButton)!!.performClick()
        // No qrCodeId was stored, so nothing was paired.
        assertNull(app.koin<DeviceInfoStore>().qrCodeId)
        assertEquals(R.id.scanQrCodeFragment, app.current)

        // A free code: marked used in Firebase, the session stored, on to the PIN screen.
        QrCameraStandIn.showQrCode(scan, "3bd2455ba9" + staffQr("C1"))
        idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment }
        assertEquals("1", flag("K1"))
        assertEquals("K1", app.koin<DeviceInfoStore>().qrCodeId)
        assertEquals("host-1", app.koin<DeviceInfoStore>().host)
        val logged = runBlocking { app.koin<RoomDatabaseStorage>().logDao.getAll() }
        // Two scans happened, and the check asks for at least two SCAN_QR log rows, compared
        // without regard to case.
        assertTrue(logged.count { it.action.equals(ActivityEvent.ActivityAction.SCAN_QR.value, ignoreCase = true) } >= 2)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndTheRightOnePairs() {
        // The entry under code 48213 holds the encrypted QR text for C1, so typing that code pairs
        // the device as scanning C1 would.
        app.root.child("staff_mobile/qr_2fa_auth_list/48213/qr_code").setValue(staffQr("C1"))
        openFromTheLanding(R.id.secondaryButton, R.id.verificationCodeFragment)
        val title = app.view<TextView>(R.id.titleText)

        // 11111 has no entry in the list.
        app.type(app.screen.requireView(), "11111")
        idleUntil("the code error") { title.text.toString() == app.context.getString(R.string.invalid_code_error) }
        assertEquals(app.context.getColor(R.color.error_color), title.currentTextColor)
        assertEquals(R.id.verificationCodeFragment, app.current)
        // After the wrong code, K1 is still free.
        assertEquals("0", flag("K1"))

        app.type(app.screen.requireView(), "48213")
        idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment }
        assertEquals("1", flag("K1"))
        assertEquals("K1", app.koin<DeviceInfoStore>().qrCodeId)
    }

    /**
     * What the libraries' manifests would add to the app's when merged (this build doesn't merge
     * them): Play services' version tag, and CameraX's default camera implementation.
     */
    private fun standInForTheMergedManifest() {
        // Edits Robolectric's package info for the app in place, adding to any meta-data already
        // there.
        val info = shadowOf(app.context.packageManager).getInternalMutablePackageInfo(app.context.packageName)
        info.applicationInfo!!.metaData = (info.applicationInfo!!.metaData ?: android.os.Bundle()).apply {
            // The version number is taken from the library's own integer resource.
            putInt("com.google.android.gms.version", app.context.resources.getInteger(R.integer.google_play_services_version))
        }
        try {
            // A process can configure the camera provider only once, so the IllegalStateException
            // thrown for later tests is ignored.
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        } catch (alreadyConfigured: IllegalStateException) {
        }
    }
}
