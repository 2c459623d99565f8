/*
 * Boots the manifest's application and MainActivity with no staff member paired, and checks what
 * the first launch does. The nav graph lands on the login destination. A Dexter permission prompt
 * opens, and the test completes it by granting and running DexterActivity. Once the process is in
 * front, no staff service has been started. Hosts point at an unused loopback port for the whole
 * class, and tearDown ends the launched controller through PairedApp.end.
 */
package me.melderix.foodstory.staff

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.Navigation
import androidx.startup.InitializationProvider
import app.interceptors.ApiHosts
import com.google.firebase.database.FirebaseDatabase
import com.karumi.dexter.DexterActivity
import me.melderix.foodstory.staff.service.StaffAppService
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The program as Android starts it: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AppStartTest {

    companion object {
        /** Before the application starts: its start builds the REST clients (nothing listens on port 9). */
        @JvmStatic
        @BeforeClass
        fun pointHostsHere() {
            listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, "http://127.0.0.1:9/") }
        }

        @JvmStatic
        @AfterClass
        fun forgetHosts() {
            // Clears exactly the keys pointHostsHere set, so later test classes start without
            // them.
            listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.clearProperty(it) }
        }
    }

    @Before
    fun setUp() {
        // Runs before every test, so each application start begins from a reset database.
        FirebaseDatabase.resetForTests()
    }

    private var launched: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = PairedApp.end(launched)

    @Test
    fun anUnpairedDeviceOpensOnTheLoginScreen() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "me.melderix.foodstory.staff.androidx-startup")
        launched = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = launched!!.get()
        // Runs the work MainActivity and the login fragment posted, including the permission
        // request that starts DexterActivity.
        shadowOf(Looper.getMainLooper()).idle()
        // The login screen asks for the notification permission (Dexter's prompt activity); the staff allow it.
        val prompt = shadowOf(activity.application).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, prompt.component?.className)
        // The grant comes before DexterActivity is built, so its permission check sees the
        // permission as already held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Building DexterActivity from the prompt's own intent completes the request that the
        // login screen made.
        Robolectric.buildActivity(DexterActivity::class.java, prompt).setup()

        val navController = Navigation.findNavController(activity, R.id.navHostFragment)
        // The start destination is still the login fragment after the prompt is handled.
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        // No staff member is paired, so coming to the front starts no staff service.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Null means no service start was queued at all, including StaffAppService.
        assertNull(shadowOf(activity.application).nextStartedService)
    }
}
