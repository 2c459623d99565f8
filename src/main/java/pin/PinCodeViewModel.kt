/*
 * Drives a pin-code screen: it loads the restaurant branch for the header, runs an initial fetch
 * on creation, and handles pin submission, refresh and logout. Each action launches in
 * viewModelScope, sets its own loading flag on the main thread, makes its use-case calls on the io
 * dispatcher through withContext, and clears the flag in finally. An ApiException goes to
 * postCompletion, which feeds the error-dialog stream, and other exceptions go through
 * handleException.
 */
package pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityEvent
import tracking.TrackActivityUseCase
import app.base.BaseViewModel
import livedata.SingleLiveEvent
import app.bill3.FetchBillsUseCase
import api.ApiException
import app.network3.successOr
import app.network3.successOrThrow
import app.restaurant.GetRestaurantDetailUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.InitialFetchUseCase
import login.LogoutUseCase
import login.PinCodeUseCase

class PinCodeViewModel(
    private val getRestaurantUseCase: GetRestaurantDetailUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val pinCodeUseCase: PinCodeUseCase,
    private val initialFetchUseCase: InitialFetchUseCase,
    private val fetchBillsUseCase: FetchBillsUseCase,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Runs on the io dispatcher once the LiveData gains an active observer; successOr turns a
     * failed lookup into null, so a null branch is emitted instead of an error.
     */
    private val branchResult = liveData(coroutinesDispatcherProvider.io) {
        val res = getRestaurantUseCase.execute(Unit).successOr(null)
        emit(res?.branch)
    }

    /**
     * Both header values come from the one branch lookup, so observing either starts it, and a
     * null branch gives null for both; the title carries the logo image and the subtitle the name.
     */
    private val resultSubtitle = branchResult.map { it?.name }
    private val resultTitle = branchResult.map { it?.logoImage }
    private val loading = MutableLiveData<Boolean>()
    private val navigateHome = SingleLiveEvent<Unit>()
    private val logoutLoading = MutableLiveData<Boolean>()
    private val logoutSuccess = SingleLiveEvent<Unit>()
    private val errorMessage = SingleLiveEvent<String>()
    private val refreshLoading = MutableLiveData<Boolean>()
    private val pinCodeSuccess = SingleLiveEvent<Unit>()

    init {
        // Starts the initial fetch, with false, as soon as the view model is built.
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            try {
                // Set before switching to io and cleared in finally, whether the fetch succeeds,
                // throws or is cancelled.
                refreshLoading.value = true
                return@launch withContext(coroutinesDispatcherProvider.io) {
                    initialFetchUseCase.execute(false)
                        .successOrThrow()
                }
            } catch (ex: ApiException) {
                // ApiException is caught before the general Exception branch, so it reaches the
                // error dialog through postCompletion rather than a text message.
                postCompletion()
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            } finally {
                refreshLoading.value = false
            }
        }
    }

    fun getResultTitle(): LiveData<String?> = this.resultTitle

    fun getResultSubtitle(): LiveData<String?> = this.resultSubtitle

    fun getPinCodeSuccess(): LiveData<Unit> = this.pinCodeSuccess

    fun getRefreshLoading(): LiveData<Boolean> = this.refreshLoading

    fun getLogoutLoading(): LiveData<Boolean> = this.logoutLoading

    fun getLogoutSuccess(): LiveData<Unit> = this.logoutSuccess

    fun getErrorMessage(): LiveData<String> = this.errorMessage

    fun getLoading(): LiveData<Boolean> = this.loading

    fun getNavigateHome(): LiveData<Unit> = this.navigateHome

    fun logout() {
        viewModelScope.launch {
            try {
                logoutLoading.value = true
                withContext(coroutinesDispatcherProvider.io) {
                    // The unpair click is tracked before the logout call, so it is sent even when
                    // logout itself then fails.
                    trackActivityUseCase.execute(ActivityEvent(ActivityEvent.ActivityAction.CLICK, ActivityEvent.ActivityCategory.UNPAIR_DEVICE, null, null))
                    logoutUseCase.execute(Unit)
                        .successOrThrow()
                }
                // Reached only when both calls return without throwing, back on the main thread.
                logoutSuccess.value = Unit
            } catch (ex: ApiException) {
                postCompletion()
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            } finally {
                logoutLoading.value = false
            }
        }
    }

    fun submitPinCode(pinCode: String) {
        viewModelScope.launch {
            try {
                loading.value = true
                // The pin check and the bills fetch run one after the other; a throw from either
                // skips navigateHome.
                return@launch withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase.execute(ActivityEvent(ActivityEvent.ActivityAction.CLICK, ActivityEvent.ActivityCategory.PIN_IN, null, null))
                    pinCodeUseCase.execute(pinCode)
                        .successOrThrow()
                }.run {
                    // The run receiver is the pin result, which is not read; the block only orders
                    // the bills fetch after a pin check that did not throw.
                    withContext(coroutinesDispatcherProvider.io) {
                        fetchBillsUseCase.execute(Unit)
                            .successOrThrow()
                    }

                    navigateHome.value = Unit
                }
            } catch (ex: ApiException) {
                pinCodeSuccess.value = Unit
                postCompletion()
            } catch (ex: Exception) {
                // Unlike the other actions, this path writes the message straight to errorMessage
                // instead of going through postMessage.
                handleException(ex) { exception ->
                    errorMessage.value = exception.message ?: "Unknown Error"
                }
            } finally {
                loading.value = false
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                refreshLoading.value = true
                return@launch withContext(coroutinesDispatcherProvider.io) {
                    // Same flow as fetchData, but it logs a refresh click first and passes true.
                    trackActivityUseCase.execute(ActivityEvent(ActivityEvent.ActivityAction.CLICK, ActivityEvent.ActivityCategory.REFRESH, null, null))
                    initialFetchUseCase.execute(true)
                        .successOrThrow()
                }
            } catch (ex: ApiException) {
                postCompletion()
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            } finally {
                refreshLoading.value = false
            }
        }
    }

    /**
     * Offline or a backend failure (posted as a completion event).
     */
    fun getShowErrorDialog(): LiveData<Unit> = completionEvents
}
