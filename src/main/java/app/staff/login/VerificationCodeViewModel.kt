/*
 * Turns a staff verification code into a login: it records a pairing activity event, exchanges the
 * code for a staff token, then logs in with that token through one of two login use cases, chosen
 * by the mobile path provider. Progress is exposed through loading, and the outcome through
 * one-shot events the UI observes. At most one of the three events is set per attempt. Network
 * work runs on the IO dispatcher inside viewModelScope, while LiveData writes happen back on the
 * launching context.
 */
package app.staff.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityEvent
import app.base.BaseViewModel
import app.common.MobilePathProvider
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import exception.StaffUsedException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.FetchStaffTokenUseCase
import login.LoginUseCase
import login.WnLoginUseCase
import tracking.TrackActivityUseCase
import api.ApiException
import livedata.SingleLiveEvent

class VerificationCodeViewModel(
    private val loginUseCase: LoginUseCase,
    private val getStaffVerificationCodeUseCase: FetchStaffTokenUseCase,
    private val wnLoginUseCase: WnLoginUseCase,
    private val buildConfigProvider: MobilePathProvider,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    private val _codeVerifiedEvent = SingleLiveEvent<Unit>()
    private val _loading = MutableLiveData<Boolean>()

    private val _wnLoginEvent = SingleLiveEvent<Unit>()
    val wnLoginEvent: LiveData<Unit> get() = _wnLoginEvent
    private val _loginEvent = SingleLiveEvent<Unit>()
    val loginEvent: LiveData<Unit> get() = _loginEvent

    val loading: LiveData<Boolean>
        get() = _loading

    val codeVerifiedEvent: LiveData<Unit>
        get() = _codeVerifiedEvent

    fun loginWithVerificationCode(verificationCode: String) {
        viewModelScope.launch {
            try {
                _loading.value = true
                val staffTokenResponse = withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase.execute(
                        ActivityEvent(
                            ActivityEvent.ActivityAction.PIN,
                            ActivityEvent.ActivityCategory.PAIR_DEVICE,
                                null,
                                null
                        )
                    )
                    // Any exception thrown here skips both login calls and is handled by the catch
                    // blocks below.
                    successOrThrow(getStaffVerificationCodeUseCase.execute(verificationCode))
                }
                // The token from the step above feeds either the wn login, when requiresAuth is
                // true, or the plain login. Either one must succeed before codeVerifiedEvent
                // fires.
                if (buildConfigProvider.requiresAuth()) {
                    withContext(coroutinesDispatcherProvider.io) {
                        successOrThrow(wnLoginUseCase.execute(staffTokenResponse))
                    }
                } else {
                    withContext(coroutinesDispatcherProvider.io) {
                        successOrThrow(loginUseCase.execute(staffTokenResponse))
                    }
                }
                _codeVerifiedEvent.value = Unit
            } catch (e: ApiException) {
                // API failures go to the base class instead of raising a navigation event.
                postCompletion()
            } catch (e: StaffUsedException) {
                // A StaffUsedException from any of the three steps sends the user to the wn login
                // flow.
                _wnLoginEvent.value = Unit
            } catch (e: Exception){
                // This block comes after the two specific catches, so it only gets failures
                // neither of them matched, and it sends the user back to login.
                _loginEvent.value = Unit
            } finally {
                // This runs on success and on every caught failure, so loading is always reset
                // after the attempt.
                _loading.value = false
            }
        }
    }

    /**
     * The code was verified and the device paired: go on to the next screen.
     */
    val nextEvents: LiveData<Unit>
        get() = codeVerifiedEvent
}
