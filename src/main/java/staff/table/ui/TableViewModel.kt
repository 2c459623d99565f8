/*
 * Holds the table screen's state by loading a branch's tables on request, joining them with a live
 * stream of bills and mapping each table to a TableState for display. Taps become one-shot events:
 * a paid table fires a payment-success event, and any other table fires a selection event carrying
 * its id and status. A tap on an empty table fires a full-restaurant or buffet event, chosen by
 * the branch's counter type. TableEvents calls go to the injected delegate.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill.Bill
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillsUseCase2
import app.branch.Branch
import app.mapper2.TableUiMapper
import app.model.Table
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.GetTablesUseCase
import app.ui.TableState
import livedata.SingleLiveEvent
import app.util.combine2
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TableViewModel(
    private val getTablesUseCase: GetTablesUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    observeBillsUseCase: ObserveBillsUseCase2,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val tableViewModelDelegate: TableEvents,
) : BaseViewModel(), TableEvents by tableViewModelDelegate {

    /**
     * Bills are observed on the io dispatcher, and successOr supplies an empty list as the
     * fallback, so the tables can still be mapped without bill data.
     */
    private val bills: LiveData<List<Bill>> =
        observeBillsUseCase.execute(Unit, coroutinesDispatcherProvider.io)
            .asLiveData()
            .map { result -> result.successOr(emptyList()) }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * The SingleLiveEvent fields below carry one-shot navigation signals, which keeps a tap from
     * being replayed as a repeat event.
     */
    private val fullRestaurantTableId = SingleLiveEvent<Long>()
    val fullRestaurantTableEvent: LiveData<Long> = fullRestaurantTableId

    private val buffetTableId = SingleLiveEvent<Long>()
    val buffetTableEvent: LiveData<Long> = buffetTableId

    private val _paymentSuccessEvent = SingleLiveEvent<Unit>()
    val paymentSuccessEvent: LiveData<Unit> = _paymentSuccessEvent

    private val _tableSelectedEvent = SingleLiveEvent<Pair<Long, TableState.TableStatus>>()
    val tableSelectedEvent: LiveData<Pair<Long, TableState.TableStatus>> get() = _tableSelectedEvent

    // Raw list of tables as loaded by getTablesUseCase
    private val tablesResult = MutableLiveData<List<Table>>()

    /**
     * Recomputed when either the tables or the bills change. The full bill list goes to the mapper
     * for every table. A null table list yields no rows, and null bills count as none.
     */
    private val _tables = tablesResult.combine2(bills) { tablesList, billsList ->
        tablesList?.map { table ->
            val mapperData = TableUiMapper.TableWithBills(table, billsList ?: emptyList())
            TableUiMapper.toTableState(mapperData)
        } ?: emptyList()
    }

    val tables: LiveData<List<TableState>> = _tables

    /** The table screen's names for [onTableClick] and [buffetTableEvent]. */
    fun handleItemClick(tableId: Long, tableType: TableState.TableStatus) = onTableClick(tableId, tableType)
    /**
     * Alias for the same buffet event, not a separate stream.
     */
    val tableBottomSheetEvent: LiveData<Long> get() = buffetTableEvent


    /**
     * A PAYMENT_SUCCESS table emits only the id-less payment event. Any other status emits its
     * pair, so table 7 with status S emits (7, S).
     */
    fun onTableClick(tableId: Long, tableType: TableState.TableStatus) {
        val status = tableType
        if (status == TableState.TableStatus.PAYMENT_SUCCESS) {
            _paymentSuccessEvent.value = Unit
        } else {
            _tableSelectedEvent.value = Pair(tableId, status)
        }
    }

    /**
     * The counter type is fetched on io. If no counter type comes back, the coroutine returns and
     * nothing is emitted. Counter types other than the two listed are ignored.
     */
    fun onEmptyTableClick(tableId: Long) {
        viewModelScope.launch {
            val counterType = withContext(coroutinesDispatcherProvider.io) {
                getBranchUseCase(Unit).successOr(null)?.counterType
            } ?: return@launch

            when (counterType) {
                Branch.CounterType.FULL_RESTAURANT -> fullRestaurantTableId.value = tableId
                Branch.CounterType.BUFFET -> buffetTableId.value = tableId
                else -> {}
            }
        }
    }

    /**
     * The loading flag is set before the io call and cleared in finally, so it resets on both
     * success and failure. On failure the previous tables stay in place, and postMessage falls
     * back to "Unknown Error" when the exception has no message.
     */
    fun loadTables(id: Long) {
        viewModelScope.launch {
            try {
                _loading.value = true
                val tables = withContext(coroutinesDispatcherProvider.io) {
                    getTablesUseCase(id).successOrThrow()
                }
                tablesResult.value = tables
            } catch (e: Exception) {
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
            } finally {
                _loading.value = false
            }
        }
    }
}
