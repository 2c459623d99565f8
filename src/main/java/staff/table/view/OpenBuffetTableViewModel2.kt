/*
 * Drives the screen for opening a buffet table. It loads the table once on the IO dispatcher to
 * expose its name, and keeps the guest count as text together with a derived has-guests flag.
 * Opening the table calls the open use case and, only after that succeeds, starts watching the
 * table's bill so the table id is emitted as an event. Navigation calls are forwarded to the
 * injected navigator delegate.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import livedata.SingleLiveEvent
import app.bill.BillEventException
import app.bill3.ObserveBillByTableIdUseCase
import app.model.Table
import app.network3.NetworkResult
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.GetTableUseCase
import app.table.domain.OpenTableUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenBuffetTableViewModel2(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val openTableUseCase: OpenTableUseCase,
    private val observeBillByTableIdUseCase: ObserveBillByTableIdUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val openBuffetTableViewModelDelegate: BuffetScreenNavigator
) : BaseViewModel(), BuffetScreenNavigator {

    // Table information
    private val tableResult: LiveData<Table?> = liveData(coroutinesDispatcherProvider.io) {
        // successOr(null) turns any non-success result into a null table, so tableName then emits
        // null rather than an error.
        emit((getTableUseCase.execute(tableId)).successOr(null))
    }

    private val tableName: LiveData<String?> = Transformations.map(tableResult) { it?.name }

    // UI State
    private val guestAmount = MutableLiveData<String>("0")
    private val tableOpenEvent = SingleLiveEvent<Long>()
    private val loading = MutableLiveData<Boolean>()
    private val hasGuests = MutableLiveData<Boolean>()

    // Public LiveData
    val guestAmountLiveData: LiveData<String> = guestAmount
    val loadingLiveData: LiveData<Boolean> = loading
    val tableOpenEventLiveData: LiveData<Long> = tableOpenEvent
    val tableNameLiveData: LiveData<String?> = tableName
    val hasGuestsLiveData: LiveData<Boolean> = hasGuests

    // Delegate LiveData
    override fun getScreenEvents(): LiveData<BuffetScreenNavigatorImpl.Params> =
        openBuffetTableViewModelDelegate.screenEvents

    override fun setScreen(
        openBuffetTableScreen: BuffetTableScreen,
        tableId: Long,
        packageId: Long?
    ) {
        openBuffetTableViewModelDelegate.setScreen(openBuffetTableScreen, tableId, packageId)
    }

    fun decrementGuests() {
        val currentAmount = guestAmount.value?.toIntOrNull() ?: 0
        // Non-numeric or empty text counts as 0, so decrementing it does nothing and the count
        // never goes below zero.
        if (currentAmount == 0) return

        val newAmount = currentAmount - 1
        guestAmount.value = newAmount.toString()
        updateSubmitState()
    }

    fun incrementGuests() {
        // Non-numeric text is treated as 0, so incrementing "abc" yields "1".
        val newAmount = (guestAmount.value?.toIntOrNull() ?: 0) + 1
        guestAmount.value = newAmount.toString()
        updateSubmitState()
    }

    fun setGuestAmount(guestAmount: String) {
        // Stored as typed with no validation, so any text can reach the open call, which later
        // falls back to 1 guest if it does not parse.
        this.guestAmount.value = guestAmount
        updateSubmitState()
    }

    private fun updateSubmitState() {
        // Empty or non-numeric text counts as 0; any value other than exactly 0 counts as having guests.
        hasGuests.value = (guestAmount.value?.toIntOrNull() ?: 0) != 0
    }

    // Emits the table id once a bill exists for the opened table
    private fun observeBillByTableId() {
        viewModelScope.launch {
            observeBillByTableIdUseCase.execute(tableId, coroutinesDispatcherProvider.io)
                .collectLatest { result ->
                    if (result is NetworkResult.Success && result.data != null) {
                        // This runs for every successful emission with non-null data, so later
                        // bill updates set the event again.
                        tableOpenEvent.value = tableId
                    }
                }
        }
    }

    fun openBuffetTableALaCarte() {
        viewModelScope.launch {
            try {
                loading.value = true
                withContext(coroutinesDispatcherProvider.io) {
                    // The fallback here is 1 rather than the 0 used elsewhere, so empty or
                    // non-numeric text opens the table with one guest.
                    val amountOfPeople = guestAmount.value?.toIntOrNull() ?: 1
                    // successOrThrow turns a failed open into an exception that lands in the catch
                    // blocks below.
                    openTableUseCase.execute(
                        OpenTableUseCase.OpenTableParams(
                            guestAmount = amountOfPeople,
                            tableId = tableId
                        )
                    ).successOrThrow()
                }

                // Bill observation starts only after the open succeeds. On this path loading is
                // never reset to false.
                observeBillByTableId()
            } catch (ex: BillEventException) {
                postException(ex)
                loading.value = false
            } catch (ex: Exception) {
                // The message falls back to "Unknown Error" when the exception has none.
                handleException(ex) { postMessage(ex.message ?: "Unknown Error") }
                loading.value = false
            }
        }
    }
}
