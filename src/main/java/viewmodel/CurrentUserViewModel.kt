/*
 * Exposes signedIn as a LiveData that runs IsStaffAuthenticatedUseCase whenever it becomes active
 * and publishes the answer.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network3.successOr
import kotlinx.coroutines.launch
import login.IsStaffAuthenticatedUseCase

/**
 * Whether a staff member is paired with this device. Asked again each time the value gets an
 * observer, that is each time the app comes to the front.
 */
class CurrentUserViewModel(
    private val isStaffAuthenticatedUseCase: IsStaffAuthenticatedUseCase
) : ViewModel() {

    val signedIn: LiveData<Boolean> = object : LiveData<Boolean>() {
        override fun onActive() {
            // The check runs in viewModelScope, so it stops when the view model is cleared, and a
            // failed result counts as signed out through successOr(false).
            viewModelScope.launch { value = isStaffAuthenticatedUseCase(Unit).successOr(false) }
        }
    }
}
