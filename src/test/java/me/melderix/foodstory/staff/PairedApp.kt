package me.melderix.foodstory.staff

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.startup.InitializationProvider
import app.interceptors.ApiHosts
import app.staff.QrCodeDetail
import app.zenvirix.ActiveZenviRixCodeForm
import backend.BackendServer
import backend.BranchData
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import login.StaffRepository
import me.melderix.foodstory.staff.service.StaffAppService
import mqtt.MqttRepository
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program as Android starts it (the manifest's application has started Koin) on a device
 * paired as the app's own pairing stores it (unless [paired] is false), over the stand-ins: the
 * backend stand-in for the REST hosts (serving [data]: branch 2001 of
 * stubs/backend/branch-data.json unless a test brings its own; publishing on the MQTT broker at
 * [mqttUri] if given), Firebase in memory, Storage in a temporary folder. [start] opens MainActivity.
 */
class PairedApp(
    paired: Boolean = true,
    /** The branch's data as the backend stand-in serves it (a test may change it, as the back office would). */
    val data: BranchData = BranchData.load(Paths.get("stubs/backend/branch-data.json")),
    mqttUri: String? = null,
) {
    val context = RuntimeEnvironment.getApplication()
    val server: BackendServer = BackendServer.start(port, data, mqttUri)
    val storageDir: File = Files.createTempDirectory("storage").toFile()
    val root = FirebaseDatabase.getInstance().reference
    val staffEntry get() = root.child("staff_mobile/room_${data.branch.id}/staff/qr_list/$STAFF_KEY")
    lateinit var activity: MainActivity
    private var launched: ActivityController<MainActivity>? = null
    /** The staff service, once a test has created it as Android would; [close] destroys it. */
    var service: ServiceController<StaffAppService>? = null

    init {
        System.setProperty(FirebaseStorage.STORAGE_DIR_PROPERTY, storageDir.path)
        online()
        // The branch's staff node as the restaurant's side writes it; the device pairs with K1.
        root.child("staff_mobile/room_${data.branch.id}/staff").setValue(mapOf(
            "staff_flag" to "1",
            "qr_list" to mapOf(STAFF_KEY to mapOf("qr_code" to "C1", "qr_used_flag" to "0")),
        ))
        if (paired) runBlocking {
            koin<StaffRepository>().login(ActiveZenviRixCodeForm(data.branch.id, STAFF_KEY,
                QrCodeDetail(null, "C1", data.branch.id, data.restaurant.id, "host-1", "Front counter", "")))
        }
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Android creates the manifest's providers, then the launcher activity; the staff allow notifications when asked. */
    fun start(): MainActivity {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "me.melderix.foodstory.staff.androidx-startup")
        launched = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = launched!!.get()
        idle()
        return activity
    }

    /** The device turns: Android recreates the activity, and its fragments from their saved state. */
    fun rotate() {
        activity = launched!!.recreate().get()
        idle()
    }

    val navController: NavController get() = Navigation.findNavController(activity, R.id.navHostFragment)
    val current: Int? get() = navController.currentDestination?.id
    val screen get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun <V : View> view(id: Int): V = screen.requireView().findViewById(id)!!
    fun text(id: Int) = view<TextView>(id).text.toString()

    fun close() {
        end(launched, service)
        server.stop()
        System.clearProperty(FirebaseStorage.STORAGE_DIR_PROPERTY)
        storageDir.deleteRecursively()
    }

    /** The device is on a network with internet access. */
    private fun online() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Types [digits] on the keypad under [view] (keys are the clickable views labelled with a digit). */
    fun type(view: View, digits: String) {
        for (digit in digits) keyOf(view, digit.toString())!!.performClick()
        idle()
    }

    private fun keyOf(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label && view.isClickable && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { keyOf(view.getChildAt(it), label) }
        else -> null
    }

    companion object {
        const val BRANCH = 2001L
        const val RESTAURANT = 1001L
        const val STAFF_KEY = "K1"

        private var port = 0

        /**
         * Points the REST hosts at the backend stand-in's port: called before the application
         * starts (its start builds the REST clients), from the test class's @BeforeClass.
         */
        fun pointHostsAtTheStandIn() {
            port = java.net.ServerSocket(0).use { it.localPort }
            listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, "http://127.0.0.1:$port/") }
        }

        fun clearHosts() = listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.clearProperty(it) }

        fun resetStandIns() {
            FirebaseDatabase.resetForTests()
            FirebaseRemoteConfig.resetForTests()
        }

        /**
         * Ends the app that a test started, before the next test's app begins: every test in this
         * JVM shares the main looper, the process lifecycle, the coroutine dispatchers and the MQTT
         * broker, so what an app leaves running would post into the next test. The [activity] and
         * [service] built are destroyed (their scopes, view models and observers end with them),
         * the app's process lifecycle observer is taken off, the MQTT client disconnects and the
         * application scope is cancelled. What is still under way (a call, a query, a cancelled
         * coroutine's last step) posts its end to the main looper, which runs until nothing is
         * left; then Koin stops.
         */
        fun end(activity: ActivityController<*>? = null, service: ServiceController<*>? = null) {
            service?.destroy()
            activity?.pause()?.stop()?.destroy()
            val koin = GlobalContext.get()
            val process = ProcessLifecycleOwner.get()
            koin.get<AppLifecycleObserver>().let { process.lifecycle.removeObserver(it); it.onStop(process) }
            runBlocking { koin.get<MqttRepository>().disconnect() }
            val work = koin.get<CoroutineScope>(named("application-scope")).coroutineContext.job
            work.cancel()
            idleUntil("the app's work to end") { work.isCompleted && !workersBusy() && shadowOf(Looper.getMainLooper()).isIdle }
            stopKoin()
        }

        /** Whether a thread of the app's background work (coroutines, OkHttp calls, Room queries) is running. */
        private fun workersBusy() = Thread.getAllStackTraces().keys.any { thread ->
            thread.state == Thread.State.RUNNABLE && listOf("DefaultDispatcher-worker", "OkHttp", "arch_disk_io").any { thread.name.startsWith(it) }
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Idles the main looper until [done] holds (background work posts back to it). */
        fun idleUntil(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                idle()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                Thread.sleep(20)
            }
        }
    }
}
