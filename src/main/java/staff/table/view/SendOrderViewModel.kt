/*
 * Holds the state and actions for a screen that lists the orders selected for one table and sends
 * them. Read-only LiveData is built from use cases: the observed bill for tableId, plus one-off
 * loads of the menu name type, currency and tutorial flag, which are combined into totals and
 * mapped rows. Each action launches in viewModelScope, runs its use cases on the io dispatcher and
 * reports the outcome through SingleLiveEvent or MutableLiveData fields that the screen observes.
 * checkIsPrintInvoice either asks the screen to print an invoice or goes straight to sendOrder.
 * sendOrder may reopen the table first, then sends, and turns each exception type into a different
 * event.
 */
package staff.table.view

import app.analytics.ActivityEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ApiException
import app.base.BaseViewModel
import app.bill.BillEventException
import coroutines.CoroutinesDispatcherProvider
import livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapper2.SelectedOrderMapper
import app.mapper2.SelectedOrderParams
import app.bill3.CheckBillExistsUseCase
import app.bill3.GetIsPrintInvoiceUseCase
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillUseCase
import app.bill3.SendOrderSelectedUseCase
import app.bill3.UpdateIsShowTutorialEditOrderUseCase
import setting.GetSettingUseCase
import remoteconfig.EnableSetVariablePriceUseCase
import app.network3.successOr
import app.network3.successOrThrow
import app.serve.error.SendOrderFailedDrawerClosedException
import app.serve.error.SendOrderTimeoutException
import settings.MenuSetting
import app.table.domain.ReOpenTableUseCase
import tracking.TrackActivityUseCase
import app.util.CurrencyFormatter
import app.util.combine2
import app.util.combine3

/**
 * observeOrderSelectedUseCase is a plain parameter, not a property, because it is used only once,
 * when orderItemsState is built.
 */
