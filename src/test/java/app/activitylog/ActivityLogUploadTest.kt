package app.activitylog

import actions.ActionsRepository
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import app.branch.Branch
import app.branch.Restaurant
import app.common.SystemLocalClock
import app.di2.DatabaseProvider
import app.mqtt.TokenRepository
import app.restaurant.RestaurantRepository
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import core.NetworkStateRepository
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.fake

/**
 * Sending the activity log: events saved in the activity_log table are written as CSV and uploaded
 * to Firebase Storage under log_staff/<branch>/<yyyy>/<MM>/<dd>/.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLogUploadTest {
    private val context = RuntimeEnvironment.getApplication()
    private val storageDir: File = Files.createTempDirectory("storage").toFile()
    private val db = DatabaseProvider(context).buildDatabase()

    @Before
    fun pointStorageAtTempDir() {
        System.setProperty(FirebaseStorage.STORAGE_DIR_PROPERTY, storageDir.path)
    }

    @After
    fun close() {
        db.close()
        System.clearProperty(FirebaseStorage.STORAGE_DIR_PROPERTY)
        storageDir.deleteRecursively()
    }

    @Test
    fun savedEventsAreUploadedAsCsvUnderTheBranch() = runBlocking {
        val clock = SystemLocalClock()
        val branch = Branch(77, "Front", "uuid-77", "", Branch.CounterType.FULL_RESTAURANT, "THB", null, false, false)
        val repository: ActionsRepository = ActivityLogRepositoryImpl(
            ActivityLogDataSourceImpl(db.logDao, clock, Gson()),
            fake<RestaurantRepository>("getDetail" to { _ -> Restaurant(9, "Shop", "uuid-9", branch) }),
            FirebaseLogUploader(FirebaseStorage.getInstance().reference, clock, context),
            fake<NetworkStateRepository>("isConnected" to { _ -> true }),
            fake<TokenRepository>("isLoggedIn" to { _ -> false }),
            clock
        )

        repository.submit(ActivityEvent(ActivityAction.EXECUTE, ActivityCategory.OPEN_TABLE, "T1", mapOf("guests" to "2")))
        repository.cancel()

        val uploads = File(storageDir, "log_staff/77").walkTopDown().filter { it.isFile }.toList()
        assertEquals(1, uploads.size)
        val path = uploads.single().relativeTo(File(storageDir, "log_staff/77")).path
        assertTrue(path, Regex("""\d{4}/\d{2}/\d{2}/\d+.*\.csv""").matches(path))
        val lines = uploads.single().readLines()
        assertTrue(lines[0].startsWith("\"Device Name : "))
        assertTrue(lines[1].startsWith("\"Android Version : "))
        assertEquals("\"Date\",\"Action\",\"Category\",\"Value\",\"Params\",\"isOnline\",\"isMqttConnected\"", lines[3])
        val row = lines[4].removeSurrounding("\"").split("\",\"")
        assertEquals(listOf("execute", "open_table", "T1", "{\"\"guests\"\":\"\"2\"\"}", "true", "false"), row.drop(1))
        assertEquals(5, lines.size)
    }
}
