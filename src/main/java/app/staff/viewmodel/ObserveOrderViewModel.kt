/*
 * Builds the bill item list for one table by merging five sources: the live order and bill-package
 * streams, the menu setting and branch currency loaded once on the IO dispatcher, and an order
 * summary that is refetched whenever the order stream succeeds. Any change in these sources
 * recomputes the list through OrderItemsMapper. Each summary fetch also passes its total to
 * setAmount. Its failures either post completion, fire a one-shot refresh event, or post a
 * message.
 */
package app.staff.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill.BillPackage
import app.bill.OrderItem
import app.bill.OrderSummary
import app.bill3.GetOrderSummaryUseCase
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillPackageByTableIdUseCase
import app.bill3.ObserveOrderByTableIdUseCase
import app.mapper2.OrderItemsMapper
import app.network3.NetworkResult
import app.network3.successOr
import app.network3.successOrThrow
import app.ui.BillItem
import app.util.combine5
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import setting.GetSettingUseCase
import settings.MenuSetting
import api.ApiException
import staff.table.ui.AmountHolder
import exception.GetBillException
import livedata.SingleLiveEvent

/**
 * AmountHolder members are forwarded to billViewModelDelegate.
 */
class ObserveOrderViewModel(
    private val tableId: Long,
    private val getOrderSummaryUseCase: GetOrderSummaryUseCase,
    private val getSettingUseCase: GetSettingUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    private val observeOrderByTableIdUseCase: ObserveOrderByTableIdUseCase,
    observeBillPackageByTableIdUseCase: ObserveBillPackageByTableIdUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val billViewModelDelegate: AmountHolder
) : BaseViewModel(), AmountHolder by billViewModelDelegate {

    private val setting: LiveData<MenuSetting?> =
        liveData(context = coroutinesDispatcherProvider.io) { emit(getSettingUseCase(Unit).successOr(null)) }

    private val billPackage: LiveData<NetworkResult<List<BillPackage>>> = observeBillPackageByTableIdUseCase.execute(tableId, coroutinesDispatcherProvider.io).asLiveData()
    private val order: LiveData<NetworkResult<List<OrderItem>>> = observeOrderByTableIdUseCase.execute(tableId, coroutinesDispatcherProvider.io).asLiveData()

    private val currency: LiveData<String?> =
        liveData(context = coroutinesDispatcherProvider.io) { emit(getBranchUseCase(Unit).successOr(null)?.currency) }

    /**
     * Invoice requests count as enabled when the setting is missing or failed to load.
     */
    val settingEnabled: LiveData<Boolean> = Transformations.map(setting) { it?.isEnableRequestInvoice ?: true }

    private val orderSummary: MutableLiveData<OrderSummary> = MutableLiveData()

    private val _refreshEvent = SingleLiveEvent<Unit>()
    val refreshEvent: LiveData<Unit> get() = _refreshEvent

    /**
     * A failed order or bill result becomes an empty list, a missing currency becomes "", and a
     * missing setting means FIRST_NAME.
     */
    val items: LiveData<List<BillItem>> =
        combine5(order, billPackage, setting, currency, orderSummary) { order, bill, setting, currency, orderSummary ->
            OrderItemsMapper.toOrderItems(
                OrderItemsMapper.OrderItemsParams(
                    order?.successOr(emptyList()),
                    bill?.successOr(emptyList()),
                    setting?.menuNameType ?: MenuSetting.MenuNameType.FIRST_NAME,
                    currency.orEmpty(),
                    orderSummary
                )
            )
        }

    init {
        fetchOrderSummary()
    }


    // Reloads the order summary each time the table's orders are delivered successfully.
    private fun fetchOrderSummary() {
        viewModelScope.launch {
            // This is a second collection of the order flow, separate from the order LiveData, and
            // it runs until viewModelScope is cancelled.
            observeOrderByTableIdUseCase.execute(tableId, coroutinesDispatcherProvider.io).collect { orders ->
                if (orders is NetworkResult.Success) {
                    getOrderSummary()
                }
            }
        }
    }

    private fun getOrderSummary() {
        viewModelScope.launch {
            try {
                // A failed result is thrown here and handled by the catch blocks below; execution
                // resumes on the launch dispatcher before setting orderSummary.value.
                val summary = withContext(coroutinesDispatcherProvider.io) { getOrderSummaryUseCase(tableId).successOrThrow() }
                setAmount(summary.totalAmount)
                orderSummary.value = summary
            } catch (e: ApiException) {
                postCompletion()
            } catch (e: GetBillException) {
                _refreshEvent.setValue(Unit)
            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            }
        }
    }
}
