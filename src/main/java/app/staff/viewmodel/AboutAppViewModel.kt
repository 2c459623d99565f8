/*
 * Backs an about-app screen: it lazily loads a host reference on the IO dispatcher and exposes it
 * as nullable text, fixes a build flag at construction, and wraps the activity-log send in a busy
 * flag whose failures become posted messages.
 */
package app.staff.viewmodel

import actions.SendActivityLogUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.common.MobilePathProvider
import app.network3.successOr
import app.network3.successOrThrow
import restaurant.GetConnectHostReferenceUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutAppViewModel(
    buildConfigProvider: MobilePathProvider,
    private val getConnectHostReferenceUseCase: GetConnectHostReferenceUseCase,
    private val sendActivityLogUseCase: SendActivityLogUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * The liveData builder runs this block only when it first gains an active observer, and a
     * non-success result is emitted as null.
     */
    private val hostResult = liveData(coroutinesDispatcherProvider.io) {
        emit(getConnectHostReferenceUseCase(Unit).successOr(null))
    }

    private val _isDebugBuild = MutableLiveData<Boolean>(buildConfigProvider.requiresAuth())
    val isDebugBuild: LiveData<Boolean> get() = _isDebugBuild

    fun getHostResult(): LiveData<String?> = hostResult
    fun getIsSending(): LiveData<Boolean> = isSending

    private val isSending = MutableLiveData<Boolean>()

    fun sendActivityLog() {
        viewModelScope.launch {
            try {
                // The busy flag is set on the launch scope's thread before switching to IO, and
                // finally resets it whether the send succeeds, throws, or is cancelled.
                isSending.value = true
                withContext(coroutinesDispatcherProvider.io) {
                    sendActivityLogUseCase(Unit).successOrThrow()
                }
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            } finally {
                isSending.value = false
            }
        }
    }
}
