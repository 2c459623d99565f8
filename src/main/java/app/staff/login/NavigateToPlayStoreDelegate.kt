/*
 * An interface plus its one implementation, in which navigateToPlayStore puts Unit on a private
 * SingleLiveEvent and exitEvent hands out that same object as plain LiveData.
 */
package app.staff.login

import androidx.lifecycle.LiveData
import livedata.SingleLiveEvent

/**
 * Asks the activity to send the user to the app's store page (the force-update dialog's "update").
 * One shared instance: the login screen's view model fires it, the activity's view model exposes
 * [exitEvent], on which MainActivity opens the store page and finishes.
 */
interface NavigateToPlayStoreDelegate {
    val exitEvent: LiveData<Unit>

    fun navigateToPlayStore()
}

class NavigateToPlayStoreDelegateImpl : NavigateToPlayStoreDelegate {
    /**
     * The only mutable event; keeping it private means navigateToPlayStore is the only way to
     * emit.
     */
    private val exit = SingleLiveEvent<Unit>()

    override val exitEvent: LiveData<Unit>
        get() = exit

    override fun navigateToPlayStore() {
        exit.value = Unit
    }
}
