package me.melderix.foodstory.staff

import android.os.Looper
import androidx.startup.InitializationProvider
import me.melderix.foodstory.staff.service.StaffAppService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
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
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()
    }

    private lateinit var app: PairedApp

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        app = PairedApp()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun theServiceFollowsTheSignedInStaffEachTimeTheAppComesToTheFront() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "me.melderix.foodstory.staff.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val application = shadowOf(app.context)
        PairedApp.idleUntil("the service start") { application.peekNextStartedService() != null }
        assertEquals(StaffAppService::class.java.name, application.nextStartedService.component!!.className)

        runBlocking { app.koin<LogoutUseCase>()(Unit).successOrThrow() }
        controller.pause().stop()
        // The process counts as stopped a moment after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        var stopped: android.content.Intent? = null
        PairedApp.idleUntil("the service stop") { stopped = stopped ?: application.nextStoppedService; stopped != null }
        assertEquals(StaffAppService::class.java.name, stopped!!.component!!.className)
    }
}
