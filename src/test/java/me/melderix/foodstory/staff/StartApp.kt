/*
 * Unlike PairedApp, this starts a local MQTT broker, passes port 0 to BackendServer and takes the
 * REST base URL from baseUrl, and it does not pair the device, so MainActivity opens as it would
 * on a new device. The finally block stops the server and the broker and calls stopKoin even if
 * startup throws. describe walks the visible view tree depth first and writes one line per view.
 */
package me.melderix.foodstory.staff

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.interceptors.ApiHosts
import app.mqtt.LocalMqttBroker
import backend.BackendServer
import backend.BranchData
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Starts the program in its host, for a look at it (the README's start command; not part of the
 * test suite, whose runner takes only *Test classes): the backend stand-in on a free loopback port
 * with stubs/backend/branch-data.json, a local MQTT broker, then the manifest's application and
 * MainActivity under Robolectric. Prints the screen's view tree, writes it to
 * target/start-screen.txt, and ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StartApp {

    @Test
    fun start() {
        val brokerUri = LocalMqttBroker.ensureRunning()
        val backend = BackendServer.start(0, BranchData.load(java.nio.file.Paths.get("stubs/backend/branch-data.json")), brokerUri)
        // All three REST hosts get the same base URL.
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, backend.baseUrl()) }
        try {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "me.melderix.foodstory.staff.androidx-startup")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Runs what creation posted, so the printed tree shows the screen after it has
            // settled.
            shadowOf(Looper.getMainLooper()).idle()
            val tree = StringBuilder()
            // Starts at the decor view, so everything in the activity's window is included.
            describe(activity.window.decorView, "", tree)
            println(tree)
            // The path is relative to the working directory, and writeText throws if the target
            // folder does not exist.
            File("target/start-screen.txt").writeText(tree.toString())
        } finally {
            backend.stop()
            LocalMqttBroker.stop()
            // Koin is stopped here because no PairedApp end runs for this start.
            stopKoin()
        }
    }

    private fun describe(view: View, indent: String, out: StringBuilder) {
        // Views that are invisible or gone are left out, together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Ids generated at runtime have no resource entry, and getResourceEntryName throws for
        // them; runCatching turns that into no name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append(indent).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        // A line reads, for example, TextView #titleText "Save", indented two spaces per level.
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ", out)
    }
}
