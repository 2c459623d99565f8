/*
 * Checks the About screen through the real UI. openAbout starts the app, types the PIN and opens
 * About from the home screen's drawer. send taps the send button and returns the one file the
 * upload adds under the app's storage folder. Each upload is read as CSV, whose fourth line is the
 * column header. The tests check that a logged PIN unlock is present, or that an emptied log
 * yields only the header.
 */
package me.melderix.foodstory.staff.table.ui

import android.view.View
import app.activitylog.LogRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idleUntil
import me.melderix.foodstory.staff.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The About screen, opened from the home screen after the PIN unlock: the version, the paired
 * host, and sending the activity log to the Storage stand-in's folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AboutAppScreenTest {
    private lateinit var app: PairedApp

    companion object {
        /**
         * Redirects hosts once for the class and clears them after it.
         */
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()

        /** A comma outside quotes. */
        private val CSV_COMMA = Regex(""",(?=(?:[^"]*"[^"]*")*[^"]*$)""")
    }

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        // A default PairedApp, not yet started; openAbout starts it.
        app = PairedApp()
    }

    @After
    fun tearDown() = app.close()

    /** The app's start, the PIN, then the home screen's drawer menu to About. */
    private fun openAbout() {
        app.start()
        // Typing waits until the PIN screen is current with pinContainer gone; each later step
        // waits for its destination before the next click.
        idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment && app.view<View>(R.id.pinContainer).visibility == View.GONE }
        app.type(app.view(R.id.pinCodeView), "1234")
        idleUntil("the home screen") { app.current == R.id.homeFragment }
        app.view<View>(R.id.menu_about).performClick()
        idleUntil("the About screen") { app.screen is AboutAppFragment }
    }

    private fun send(): File {
        // The snapshot excludes files from earlier uploads, so only this send's file is returned.
        val before = uploads()
        app.view<View>(R.id.actionButton).performClick()
        // Returns only once a new file exists and the screen has hidden its sending indicator.
        idleUntil("the upload") { uploads().size > before.size && app.view<View>(R.id.sendingIndicator).visibility == View.GONE }
        // single() fails if the send added no file or more than one.
        return (uploads() - before.toSet()).single()
    }

    /**
     * walkTopDown also yields the date folders, so only files are kept.
     */
    private fun uploads() = app.storageDir.walkTopDown().filter { it.isFile }.toList()

    @Test
    fun aboutShowsTheVersionAndHostAndSendsTheLogAsCsv() {
        openAbout()
        assertEquals("1.0", app.text(R.id.labelText))
        idleUntil("the host id") { app.text(R.id.hostIdText) == "host-1" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.hostIdLayout).visibility)

        val csv = send()
        // Under the paired branch's folder, by date.
        val path = csv.relativeTo(File(app.storageDir, "log_staff/${PairedApp.BRANCH}")).path
        // The file lies under year/month/day folders below log_staff/<branch>, with any name
        // ending in .csv.
        assertTrue(path, Regex("""\d{4}/\d{2}/\d{2}/[^/]+\.csv""").matches(path))
        val lines = csv.readLines()
        assertEquals("\"Date\",\"Action\",\"Category\",\"Value\",\"Params\",\"isOnline\",\"isMqttConnected\"", lines[3])
        // The PIN unlock this test made is in the log.
        val rows = lines.drop(4).map { row -> row.split(CSV_COMMA).map { it.removeSurrounding("\"") } }
        // Columns by index: 1 is Action, 2 is Category, 5 is isOnline. A PIN unlock is logged as a
        // click in category pin_in while online.
        assertTrue(rows.toString(), rows.any { it[1] == "click" && it[2] == "pin_in" && it[5] == "true" })
    }

    @Test
    fun sendingAnEmptyLogUploadsTheHeaderOnly() {
        openAbout()
        // Run before the send, exportLogs leaves the send no rows. The file is then three preamble
        // lines plus the header, four in all.
        runBlocking { app.koin<LogRepository>().exportLogs() }

        val lines = send().readLines()
        assertEquals(4, lines.size)
        assertEquals("\"Date\",\"Action\",\"Category\",\"Value\",\"Params\",\"isOnline\",\"isMqttConnected\"", lines[3])
    }
}
