/*
 * Loads one table and its bill by table id, and exposes the table name, its max guest count and an
 * editable guest-count string for a keypad screen. The bill's guest amount seeds the input when
 * the view model is created; appendNumber and deleteDigit then edit that string.
 * changeGuestSeatAmount records a tracking event, sends the new count, and fires a one-shot close
 * event only when the request succeeds. The loading flag stays true for the whole submit call.
 */
package app.qrpayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import app.base.BaseViewModel
import app.bill3.GetBillUseCase
import app.bill.BillEventException
import livedata.SingleLiveEvent
import app.model.Table
import api.ApiException
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.ChangeGuestSeatAmountUseCase
import app.table.domain.GetTableUseCase
import tracking.TrackActivityUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeGuestSeatAmountViewModel(
        private val tableId: Long,
        private val getTableUseCase: GetTableUseCase,
        private val getBillByTableIdUseCase: GetBillUseCase,
        private val changeGuestSeatAmountUseCase: ChangeGuestSeatAmountUseCase,
        private val trackActivityUseCase: TrackActivityUseCase,
        private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    companion object

    /**
     * The block runs on the io dispatcher once the result is observed; a failed lookup emits null,
     * so tableName is null as well.
     */
    private val tableResult: LiveData<Table?> =
            liveData(coroutinesDispatcherProvider.io) {
                emit(getTableUseCase(tableId).successOr(null))
            }

    val tableName = Transformations.map(tableResult) { it?.name }
    val guestAmount = Transformations.map(tableResult) { it?.maxGuest.toString() }

    private val amountInputData = MutableLiveData<String>()
    private val loadingFlag = MutableLiveData<Boolean>()
    private val closeEventFlag = SingleLiveEvent<Unit>()


    val amountInput: LiveData<String> get() = amountInputData
    val loading: LiveData<Boolean> get() = loadingFlag
    val closeEvent: LiveData<Unit> get() = closeEventFlag

    init {
        loadBillItem()
    }

    /**
     * The digit is appended to the current text and parsed, so a leading zero is dropped and
     * values are capped at 99: "0"+"7" gives "7", "9"+"5" gives "95", and "12"+"3" gives 123,
     * which becomes "99". Text that doesn't parse becomes "0".
     */
    fun appendNumber(number: String) {
        amountInputData.value = ((amountInputData.value.toString() + number).toIntOrNull()
                ?.let { amount ->
                    if (amount >= 99) {
                        99
                    } else {
                        amount
                    }
                } ?: 0).toString()
    }

    /**
     * Removing the last character never leaves the field empty: "42" becomes "4", and "7" becomes
     * "0".
     */
    fun deleteDigit() {
        val number = amountInputData.value.toString().dropLast(1)
        amountInputData.value = if (number.isEmpty()) "0" else number
    }

    private fun loadBillItem() {
        // Called from init, so the input holds the bill's guest amount. Any failure goes through
        // handleException, with a fallback message when the exception has none.
        viewModelScope.launch {
            try {
                val billItem = withContext(coroutinesDispatcherProvider.io) {
                    getBillByTableIdUseCase(tableId).successOrThrow()
                }
                amountInputData.value = billItem.guestAmount.toString()

            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            }
        }
    }

    /** The guest-count screen's name for [changeGuestSeatAmount]. */
    fun submitGuestAmount(amount: Int) = changeGuestSeatAmount(amount)

    fun changeGuestSeatAmount(amount: Int) {
        viewModelScope.launch {
            try {
                loadingFlag.value = true

                withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase(ActivityEvent(
                            ActivityAction.CLICK,
                            ActivityCategory.REQUEST_CHANGE_GUEST_SEAT_AMOUNT,
                            tableId.toString(),
                            mapOf("guest_amount" to amount.toString())
                    ))

                    // The tracking event above keeps the raw amount, but a count of 0 is sent to
                    // the server as 1.
                    val amt = if (amount == 0) 1 else amount
                    changeGuestSeatAmountUseCase(
                            ChangeGuestSeatAmountUseCase.Params(
                                    tableId = tableId,
                                    amount = amt
                            )
                    ).successOrThrow()
                }

                // Reached only after successThrow returns, so every failure skips the close event.
                closeEventFlag.value = Unit

            } catch (e: ApiException) {
                // These specific branches come before the general Exception branch: an
                // ApiException ends with postCompletion and shows no message, and a
                // BillEventException is passed on as it is.
                postCompletion()
            } catch (e: BillEventException) {
                postException(e)
            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            } finally {
                // Runs on success and on every caught failure, so the spinner is always cleared.
                loadingFlag.value = false
            }
        }
    }
}
