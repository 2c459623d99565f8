/*
 * Writes a throwable to the Android log at error level with its stack trace.
 */
package app.common

import android.util.Log

/**
 * Records an unexpected failure that was caught so the app could go on. The build has no crash
 * reporting service, so the report goes to the device log.
 */
object ErrorReporter {
    fun report(throwable: Throwable) {
        Log.e("ErrorReporter", throwable.message, throwable)
    }
}
