package app.staff.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill3.CheckQrPaymentUseCase
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckQrPaymentViewModel(
    private val checkQrPaymentUseCase: CheckQrPaymentUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    private val activeQrPaymentEvent = MutableLiveData<Unit>()

    init {
        // Runs once, when the ViewModel is created; nothing in this class calls it again.
        checkActiveQrPayment()
    }

    val activeQrPayment: LiveData<Unit> get() = activeQrPaymentEvent

    /** The bill screen's name for [activeQrPayment]: the pay-by-QR button shows. */
    val showPayButton: LiveData<Unit> get() = activeQrPayment

    private fun checkActiveQrPayment() {
        viewModelScope.launch {
            try {
                val isActiveQrPayment = withContext(coroutinesDispatcherProvider.io) {
                    checkQrPaymentUseCase.execute(Unit).successOrThrow()
                }

                // A false result emits nothing, so observers only hear about an active payment.
                if (isActiveQrPayment) {
                    activeQrPaymentEvent.value = Unit
                }
            } catch (e: Exception) {
                // A null exception message falls back to a fixed text.
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            }
        }
    }
}
