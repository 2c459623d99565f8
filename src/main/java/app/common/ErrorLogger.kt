/*
 * Writes a caught throwable to the Android log at warning level with its stack trace.
 */
package app.common

import android.util.Log

/**
 * Logs a failure that the caller handles itself (nothing is reported further).
 */
object ErrorLogger {
    fun log(throwable: Throwable) {
        Log.w("ErrorLogger", throwable.message, throwable)
    }
}
