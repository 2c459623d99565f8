/*
 * Holds no state of its own. exitEvent and notFoundEvent are the injected delegate's and trigger's
 * LiveData, taken once at construction, while errorMessages reads BaseViewModel's messageEvents
 * again on each access.
 */
package app.staff2

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.staff.login.NavigateToPlayStoreDelegate
import signal.Trigger

/**
 * The activity's view model: the store-page exit that the force-update dialog asks for, the
 * not-found signal that screens fire when the restaurant's server can't be reached, and the error
 * messages shown over any screen.
 */
class MainViewModel(
    navigateToPlayStoreDelegate: NavigateToPlayStoreDelegate,
    trigger: Trigger
) : BaseViewModel() {

    val exitEvent: LiveData<Unit> = navigateToPlayStoreDelegate.exitEvent

    val notFoundEvent: LiveData<Unit> = trigger.events

    val errorMessages: LiveData<String> get() = messageEvents
}
