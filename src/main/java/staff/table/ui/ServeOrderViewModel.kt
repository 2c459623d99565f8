/*
 * Backs a screen that lists a table's orders and bill packages for serving and lets staff mark an
 * order served or not served. The table, settings and currency are each loaded once on the IO
 * dispatcher, while orders and packages stream from use cases as LiveData. combine4 merges the
 * four sources into mapped bill rows and refreshes the quantity and total summary along the way. A
 * polling coroutine refetches the session's order items every 30 seconds for as long as
 * viewModelScope lives. serveOrder logs an activity event, sends the update, and routes each
 * failure type to a different UI channel.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityEvent
import tracking.TrackActivityUseCase
import app.base.BaseViewModel
import livedata.SingleLiveEvent
import app.bill.BillEventException
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillPackageByTableIdUseCase
import app.bill3.ObserveOrderByTableIdUseCase
import app.bill3.UpdateServeOrderUseCase
import app.common.MobilePathProvider
import app.mapper2.BillOrdersMapper
import app.mapper2.BillOrdersParams
import api.ApiException
import app.network3.ServerException
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.GetTableUseCase
import app.util.CurrencyFormatter
import app.util.combine4
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pos.bill.usecase.FetchOrderItemsByTableSessionIdUseCase
import setting.GetSettingUseCase
import settings.MenuSetting
import kotlin.time.Duration.Companion.seconds

class ServeOrderViewModel(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val updateServeOrderUseCase: UpdateServeOrderUseCase,
    private val getSettingUseCase: GetSettingUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    observeOrderByTableIdUseCase: ObserveOrderByTableIdUseCase,
    observeBillPackageByTableIdUseCase: ObserveBillPackageByTableIdUseCase,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val fetchOrderItemsByTableSessionIdUseCase: FetchOrderItemsByTableSessionIdUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val buildConfigProvider: MobilePathProvider,
) : BaseViewModel() {

    /**
     * A failed lookup becomes null through successOr, so tableName emits null instead of surfacing
     * an error.
     */
    private val tableResult = liveData(coroutinesDispatcherProvider.io) {
        val res = getTableUseCase.execute(tableId).successOr(null)
        emit(res)
    }

    private val setting = liveData(coroutinesDispatcherProvider.io) {
        val res = getSettingUseCase.execute(Unit).successOr(null)
        emit(res)
    }

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    private val billPackage = observeBillPackageByTableIdUseCase
        .execute(tableId, coroutinesDispatcherProvider.io)
        .asLiveData()

    private val order = observeOrderByTableIdUseCase
        .execute(tableId, coroutinesDispatcherProvider.io)
        .asLiveData()

    /**
     * Emits null when the restaurant lookup fails, and the consumers below fall back to an empty
     * currency code.
     */
    private val currency: LiveData<String?> = liveData(coroutinesDispatcherProvider.io) {
        getBranchUseCase.execute(Unit).successOr(null).let {
            emit(it?.currency)
        }
    }

    val tableName: LiveData<String?> = tableResult.map { it?.name }

    private val _summary = MutableLiveData<Pair<String, String>>()
    val summary: LiveData<Pair<String, String>> get() = _summary
    private val _messages = SingleLiveEvent<String>()
    val messages: LiveData<String> get() = _messages
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * updateSummary reads order.value, not the order argument of this lambda, so the summary
     * follows whatever the order LiveData currently holds.
     */
    val serveItems = combine4(order, billPackage, setting, currency) { order, billPackages, setting, currency ->
        updateSummary(currency.orEmpty())
        // These stay null until their stream has emitted, and a failed result becomes an empty
        // list.
        val orders = order?.successOr(emptyList())
        val packages = billPackages?.successOr(emptyList())
        BillOrdersMapper.toBillOrders(
            BillOrdersParams(
                orders = orders,
                packages = packages,
                menuNameType = setting?.menuNameType ?: MenuSetting.MenuNameType.FIRST_NAME,
                currencyCode = currency.orEmpty(),
                isFnb = buildConfigProvider.requiresAuth()
            )
        )
    }

    // Refreshes the table session's order items at a fixed interval.
    private var pollingJob = viewModelScope.launch(coroutinesDispatcherProvider.io) {
        // The first refresh waits a full interval instead of running at once. Because delay is
        // cancellable, the loop ends when viewModelScope is cancelled.
        delay(TIMEOUT)
        while (true) {
            fetchOrderItemsByTableSessionIdUseCase.execute(tableId)
            delay(TIMEOUT)
        }
    }

    fun serveOrder(id: String, isServe: Boolean, isForceUpdate: Boolean) {
        viewModelScope.launch {
            try {
                // This runs on viewModelScope's main dispatcher, so setting value is allowed here,
                // and only the tracking and update calls move to IO.
                _loading.value = true
                withContext(coroutinesDispatcherProvider.io) {
                    // Tracking runs before the update, so the event is recorded even when the
                    // update then fails.
                    trackActivityUseCase.execute(
                        ActivityEvent(
                            ActivityEvent.ActivityAction.EXECUTE,
                            if (isServe) ActivityEvent.ActivityCategory.REQUEST_SERVE_ORDER else ActivityEvent.ActivityCategory.REQUEST_CANCEL_SERVE_ORDER,
                            id,
                            null,
                        )
                    )
                    updateServeOrderUseCase.execute(
                        UpdateServeOrderUseCase.Params(
                            id = id,
                            tableId = tableId,
                            isServe = isServe,
                            isForceUpdate = isForceUpdate,
                        )
                    ).successOrThrow()
                }
            } catch (e: ApiException) {
                // An ApiException only signals completion and shows no message.
                postCompletion()
            } catch (e: ServerException) {
                // Posts the order id, not a text, as a one-shot event.
                _messages.value = id
            } catch (ex: BillEventException) {
                postException(ex)
            } catch (ex: Exception) {
                // Any other exception goes through handleException, and if it carries no message
                // the fallback text "Unknown Error" is shown.
                handleException(ex) {
                    val error = ex.message ?: "Unknown Error"
                    postMessage(error)
                }
            } finally {
                // Keeps the loading state visible briefly before hiding it.
                delay(500)
                _loading.value = false
            }
        }
    }

    private fun updateSummary(currency: String) {
        // Cancelled orders are skipped. For example, quantity 2 at price 3.5 plus quantity 1 at
        // price 4.0 gives "3" and 11.0 formatted in the currency, while a missing or empty list
        // gives "0" and a formatted 0.0.
        val list = order.value?.successOr(emptyList())?.filter { !it.isCancel }
        if (list.isNullOrEmpty()) {
            _summary.value = "0" to CurrencyFormatter.format(0.0, currency)
        } else {
            val quantity = list.sumOf { it.quantity }
            val total = list.map { it.quantity * it.price }.sum()
            _summary.value = "$quantity" to CurrencyFormatter.format(total, currency)
        }
    }

    companion object {
        /**
         * Interval between the polling refreshes.
         */
        private val TIMEOUT = 30.seconds
    }
}
