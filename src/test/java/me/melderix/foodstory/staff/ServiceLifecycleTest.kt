/*
 * Checks AppLifecycleObserver on a paired PairedApp. The test plays onStop and onStart on the
 * shared process lifecycle itself and reads the service intents the shadow application records.
 * While paired, coming to the front must start StaffAppService; after LogoutUseCase, coming to the
 * front must stop it.
 */
package me.melderix.foodstory.staff

import androidx.lifecycle.ProcessLifecycleOwner
import me.melderix.foodstory.staff.service.StaffAppService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.network3.successOrThrow
import kotlinx.coroutines.runBlocking
import login.LogoutUseCase

/**
 * AppLifecycleObserver: the staff service is started when the app comes to the front with a paired
 * staff member, and stopped when it comes to the front with none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ServiceLifecycleTest {
    companion object {
        /**
         * Must run before any application in this class starts, because that start builds the REST
         * clients.
         */
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()
    }

    private lateinit var app: PairedApp

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        // Each test gets a fresh app; tearDown's close ends it before the next test.
        app = PairedApp()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun theServiceFollowsTheSignedInStaffEachTimeTheAppComesToTheFront() {
        // The observer MyApplication registered on the process lifecycle. That lifecycle is one
        // static object for all tests in this JVM, so the test plays its start and stop itself.
        val observer = app.koin<AppLifecycleObserver>()
        val process = ProcessLifecycleOwner.get()
        val application = shadowOf(app.context)

        // Leaving first: the process may already be in front when the application starts here.
        observer.onStop(process)
        PairedApp.idle()
        // Pops both queues until they are empty, so only intents caused by the next onStart get
        // examined; the loop has an empty body.
        while (application.nextStartedService != null || application.nextStoppedService != null) Unit
        observer.onStart(process)
        // peekNextStartedService does not remove the intent, so the assertion below can still take
        // it.
        PairedApp.idleUntil("the service start") { application.peekNextStartedService() != null }
        assertEquals(StaffAppService::class.java.name, application.nextStartedService.component!!.className)

        // successOrThrow fails the test here if logging out fails, rather than in a later
        // assertion.
        runBlocking { app.koin<LogoutUseCase>()(Unit).successOrThrow() }
        observer.onStop(process)
        observer.onStart(process)
        var stopped: android.content.Intent? = null
        // nextStoppedService removes the intent as it reads it, so the first non-null one is kept
        // in stopped across polls.
        PairedApp.idleUntil("the service stop") { stopped = stopped ?: application.nextStoppedService; stopped != null }
        assertEquals(StaffAppService::class.java.name, stopped!!.component!!.className)
        // Leaves the shared process lifecycle stopped when the test ends.
        observer.onStop(process)
    }
}
