/*
 * Runs the staff login screen's startup checks: it fetches remote config, decides whether an app
 * update prompt is needed, and otherwise checks whether the signed-in user is active staff.
 * Results go out through LiveData: a loading flag, an update-required flag and a Unit event for
 * active staff. Play Store navigation and the Trigger behaviour come from the constructor
 * delegates. fetchRemoteConfig is the entry point, and it calls checkActiveStaff only when no
 * update prompt is shown.
 */
package app.staff.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import api.ApiException
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.IsStaffAuthenticatedUseCase
import remote.config.FetchRemoteConfigUseCase
import remote.config.GetForceUpdateVersionUseCase
import signal.Trigger

internal class LoginViewModel(
    private val checkActiveStaffUserUseCase: IsStaffAuthenticatedUseCase,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val getForceUpdateVersionRemoteConfigUseCase: GetForceUpdateVersionUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val mainViewModelDelegate: Trigger,
    private val navigateToPlayStoreViewModelDelegate: NavigateToPlayStoreDelegate
) : BaseViewModel(),
    NavigateToPlayStoreDelegate by navigateToPlayStoreViewModelDelegate,
    Trigger by mainViewModelDelegate {

    private val isLoading = MutableLiveData<Boolean>()

    private val forceUpdateRequired = MutableLiveData<Boolean>()

    val forceUpdateRequiredLiveData: LiveData<Boolean>
        get() = forceUpdateRequired

    val isLoadingLiveData: LiveData<Boolean>
        get() = isLoading

    private val staffActiveEvent = MutableLiveData<Unit>()

    val staffActiveLiveData: LiveData<Unit>
        get() = staffActiveEvent

    fun openPlayStore() {
        navigateToPlayStore()
    }

    fun checkActiveStaff() {
        viewModelScope.launch {
            try {
                isLoading.value = true

                // The use case runs on the io dispatcher, while LiveData writes stay on the
                // coroutine's launching dispatcher.
                val isActiveStaff = withContext(coroutinesDispatcherProvider.io) {
                    checkActiveStaffUserUseCase.execute(Unit).successOrThrow()
                }

                // A false result emits nothing, so the screen only sees loading end.
                if (isActiveStaff) {
                    staffActiveEvent.value = Unit
                }
            } catch (e: Exception) {
                // Any failure, including one raised by successOrThrow, becomes a user message,
                // with a fallback when the exception has no message.
                postMessage(e.message ?: "Unknown Error")
            } finally {
                // Runs on success and failure alike, so the loading flag is always cleared.
                isLoading.value = false
            }
        }
    }


    fun fetchRemoteConfig() {
        viewModelScope.launch {
            try {
                isLoading.value = true

                withContext(coroutinesDispatcherProvider.io) {
                    fetchRemoteConfigUseCase.execute(Unit).successOrThrow()
                }

                val forceUpdateStatus =
                    withContext(coroutinesDispatcherProvider.io) {
                        getForceUpdateVersionRemoteConfigUseCase.execute(Unit).successOrThrow()
                    }

                // Prompt for an update only when one is offered and this version is not current
                if (forceUpdateStatus.isShowUpdate() && !forceUpdateStatus.isCurrentVersion()) {
                    // True means a forced update and false an optional one; the staff check is
                    // skipped in this branch.
                    forceUpdateRequired.value = forceUpdateStatus.isForceUpdate()
                } else {
                    // Starts a separate coroutine that handles its own loading flag and errors.
                    checkActiveStaff()
                }
            } catch (e: ApiException) {
                fire()
            } catch (e: Exception) {
                postMessage(e.message ?: "Unknown Error")
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * [isLoadingLiveData] under the getter name Java callers use.
     */
    fun getIsLoadingLiveData(): LiveData<Boolean> = isLoading
}
