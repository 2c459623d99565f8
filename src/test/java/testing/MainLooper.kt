/*
 * Runs coroutine code to completion on the test thread: each helper starts it on
 * Dispatchers.Unconfined, which runs it here until it first suspends, then idles Robolectric's
 * paused main looper so the callbacks posted there resume it before the helper returns.
 */
package testing

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/**
 * Runs a suspend call of code that waits on Firebase callbacks: the stand-in delivers them on the
 * main looper, which Robolectric keeps paused until the test idles it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> awaitOnMainLooper(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
    idleMainLooper()
    // Throws IllegalStateException if block is still suspended after the looper is idle, and
    // rethrows block's own exception if it failed.
    return result.getCompleted()
}

/** Collects [flow] into [into] until the returned job is cancelled. */
fun <T> Flow<T>.collectInto(into: MutableList<T>): Job =
    CoroutineScope(Dispatchers.Unconfined).launch { collect { into.add(it) } }.also { idleMainLooper() }

fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()
