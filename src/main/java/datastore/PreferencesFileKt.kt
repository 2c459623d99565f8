/*
 * Resolves a store name to its DataStore file, e.g. "user" becomes "user.preferences_pb".
 */
package datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File =
    this.dataStoreFile("$name.preferences_pb")
