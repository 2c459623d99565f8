/*
 * Keeps branch names by key in a concurrent map, so put and clear may run from any thread.
 * tracker() returns the one shared instance.
 */
package login

import java.util.concurrent.ConcurrentHashMap

/**
 * The branches whose data this device has loaded: the name of each, by branch id.
 */
internal object BranchTracker {
    private val branches = ConcurrentHashMap<String, String>()

    fun clear(key: String) {
        branches.remove(key)
    }

    fun put(key: String, value: String) {
        branches[key] = value
    }
}

internal fun tracker(): BranchTracker = BranchTracker
