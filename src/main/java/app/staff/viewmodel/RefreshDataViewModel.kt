/*
 * Exposes a refresh operation that reports progress through loading, success through
 * refreshCompleted and failures through errorMessage. Each refresh call launches its own
 * coroutine. The coroutine sets loading to true, runs the use case on the IO dispatcher and
 * unwraps the result with successOrThrow. The finally block sets loading back to false on every
 * path, including exceptions.
 */
package app.staff.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import api.ApiException
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.RefreshDataUseCase
import livedata.SingleLiveEvent

class RefreshDataViewModel(
    private val refreshDataUseCase: RefreshDataUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    private val loadingEvent = MutableLiveData<Boolean>()
    private val errorMessageEvent = SingleLiveEvent<String>()
    private val refreshCompletedEvent = MutableLiveData<Unit>()

    val refreshCompleted: LiveData<Unit>
        get() = refreshCompletedEvent

    val errorMessage: LiveData<String> get() = errorMessageEvent
    val loading: LiveData<Boolean> get() = loadingEvent

    fun refresh() {
        viewModelScope.launch {
            try {
                loadingEvent.value = true

                withContext(coroutinesDispatcherProvider.io) {
                    refreshDataUseCase.execute(Unit).successOrThrow()
                }
                refreshCompletedEvent.value = Unit
            } catch (e: ApiException) {
                // ApiException is caught before the general Exception clause, so it calls
                // postCompletion instead of producing an error message. The order of the clauses
                // matters, because the broader clause would otherwise catch it.
                postCompletion()
            } catch (e: Exception) {
                handleException(e) { errorMessageEvent.value = it.message ?: "Unknown Error" }
            } finally {
                loadingEvent.value = false
            }
        }
    }
}
