/*
 * Lazily creates one preferences DataStore per delegate on first read. Double-checked locking
 * means concurrent first reads build only one store, and later reads skip the lock.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Monitor guarding creation so two threads never both call the factory.
     */
    private val lock = Any()

    /**
     * Volatile so a store published under the lock is visible to the unlocked fast-path read.
     */
    @Volatile
    private var INSTANCE: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return INSTANCE ?: synchronized(lock) {
            // Re-check inside the lock, because another thread may have created the store while
            // this one waited.
            val cached = INSTANCE
            if (cached != null) return cached

            val applicationContext = thisRef.applicationContext
            val created = PreferenceDataStoreFactory.create(
                produceFile = { applicationContext.preferencesFile(name) },
                corruptionHandler = corruptionHandler,
                migrations = produceMigrations(applicationContext),
                scope = scope
            )
            INSTANCE = created
            return created
        }
    }
}
