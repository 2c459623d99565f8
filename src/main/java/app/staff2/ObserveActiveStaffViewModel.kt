/*
 * Exposes logout and staff-activity observation to the UI as LiveData: one-shot events for logout
 * success and staff inactivity, a loading flag, and error messages from the base class's
 * messageEvents. logout runs its use case on the IO dispatcher, posts the success event, and sends
 * failures through handleError. observeStaff keeps at most one collector alive through observeJob.
 * It turns each successful result of false into a staffInactive event.
 */
package app.staff2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import coroutines.CoroutinesDispatcherProvider
import livedata.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LogoutUseCase
import login.ObserveActiveStaffUseCase
import app.network3.NetworkResult
import app.network3.successOrThrow

class ObserveActiveStaffViewModel(
    private val observeActiveStaffUseCase: ObserveActiveStaffUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    private val logoutSucceeded =SingleLiveEvent<Unit>()
    fun getLogoutSucceeded(): LiveData<Unit> =logoutSucceeded

    private val staffInactive =SingleLiveEvent<Unit>()
    fun getStaffInactive(): LiveData<Unit> =staffInactive

    private val loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Only an inactive staff member emits an event; true results are dropped, so observers get one
     * event per inactive report.
     */
    private fun notifyStaffInactive(isActive: Boolean) {
        if (!isActive) staffInactive.value = Unit
    }

    fun logout() {
        viewModelScope.launch {
            try {
                // loading is set on the main scope before the switch to IO. The finally block
                // resets it whether logout succeeds, fails or is cancelled.
                loading.value = true
                withContext(coroutinesDispatcherProvider.io) {
                    logoutUseCase.execute(Unit).successOrThrow()
                }
                logoutSucceeded.value = Unit
            } catch (e: Exception) {
                handleError(e) {
                    showError(e.message ?: "Unknown Error")
                }
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * Holds the current observation so observeStaff can tell whether one is still active; it is
     * null until the first call.
     */
    private var observeJob: Job? = null

    fun observeStaff() {
        if (observeJob?.isActive == true) return
        observeJob = viewModelScope.launch {
            try {
                // Non-success results are ignored; a call while a collector is running starts no
                // other one.
                observeActiveStaffUseCase.execute(Unit, coroutinesDispatcherProvider.io).collect {
                    if (it is NetworkResult.Success) {
                        notifyStaffInactive(it.data)
                    }
                }
            } catch (e: CancellationException) {
                // A cancelled observation also reports the staff as inactive.
                staffInactive.value= Unit
            } catch (e: Exception) {
                handleError(e) {
                    showError(e.message ?: "Unknown Error")
                }
            }
        }
    }

    /**
     * The staff entry is watched while the PIN screen shows (MainActivity calls this when the PIN
     * destination opens).
     */
    fun onPinCodeShown() = observeStaff()

    fun getErrorMessages(): LiveData<String> = messageEvents

    /**
     * The login state as the repository streams it; a missing value reports nothing.
     */
    private fun notifyStaffInactive(isActive: Boolean?) {
        if (isActive != null) notifyStaffInactive(isActive == true)
    }
}
