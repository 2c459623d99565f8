/*
 * Drives the open-table screen: it loads the table on the io dispatcher to show its name and
 * maximum guest count, keeps a guest amount checked against that table, and sends the open
 * request. The view reads state only through LiveData, and one-shot outcomes go through
 * SingleLiveEvent fields exposed read-only. A bill observer started at construction reports
 * success whenever a non-null bill arrives for the table, so the open call's own return value is
 * not what signals success. Failures of the open call are sorted by exception type into close,
 * clear, navigate or message events.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ApiException
import app.analytics.ActivityEvent
import app.base.BaseViewModel
import app.bill3.ObserveBillByTableIdUseCase
import app.model.Table
import app.network3.NetworkResult
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.CheckGuestAmountOpenTableUseCase
import app.table.domain.GetTableUseCase
import app.table.domain.OpenTableUseCase
import app.bill.BillEventException
import coroutines.CoroutinesDispatcherProvider
import exceptions.ClearTableException
import exceptions.GuestAmountExceededException
import exceptions.NavigateException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import livedata.SingleLiveEvent
import staff.table.ui.TableEvents
import tracking.TrackActivityUseCase
import ui.CloseTableException

class OpenTableViewModel(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val checkGuestAmountOpenTableUseCase: CheckGuestAmountOpenTableUseCase,
    private val openTableUseCase: OpenTableUseCase,
    private val observeBillByTableIdUseCase: ObserveBillByTableIdUseCase,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    //TODO: Delegate is not the only place where table events
    // are being handled ie -> clear table ,close and navigate
    private val tableViewModelDelegate: TableEvents
) : BaseViewModel(), TableEvents by tableViewModelDelegate {

    /**
     * The builder runs once the LiveData gets an active observer; a failed fetch emits null
     * instead of throwing.
     */
    private val tableResult: LiveData<Table?> = liveData(coroutinesDispatcherProvider.io) {
        emit(successOr(getTableUseCase.execute(tableId), null))
    }
    val tableName = tableResult.map {
        it?.name
    }
    /**
     * A null table gives the string "null" here, because toString is called on the nullable
     * maxGuest.
     */
    val guestCount = tableResult.map {
        it?.maxGuest.toString()
    }

    /**
     * Last amount accepted by the check use case; 0 means nothing entered, and openTable then
     * sends 1.
     */
    private var guestAmount: Int = 0
    private val guestAmountText = SingleLiveEvent<String>()
    private val guestCountText = SingleLiveEvent<String>()
    private val loading = SingleLiveEvent<Boolean>()
    private val openTableSuccess = SingleLiveEvent<Unit>()
    private val clearTableEvent = SingleLiveEvent<Unit>()
    private val navigateEvent = SingleLiveEvent<Unit>()
    private val closeTableEvent = SingleLiveEvent<Unit>()
    val guestAmountTextLiveData: LiveData<String>
        get() = guestAmountText
    val guestCountTextLiveData: LiveData<String>
        get() = guestCountText
    val loadingLiveData: LiveData<Boolean>
        get() = loading
    val openTableSuccessLiveData: LiveData<Unit>
        get() = openTableSuccess
    val clearTableEventLiveData: LiveData<Unit>
        get() = clearTableEvent
    val navigateEventLiveData: LiveData<Unit>
        get() = navigateEvent
    val closeTableEventLiveData: LiveData<Unit>
        get() = closeTableEvent

    init {
        // The collector lives as long as viewModelScope, and collectLatest cancels an unfinished
        // body when a newer result arrives. Every success carrying a non-null bill fires
        // openTableSuccess and calls selectTable, which is delegated to tableViewModelDelegate, so
        // repeated emissions repeat both.
        viewModelScope.launch {
            observeBillByTableIdUseCase.execute(
                tableId,
                coroutinesDispatcherProvider.io
            )
                .collectLatest {
                    if (it is NetworkResult.Success && it.data != null) {
                        openTableSuccess.value = Unit
                        selectTable(tableId)
                    }
                }
        }
    }

    /**
     * Works on the stored number, not the view text: 42 becomes 4, and 4 becomes an empty string,
     * which falls back to 0. The check use case is not called here.
     */
    fun removeLastDigit() {
        var inputActualNumber = guestAmount.toString()
        inputActualNumber = inputActualNumber.dropLast(1)
        inputActualNumber =
            if (inputActualNumber.isEmpty()) "0" else inputActualNumber
        guestAmount = inputActualNumber.toInt()
        guestAmountText.value = guestAmount.toString()
    }

    fun setGuestAmount(amount: String) {
        viewModelScope.launch {
            try {
                // Empty input counts as 0; non-numeric text throws NumberFormatException, which
                // reaches the generic catch.
                val guestAmount = (if(amount.isEmpty()) "0" else amount).toInt()
                val result = withContext(coroutinesDispatcherProvider.io) {
                    successOrThrow(
                        checkGuestAmountOpenTableUseCase.execute(
                            CheckGuestAmountOpenTableUseCase.Params(
                                tableId,
                                guestAmount
                            )
                        )
                    )
                }
                // The local val shadows the field, so the qualified name is needed to write the
                // field; the stored value is whatever the use case returns, which may differ from
                // the typed amount.
                this@OpenTableViewModel.guestAmount = result
                guestAmountText.value = this@OpenTableViewModel.guestAmount.toString()
            } catch (e: GuestAmountExceededException) {
                // rejected amount: show the table's maximum guest count
                guestCountText.value = tableResult.value?.maxGuest.toString()
            } catch (e: Exception) {
                // The lambda posts the exception's message, or a fixed fallback when the message
                // is null.
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
            }
        }
    }

    fun openTable() {
        viewModelScope.launch {
            try {
                loading.value = true
                // An amount of 0, for example when nothing was typed, opens the table for one
                // guest.
                val actualGuestAmount = if (guestAmount == 0) 1 else guestAmount
                // Tracking runs first inside the same try, so if it throws, the open request is
                // skipped and the failure goes through the catches below.
                withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase.execute(
                        ActivityEvent(
                            action = ActivityEvent.ActivityAction.CLICK,
                            category = ActivityEvent.ActivityCategory.REQUEST_OPEN_TABLE,
                            value = tableId.toString(),
                        )
                    )
                    successOrThrow(
                        openTableUseCase.execute(
                            OpenTableUseCase.OpenTableParams(
                                guestAmount = actualGuestAmount,
                                tableId = tableId
                            )
                        ),
                    )
                }
            } catch (e: ApiException) {
                // An API failure ends with postCompletion, not an error message.
                postCompletion()
            } catch (e: BillEventException) {
                postException(e)

            } catch (e: CloseTableException) {
                // Close, clear and navigate each become their own one-shot event for the view to
                // act on.
                closeTableEvent.value = Unit

            } catch (e: ClearTableException) {
                clearTableEvent.value = Unit

            } catch (e: NavigateException) {
                navigateEvent.value = Unit

            } catch (e: Exception) {
                handleException(e) {
                    postMessage(it.message ?: "Unknown Error")
                }
            } finally {
                // Runs after success and after every caught failure, so the loading indicator is
                // reset on each path.
                loading.value = false
            }
        }
    }
}