class SendOrderViewModel(
    private val tableId: Long,
    private val getSettingUseCase: GetSettingUseCase,
    private val getEnableSetVariablePriceUseCase: EnableSetVariablePriceUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    private val sendOrderSelectedUseCase: SendOrderSelectedUseCase,
    private val getIsShowTutorialEditOrderUseCase: CheckBillExistsUseCase,
    private val updateIsShowTutorialEditOrderUseCase: UpdateIsShowTutorialEditOrderUseCase,
    private val getIsPrintInvoiceUseCase: GetIsPrintInvoiceUseCase,
    private val reOpenTableUseCase: ReOpenTableUseCase,
    observeOrderSelectedUseCase: ObserveBillUseCase,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    /**
     * The liveData block runs when the value is first observed. Because the fallback passed to
     * successOr is null, observers get a nullable menu name type instead of an exception.
     */
    private val menuNameType = liveData(coroutinesDispatcherProvider.io) {
        emit(getSettingUseCase.execute(Unit).successOr(null)?.menuNameType)
    }

    /**
     * The bill flow for this table is turned into LiveData and then mapped to its success value,
     * with null as the fallback.
     */
    private val orderItemsState = observeOrderSelectedUseCase.execute(tableId, coroutinesDispatcherProvider.io)
        .asLiveData()
        .map {
            it.successOr(null)
        }

    private val currency = liveData(coroutinesDispatcherProvider.io) {
        emit(getBranchUseCase.execute(Unit).successOr(null)?.currency)
    }

    val isShowTutorialEditOrder = liveData(coroutinesDispatcherProvider.io) {
        emit(getIsShowTutorialEditOrderUseCase.execute(Unit).successOr(false))
    }

    /**
     * Emits null, not true or false, while the order list is null.
     */
    val isOrderEmpty = orderItemsState.map { it?.isEmpty() }

    // Total quantity and formatted total price of the selected orders
    val totals = combine2(orderItemsState, currency) { list, currency ->
        val quantities = list?.sumOf { it.quantity }
        // Only the cost falls back to 0.0 on a null list. quantities stays null, so its toString
        // gives "null". For example, items (2 × 3.5) and (1 × 4.0) give quantities 3 and totalCost
        // 11.0.
        val totalCost = list?.sumOf { it.quantity * it.price } ?: .0
        Pair(quantities.toString(), CurrencyFormatter.format(totalCost, currency.orEmpty()))
    }

    /**
     * A missing menu setting falls back to FIRST_NAME, and a missing currency falls back to an
     * empty string, before each order is mapped into a row.
     */
    val orderItems = combine3(orderItemsState, menuNameType, currency) { list, menuNameType, currency ->
        list?.map {
            SelectedOrderMapper.toSelectedOrder(
                SelectedOrderParams(
                    order = it,
                    menuNameType = menuNameType ?: MenuSetting.MenuNameType.FIRST_NAME,
                    currency = currency.orEmpty()
                )
            )
        }
    }

    /**
     * Each public getter reads its private backing field only when it is accessed. That is why the
     * field can be declared on the line after the getter.
     */
    val orderSent: LiveData<Unit> get() = orderSentEvent
    private val orderSentEvent = SingleLiveEvent<Unit>()

    val printInvoiceSent: LiveData<Unit> get() = printInvoiceEvent
    private val printInvoiceEvent = SingleLiveEvent<Unit>()

    val navigateEvents: LiveData<Unit> get() = navigateEvent
    private val navigateEvent = SingleLiveEvent<Unit>()

    val errorEvents: LiveData<String> get() = errorEvent
    private val errorEvent = SingleLiveEvent<String>()

    /**
     * Only sendOrder writes this value: true when sending starts and false in its finally block.
     */
    val isLoading: LiveData<Boolean> get() = loadingState
    private val loadingState = MutableLiveData<Boolean>()

    val closeMenu: LiveData<Unit> get() = closeMenuEvent
    private val closeMenuEvent = SingleLiveEvent<Unit>()

    val openMenu: LiveData<Unit> get() = openMenuEvent
    private val openMenuEvent = SingleLiveEvent<Unit>()

    /**
     * Despite its name, setVariablePrice fills this with the selected order id, not an error text.
     */
    val errorMessages: LiveData<String> get() = errorMessage
    private val errorMessage = MutableLiveData<String>()

    val finish: LiveData<Unit> get() = finishEvent
    private val finishEvent = SingleLiveEvent<Unit>()

    fun checkCloseMenu() {
        viewModelScope.launch {
            try {
                val isAutomaticallyCloseMenu = withContext(coroutinesDispatcherProvider.io) {
                    // successOrThrow sends a failed settings load to the catch block, so neither
                    // orderSent nor finish fires in that case.
                    getSettingUseCase.execute(Unit).successOrThrow().isAutomaticallyCloseMenu
                }
                if (isAutomaticallyCloseMenu) {
                    orderSentEvent.value = Unit
                } else {
                    finishEvent.value = Unit
                }
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            }
        }
    }

    /**
     * Decides between the print-invoice path and sending the order directly, based on the table's
     * invoice setting.
     */
    fun checkIsPrintInvoice() {
        viewModelScope.launch {
            try {
                val isPrintInvoice = withContext(coroutinesDispatcherProvider.io) {
                    getIsPrintInvoiceUseCase.execute(tableId).successOrThrow()
                }
                if (isPrintInvoice) {
                    printInvoiceEvent.value = Unit
                } else {
                    // sendOrder launches its own coroutine, so this call returns without waiting
                    // for the send to finish.
                    sendOrder(isReOpenTable = false)
                }
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            }
        }
    }

    fun sendOrder(isReOpenTable: Boolean) {
        viewModelScope.launch {
            try {
                // Loading is set before tracking, so a failure in tracking still runs the finally
                // block that clears it.
                loadingState.value = true

                withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase.execute(ActivityEvent(
                        ActivityEvent.ActivityAction.CLICK,
                        ActivityEvent.ActivityCategory.REQUEST_SEND_ORDER,
                        tableId.toString(),
                        null
                    ))
                }

                // The table is reopened before sending. If reopening fails, successOrThrow skips
                // the send and the catch clauses below decide the event.
                if (isReOpenTable) {
                    withContext(coroutinesDispatcherProvider.io) {
                        reOpenTableUseCase.execute(ReOpenTableUseCase.ReOpenTableParams(tableId = tableId)).successOrThrow()
                    }
                }

                withContext(coroutinesDispatcherProvider.io) {
                    sendOrderSelectedUseCase.execute(tableId).successOrThrow()
                }
                // Reached only when every step above succeeded.
                closeMenuEvent.value = Unit
            } catch (ignored: ApiException) {
                postCompletion()
            } catch (ex: BillEventException) {
                postException(ex)
            } catch (ex: SendOrderTimeoutException) {
                openMenuEvent.value = Unit
            } catch (ex: SendOrderFailedDrawerClosedException) {
                navigateEvent.value = Unit
            } catch (ex: Exception) {
                handleException(ex) {
                    errorEvent.value = it.message ?: "Unknown Error"
                }
            } finally {
                // The loading state is cleared whatever the outcome
                loadingState.value = false
            }
        }
    }

    fun setVariablePrice(orderSelectedId: String) {
        viewModelScope.launch {
            try {
                val isEnableSetVariablePrice = withContext(coroutinesDispatcherProvider.io) {
                    // With false as the successOr fallback, a failed lookup counts as disabled,
                    // and nothing is emitted.
                    getEnableSetVariablePriceUseCase.execute(Unit).successOr(false)
                }
                if (isEnableSetVariablePrice) {
                    errorMessage.value = orderSelectedId
                }
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            }
        }
    }

    /**
     * Writes the tutorial flag through its use case. isShowTutorialEditOrder holds the value that
     * its liveData block emitted, and this call does not touch that value.
     */
    fun updateIsShowTutorialEditOrder() {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    updateIsShowTutorialEditOrderUseCase.execute(Unit).successOrThrow()
                }
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            }
        }
    }
}
