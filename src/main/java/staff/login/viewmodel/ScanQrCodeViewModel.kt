/*
 * Runs a staff login from a scanned QR code and reports the outcome to the screen as LiveData
 * events. The code is first recorded as an activity event, then handed to one of two login use
 * cases depending on the build configuration. Each outcome has its own private holder, exposed
 * read-only, and the progress flag wraps the whole attempt.
 */
package staff.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiException
import app.analytics.ActivityEvent
import app.base.BaseViewModel
import app.common.MobilePathProvider
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import exception.InvalidQrCodeException
import exception.StaffUsedException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import login.LoginUseCase
import login.WnLoginUseCase
import tracking.TrackActivityUseCase

/**
 * Each call to loginWithQrCode starts its own coroutine, so rapid repeated scans can run
 * overlapping attempts.
 */
class ScanQrCodeViewModel(
    private val loginUseCase: LoginUseCase,
    private val wnLoginUseCase: WnLoginUseCase,
    private val buildConfigProvider: MobilePathProvider,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    private val _loginInProgress = MutableLiveData<Boolean>()
    private val _loginSuccess = SingleLiveEvent<Unit>()
    private val _navigateToPairing = SingleLiveEvent<Unit>()
    private val _pairErrorMessage = SingleLiveEvent<String>()
    private val _unexpectedErrorMessage = SingleLiveEvent<String>()

    val unexpectedErrorMessage: LiveData<String>
        get() = _unexpectedErrorMessage

    val loginInProgress: LiveData<Boolean>
        get() = _loginInProgress

    val loginSuccess: LiveData<Unit>
        get() = _loginSuccess

    val pairErrorMessage: LiveData<String>
        get() = _pairErrorMessage

    val navigateToPairing: LiveData<Unit>
        get() = _navigateToPairing

    fun loginWithQrCode(qrCode: String) {
        viewModelScope.launch {
            // Used when a caught exception carries no message, so the message events never receive
            // null.
            val unknownErrorMessage = "Unknown Error"
            // The outer finally clears the progress flag on every path, whichever branch ends the
            // inner try.
            try {
                try {
                    // This is set on the main coroutine before switching to io, so observers see
                    // progress during tracking as well as during login.
                    _loginInProgress.value = true
                    withContext(coroutinesDispatcherProvider.io) {
                        trackActivityUseCase.execute(
                            ActivityEvent(
                                ActivityEvent.ActivityAction.SCAN_QR,
                                ActivityEvent.ActivityCategory.PAIR_DEVICE,
                                qrCode,
                            )
                        )
                    }
                    // If requiresAuth is true, wnLoginUseCase runs; otherwise loginUseCase does.
                    // An exception from either branch skips the success event and goes to the
                    // catches below.
                    if (buildConfigProvider.requiresAuth())
                        withContext(coroutinesDispatcherProvider.io) {
                            wnLoginUseCase.execute(qrCode).successOrThrow()
                        }
                    else
                        withContext(coroutinesDispatcherProvider.io) {
                            loginUseCase.execute(qrCode).successOrThrow()
                        }
                    _loginSuccess.value = Unit
                } catch (e: ApiException) {
                    // An ApiException does not produce an error message; it calls postCompletion
                    // instead.
                    postCompletion()
                } catch (e: InvalidQrCodeException) {
                    _pairErrorMessage.value = e.message ?: unknownErrorMessage
                } catch (e: StaffUsedException) {
                    _navigateToPairing.value = Unit
                } catch (e: Exception) {
                    _unexpectedErrorMessage.value = e.message ?: unknownErrorMessage
                }
            } finally {
                _loginInProgress.value = false
            }
        }
    }

    /**
     * Offline or a backend failure (posted as a completion event).
     */
    val connectionError: LiveData<Unit>
        get() = completionEvents

    /**
     * The scan screen hands each decoded QR text here.
     */
    fun onQrCodeScanned(qrCode: String) = loginWithQrCode(qrCode)
}
