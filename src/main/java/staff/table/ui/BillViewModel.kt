/*
 * Backs a table's bill screen: it loads the table name once, refetches the table session's order
 * items every 30 seconds while the view model lives, and lets staff request the bill or verify a
 * QR-code payment. Each action launches in viewModelScope, runs its use cases on the IO
 * dispatcher, and turns each outcome into a one-shot event the screen observes. The amount paid
 * comes from the delegated AmountHolder.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import tracking.TrackActivityUseCase
import app.base.BaseViewModel
import livedata.SingleLiveEvent
import app.bill.BillEventException
import app.bill3.BillFlowException
import app.bill3.CheckBillUseCase
import app.bill3.PayQrCodeException
import app.bill3.VerifyPayWithQrCodeUseCase
import app.bill3.VerifyPayWithQrCodeUseCase.Params as VerifyPayWithQrCodeParams
import api.ApiException
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.GetTableUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pos.bill.usecase.FetchOrderItemsByTableSessionIdUseCase
import kotlin.time.Duration.Companion.seconds

/**
 * AmountHolder members are forwarded to billViewModelDelegate, so the amount read in payWithQrCode
 * is whatever that holder stores at the time of the call.
 */
class BillViewModel(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val checkBillUseCase: CheckBillUseCase,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val verifyPayWithQrCodeUseCase: VerifyPayWithQrCodeUseCase,
    private val fetchOrderItemsByTableSessionIdUseCase: FetchOrderItemsByTableSessionIdUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val billViewModelDelegate: AmountHolder,
) : BaseViewModel(), AmountHolder by billViewModelDelegate {

    private val _loading = MutableLiveData<Boolean>()

    /**
     * One-shot events, so an observer that resubscribes does not replay a result it already
     * handled.
     */
    private val checkBillSuccessEvent = SingleLiveEvent<Unit>()
    private val checkBillErrorEvent = SingleLiveEvent<Unit>()
    private val payQrCodeErrorEvent = SingleLiveEvent<Unit>()
    private val payQrCodeFailureEvent = SingleLiveEvent<Unit>()
    private val payQrCodeSuccessEvent = SingleLiveEvent<Unit>()

    val loading: LiveData<Boolean> get() = _loading

    val checkBillSuccess: LiveData<Unit> get() = checkBillSuccessEvent
    val checkBillError: LiveData<Unit> get() = checkBillErrorEvent
    val payQrCodeSuccess: SingleLiveEvent<Unit> get() = payQrCodeSuccessEvent
    val payQrCodeError: LiveData<Unit> get() = payQrCodeErrorEvent
    val payQrCodeFailure: LiveData<Unit> get() = payQrCodeFailureEvent

    /**
     * The block runs when tableResult is first observed; a failed lookup emits null, which
     * tableName maps to a null name.
     */
    private val tableResult = liveData(context = coroutinesDispatcherProvider.io) {
        emit(getTableUseCase.execute(tableId).successOr(null))
    }

    val tableName = Transformations.map(tableResult) { it?.name }


    companion object {
        /**
         * 30 seconds equals 30000 ms, used both as the first wait and as the gap between
         * refetches.
         */
        private val timeoutMs = 30.seconds.inWholeMilliseconds
    }

    private var refreshJob: Job

    init {
        // Refetches the table session's order items every 30 seconds, starting after the first interval
        refreshJob = viewModelScope.launch(coroutinesDispatcherProvider.io) {
            // Waiting first means the earliest refetch happens 30 seconds after creation; the
            // result is not read here.
            delay(timeoutMs)
            while (true) {
                fetchOrderItemsByTableSessionIdUseCase.execute(tableId)
                delay(timeoutMs)
            }
        }
    }

    /**
     * Loading is set on the main thread before switching to IO, and the finally block clears it on
     * every outcome.
     */
    fun checkBill() {
        viewModelScope.launch {
            try {
                _loading.value = true
                withContext(coroutinesDispatcherProvider.io) {
                    // The click is recorded before the request, so it is logged even when the bill
                    // request fails.
                    trackActivityUseCase.execute(
                        ActivityEvent(
                            ActivityAction.CLICK,
                            ActivityCategory.REQUEST_CHECK_BILL,
                            tableId.toString(),
                            null,
                        )
                    )
                    // A failure here surfaces as an exception handled by the catch clauses below;
                    // they are tried in order, so the specific types must stay above Exception.
                    checkBillUseCase.execute(tableId).successOrThrow()
                }
                checkBillSuccessEvent.value = Unit
            } catch (e: ApiException) {
                postCompletion()
            } catch (e: BillFlowException) {
                checkBillErrorEvent.value = Unit
            } catch (e: BillEventException) {
                postException(e)
            } catch (e: Exception) {
                // Falls back to "Unknown Error" when the exception has no message.
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            } finally {
                _loading.value = false
            }
        }
    }


    /**
     * Unlike checkBill, this does not toggle loading, and it records no activity event.
     */
    fun payWithQrCode() {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    // amount is read on the IO dispatcher, inside withContext.
                    verifyPayWithQrCodeUseCase.execute(
                        VerifyPayWithQrCodeParams(tableId, amount)
                    ).successOrThrow()
                }
                payQrCodeSuccessEvent.value = Unit
            } catch (e: ApiException) {
                postCompletion()
            } catch (e: BillFlowException) {
                payQrCodeErrorEvent.value = Unit
            } catch (e: PayQrCodeException) {
                payQrCodeFailureEvent.value = Unit
            } catch (e: Exception) {
                // Generic failures post their message directly, without going through
                // handleException.
                postMessage(e.message ?: "Unknown Error")
            }
        }
    }
}
