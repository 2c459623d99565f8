package me.melderix.foodstory.staff.login

import android.Manifest
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.ActivityEvent
import app.staff.QrCodeDetail
import app.staff.login.NavigateToPlayStoreDelegate
import app.zenvirix.ActiveZenviRixCodeForm
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.dialog.ForceUpdateDialog
import ui.dialog.OtherErrorDialog
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import me.melderix.foodstory.staff.login.LoginScreens.Companion.idleUntil

/**
 * The pairing screens as a staff member uses them, each shown with its view model as the app's
 * Koin definitions build it over the stand-ins (Firebase in memory, Room, preferences): the login
 * landing, pairing by a scanned staff QR code, pairing by a 5-digit code.
 */
@RunWith(RobolectricTestRunner::class)
class PairingScreensTest {
    private lateinit var app: LoginScreens
    private val staffNode get() = app.root.child("staff_mobile/room_5/staff")

    @Before
    fun setUp() {
        LoginScreens.resetStandIns()
        System.setProperty(QR_KEY_SETTING, QR_KEY)
        app = LoginScreens()
        app.startKoin()
        online()
        // The branch's staff node as the restaurant's side writes it: K1's code is free, K2's used.
        staffNode.setValue(mapOf(
            "staff_flag" to "1",
            "qr_list" to mapOf(
                "K1" to mapOf("qr_code" to "C1", "qr_used_flag" to "0"),
                "K2" to mapOf("qr_code" to "C2", "qr_used_flag" to "1", "device_name" to "Counter tablet"),
            ),
        ))
        LoginScreens.idle()
    }

    @After
    fun tearDown() {
        stopKoin()
        app.close()
        System.clearProperty(QR_KEY_SETTING)
    }

    /** The device is on a network with internet access. */
    private fun online() {
        val connectivity = app.context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A staff QR code as the back office prints it: restaurant||branch||code||host||host name. */
    private fun staffQr(code: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(QR_KEY.toByteArray(), "AES"))
        val plain = "9||5||$code||host-1||Front counter"
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    private fun dialogIn(fragment: Fragment): DialogFragment? =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    private fun flag(key: String) = staffNode.child("qr_list/$key/qr_used_flag").get().result.value

    private fun loggedEvents(): List<database.ActivityLogEntity> = runBlocking { app.database.logDao.getAll() }

    @Test
    fun loginLandingOffersTheUpdateThenGoesOnByItselfOncePaired() {
        // An optional update is offered by the remote config; the device is not paired yet.
        FirebaseRemoteConfig.setValueForStandIn("force_update_staff", """{"version":"999","isForceUpgrade":false,"isShowUpdate":true}""")
        val navigation = ScreenNavigation(app.context)
        val landing = LoginFragment()
        show(landing, navigation)
        idleUntil { dialogIn(landing) != null }
        val dialog = dialogIn(landing) as ForceUpdateDialog
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.laterButton)!!.visibility)
        // "Update" asks the activity for the store page.
        val exits = mutableListOf<Unit>()
        GlobalContext.get().get<NavigateToPlayStoreDelegate>().exitEvent.observeForever(Observer { exits += it })
        dialog.requireView().findViewById<View>(R.id.updateButton)!!.performClick()
        LoginScreens.idle()
        assertEquals(1, exits.size)
        // Later: not paired, so the landing stays with its two buttons; the first leads to the scan.
        ForceUpdateDialog.Companion.newInstance(false, landing).show(landing.childFragmentManager, null)
        LoginScreens.idle()
        dialogIn(landing)!!.requireView().findViewById<View>(R.id.laterButton)!!.performClick()
        idleUntil { landing.requireView().findViewById<ViewAnimator>(R.id.contentFlipper)!!.displayedChild == 0 }
        assertEquals(R.id.loginFragment, navigation.current)
        landing.requireView().findViewById<View>(R.id.primaryButton)!!.performClick()
        assertEquals(R.id.scanQrCodeFragment, navigation.current)

