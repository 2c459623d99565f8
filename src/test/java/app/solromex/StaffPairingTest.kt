/*
 * Drives StaffRepositoryImpl through one whole pairing life cycle under Robolectric. It uses the
 * database reference from FirebaseDatabase.getInstance() and shared-preference stores. setUp
 * builds the repository from real stores that all share one preferences file. It then seeds the
 * branch's staff node and a 2FA code. The single test runs in a fixed order: read the QR list,
 * fetch the token, log in with a code, observe the login state twice, then call getCurrentStaff
 * once the used flag is cleared. Each step reads the database and preference state that the step
 * before it left, so the steps cannot be reordered or split into separate tests.
 */
package app.solromex

import android.content.Context
import app.common.StaffMobilePathProvider
import app.login.LoginApi
import app.payment.repository.SessionPaymentRepository
import app.prefs2.PrefsSessionStore
import app.provider.RestaurantIdSource
import app.session.SharedPrefsDeviceInfoStore
import app.session.SharedPrefsEmployeeStore
import app.settings2.SharedPrefsAppSettings
import app.staff.QrCodeDetail
import app.zenvirix.ActiveZenviRixCodeForm
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.jaredrummler.android.device.DeviceName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import testing.awaitOnMainLooper
import testing.collectInto
import testing.idleMainLooper

/**
 * Pairing with a staff QR code, as the login use cases reach it: StaffRepositoryImpl over the
 * Firebase staff source, reading and writing room_<branch>/staff/qr_list and qr_2fa_auth_list.
 */
@RunWith(RobolectricTestRunner::class)
class StaffPairingTest {
    private val root = FirebaseDatabase.getInstance().reference
    /**
     * The node the repository reaches for branch "5". The RestaurantIdSource below always returns
     * "5", so this is the only branch path the assertions read.
     */
    private val staffNode = root.child("staff_mobile").child("room_5").child("staff")
    /**
     * Kept so the test can read qrCodeId, which the repository writes through this same store
     * instance.
     */
    private lateinit var deviceInfo: SharedPrefsDeviceInfoStore
    private lateinit var repository: StaffRepositoryImpl

    @Before
    fun setUp() {
        // Runs before any seeding, so the staff node and 2FA list written below start from the
        // reset state.
        FirebaseDatabase.resetForTests()
        // All stores below share this one file, so a value written through one store can be read
        // through deviceInfo.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pairing", Context.MODE_PRIVATE)
        // Retrofit only builds a LoginApi proxy here and sends no request. The base URL only has
        // to be well formed.
        val loginApi = Retrofit.Builder().baseUrl("https://owner.example/").build().create(LoginApi::class.java)
        deviceInfo = SharedPrefsDeviceInfoStore(prefs)
        repository = StaffRepositoryImpl(
            NetworkStaffDataSourceImpl(root, loginApi, FirebaseAuth.getInstance(), RestaurantIdSource { "5" }),
            QrCodeDataSourceImpl(SharedPrefsEmployeeStore(prefs)),
            SessionPaymentRepository(PrefsSessionStore(prefs, Gson())),
            ZenviRixCodeUpdaterImpl(deviceInfo),
            deviceInfo,
            SharedPrefsAppSettings(prefs),
            StaffMobilePathProvider()
        )
        // As the restaurant's side writes them: the branch's staff node and the 2FA code list.
        staffNode.setValue(mapOf(
            "staff_flag" to "1",
            "qr_list" to mapOf(
                "K1" to mapOf("qr_code" to "C1", "qr_used_flag" to "0", "is_online" to "0"),
                "K2" to mapOf("qr_code" to "C2", "qr_used_flag" to "1", "device_name" to "Counter tablet")
            )
        ))
        // The 2FA list sits directly under staff_mobile, outside room_5, and is keyed by the staff
        // key. fetchToken("K1", false) reads this value back.
        root.child("staff_mobile/qr_2fa_auth_list/K1/qr_code").setValue("48213")
    }

    @Test
    fun qrListIsReadAndPairingMarksTheCodeUntilLogout() {
        // getBranchById maps staff_flag "1" to isStaffFlag. Each qr_list child becomes a code in
        // key order, and a qr_used_flag of "0" or "1" becomes isUsed false or true.
        val branch = awaitOnMainLooper { repository.getBranchById(5) }!!
        assertTrue(branch.isStaffFlag)
        assertEquals(listOf(Triple("K1", "C1", false), Triple("K2", "C2", true)),
            branch.qrCodes.map { Triple(it.staffKey, it.code, it.isUsed) })
        assertEquals("48213", awaitOnMainLooper { repository.fetchToken("K1", false) })

        val detail = QrCodeDetail(null, "C1", 5, 9, "host-1", "Front", "v2")
        // Logging in with K1 sets that entry's qr_used_flag to "1", writes this device's name and
        // stores "K1" as qrCodeId. The three asserts below check each of these.
        awaitOnMainLooper { repository.login(ActiveZenviRixCodeForm(5, "K1", detail)) }
        val entry = staffNode.child("qr_list/K1")
        assertEquals("1", entry.get().result.child("qr_used_flag").value)
        assertEquals(DeviceName.getDeviceName(), entry.get().result.child("device_name").value)
        assertEquals("K1", deviceInfo.qrCodeId)

        // The login state follows qr_used_flag; is_online "0" is written back to "1" (the second
        // state comes from that write). An observation after the first has ended still gets it.
        val first = mutableListOf<Boolean?>()
        // The first observation is cancelled right after collecting. It gets true from
        // qr_used_flag "1", then a second true caused by its own write of is_online.
        repository.observeLoginState().collectInto(first).cancel()
        assertEquals(listOf<Boolean?>(true, true), first)
        assertEquals("1", entry.get().result.child("is_online").value)
        val second = mutableListOf<Boolean?>()
        // This observation starts after the first has ended and still receives the current true
        // first.
        val observing = repository.observeLoginState().collectInto(second)
        entry.child("qr_used_flag").setValue("0")
        // Delivers the flag change to the collector before the observation is cancelled; without
        // this, second would hold only true.
        idleMainLooper()
        observing.cancel()
        assertEquals(listOf<Boolean?>(true, false), second)

        // With qr_used_flag now "0", getCurrentStaff unpairs the device. It keeps the flag at "0",
        // removes device_name and clears the stored qrCodeId.
        awaitOnMainLooper { repository.getCurrentStaff() }
        val after = entry.get().result
        assertEquals("0", after.child("qr_used_flag").value)
        assertFalse(after.hasChild("device_name"))
        assertNull(deviceInfo.qrCodeId)
    }
}
