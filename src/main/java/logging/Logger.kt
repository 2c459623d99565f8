/*
 * Writes a caught throwable, with its stack trace, to the Android error log under one tag.
 */
package logging

import android.util.Log

/**
 * Logs a failure that was caught so the app could go on.
 */
object Logger {
    private const val TAG = "StaffApp"

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
