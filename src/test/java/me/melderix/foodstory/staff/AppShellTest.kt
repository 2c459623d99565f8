/*
 * Starts the manifest's application and MainActivity, then raises app-wide events through objects
 * from the running Koin context and checks how the activity reacts. Firing the Trigger shows
 * ConnectionErrorDialog, and its retry button finishes the activity. Asking
 * NavigateToPlayStoreDelegate to navigate starts a VIEW intent for this package's store page and
 * also finishes the activity. The host properties are set once for the class, the startup provider
 * is created by hand before each test, and tearDown passes the launched controller to
 * PairedApp.end.
 */
package me.melderix.foodstory.staff

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import app.interceptors.ApiHosts
import app.staff.login.NavigateToPlayStoreDelegate
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import signal.Trigger
import ui.dialog.ConnectionErrorDialog

/** MainActivity's own observers: the events any screen raises, shown over whatever is open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AppShellTest {

    companion object {
        /** Before the application starts: its start builds the REST clients (nothing listens on port 9). */
        @JvmStatic
        @BeforeClass
        fun pointHostsHere() {
            // forgetHosts clears the same three keys, so test classes that run later in this JVM
            // do not see them.
            listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, "http://127.0.0.1:9/") }
        }

        @JvmStatic
        @AfterClass
        fun forgetHosts() {
            listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.clearProperty(it) }
        }
    }

    @Before
    fun setUp() {
        FirebaseDatabase.resetForTests()
        // The staff allow notifications when the login screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The authority matches the application package, so androidx.startup's initializers run
        // before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "me.melderix.foodstory.staff.androidx-startup")
    }

    /**
     * Set as soon as the activity is built, so tearDown can end it even when an assertion fails
     * part-way.
     */
    private var launched: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = PairedApp.end(launched)

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { launched = it }.get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun FragmentActivity.dialog(): DialogFragment? =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    @Test
    fun serverNotFoundOffersARetryThatClosesTheApp() {
        val activity = start()
        // The Trigger comes from the Koin context that the application's start created.
        GlobalContext.get().get<Trigger>().fire()
        idle()
        val dialog = activity.dialog()
        assertTrue(dialog is ConnectionErrorDialog)
        // The double-bang calls make the test fail here if the dialog has no retryButton.
        dialog!!.requireView().findViewById<android.view.View>(R.id.retryButton)!!.performClick()
        idle()
        // The retry ends the activity rather than just closing the dialog.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStorePageIsOpenedAndTheAppCloses() {
        val activity = start()
        GlobalContext.get().get<NavigateToPlayStoreDelegate>().navigateToPlayStore()
        idle()
        // nextStartedActivity takes the intent the activity started. If nothing was started it is
        // null, and the next line fails.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
        assertTrue(activity.isFinishing)
        // The store path finishes without raising a connection error dialog along the way.
        assertFalse(activity.dialog() is ConnectionErrorDialog)
    }
}
