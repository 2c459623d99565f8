package config

import app.network4.ViewMode
import app.table.domain.TableRepository
import kotlinx.coroutines.runBlocking

/**
 * What this device runs with: [startupState] is the Firebase schema the branch keeps its bills in
 * (under zones, LAYOUT, or under hosts, HOST).
 */
class DeviceRegistry(private val tableRepository: TableRepository) {
    /**
     * Read from Firebase again (and stored) on each access, HOST when it can't be read. It blocks
     * until the read ends, so read it off the main thread.
     */
    val startupState: ViewMode
        get() = runBlocking {
            try {
                tableRepository.getSchemaType(true)
            } catch (e: Exception) {
                ViewMode.HOST
            }
        }
}