        // Paired (as the scan screen pairs) and no update offered: the landing goes on to the PIN.
        FirebaseRemoteConfig.resetForTests()
        runBlocking { app.staffRepository.login(ActiveZenviRixCodeForm(5, "K1", QrCodeDetail(null, "C1", 5, 9, "host-1", "Front counter", ""))) }
        val again = ScreenNavigation(app.context)
        show(LoginFragment(), again)
        idleUntil { again.current != R.id.loginFragment }
        assertEquals(R.id.pinCodeFragment, again.current)
    }

    @Test
    fun scanningAUsedCodeWarnsAndAFreeCodePairsTheDevice() {
        shadowOf(app.context as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        standInForTheMergedManifest()
        val navigation = ScreenNavigation(app.context, startAt = R.id.scanQrCodeFragment)
        val scan = ScanQrCodeFragment()
        show(scan, navigation)
        // The screen's own code runs up to the camera, which this device lacks.
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("Camera error", (ShadowToast.getLatestToast().view!!.findViewById<TextView>(ui.ActionIds.titleTextView)!!).text.toString())

        // A code that is already in use: the screen says so and pairs nothing.
        QrCameraStandIn.showQrCode(scan, staffQr("C2"))
        idleUntil { dialogIn(scan) != null }
        val used = dialogIn(scan) as OtherErrorDialog
        assertEquals(app.context.getString(R.string.scan_qr_code_qr_has_been_used_alert),
            used.requireView().findViewById<TextView>(R.id.messageText)!!.text.toString())
        used.requireView().findViewById<View>(R.id.actionButton)!!.performClick()
        assertNull(app.deviceInfo.qrCodeId)
        assertEquals(R.id.scanQrCodeFragment, navigation.current)

        // A free code: marked used in Firebase, the session stored, on to the PIN screen.
        QrCameraStandIn.showQrCode(scan, "3bd2455ba9" + staffQr("C1"))
        idleUntil { navigation.current != R.id.scanQrCodeFragment }
        assertEquals(R.id.pinCodeFragment, navigation.current)
        assertEquals("1", flag("K1"))
        assertEquals("K1", app.deviceInfo.qrCodeId)
        assertEquals("host-1", app.deviceInfo.host)
        assertTrue(loggedEvents().count { it.action.equals(ActivityEvent.ActivityAction.SCAN_QR.value, ignoreCase = true) } >= 2)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndTheRightOnePairs() {
        app.root.child("staff_mobile/qr_2fa_auth_list/48213/qr_code").setValue(staffQr("C1"))
        val navigation = ScreenNavigation(app.context, startAt = R.id.verificationCodeFragment)
        val screen = VerificationCodeFragment()
        show(screen, navigation)
        val title = screen.requireView().findViewById<TextView>(R.id.titleText)!!

        type(screen, "11111")
        idleUntil { title.text.toString() == app.context.getString(R.string.invalid_code_error) }
        assertEquals(app.context.getColor(R.color.error_color), title.currentTextColor)
        assertEquals(R.id.verificationCodeFragment, navigation.current)
        assertEquals("0", flag("K1"))

        type(screen, "48213")
        idleUntil { navigation.current != R.id.verificationCodeFragment }
        assertEquals(R.id.pinCodeFragment, navigation.current)
        assertEquals("1", flag("K1"))
        assertEquals("K1", app.deviceInfo.qrCodeId)
    }

    private fun type(screen: Fragment, digits: String) {
        for (digit in digits) keyOf(screen.requireView(), digit.toString())!!.performClick()
        LoginScreens.idle()
    }

    private fun keyOf(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label && view.isClickable -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { keyOf(view.getChildAt(it), label) }
        else -> null
    }

    /**
     * What the libraries' manifests would add to the app's when merged (this build doesn't merge
     * them): Play services' version tag, and CameraX's default camera implementation.
     */
    private fun standInForTheMergedManifest() {
        val info = shadowOf(app.context.packageManager).getInternalMutablePackageInfo(app.context.packageName)
        info.applicationInfo!!.metaData = (info.applicationInfo!!.metaData ?: android.os.Bundle()).apply {
            putInt("com.google.android.gms.version", app.context.resources.getInteger(R.integer.google_play_services_version))
        }
        try {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        } catch (alreadyConfigured: IllegalStateException) {
        }
    }

    companion object {
        const val QR_KEY_SETTING = "staffapp.qr.key"
        const val QR_KEY = "test-qr-key-0123"
    }
}
