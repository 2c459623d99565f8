/*
 * Collects the table's bill stream once, in the view model's scope, and compares each value with
 * the one before it to raise one-shot events. The latest bill also feeds three mapped texts.
 * Events travel through SingleLiveEvent, and the alias properties at the end return the same three
 * event objects.
 */
package payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill.Bill
import app.bill3.ObserveBillByTableIdUseCase
import app.network3.NetworkResult
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * Watches the bill of one table while a screen of that table is open: the bill turning paid
 * ([paymentSuccess]), the bill going away because the table was closed ([paymentEvent]), and its
 * order lines changing under the screen ([changeOrderEvent]); also the bill's guest count, table
 * name and bill id for the screens that show them.
 *
 * The table screens name this view model and its events differently (PaymentViewModel,
 * SessionViewModel, KitchenViewModel, PanelViewModel, SearchViewModel, OrderViewModel,
 * SheetViewModel); the names they read are listed at the end of the class.
 */
class PaymentViewModel(
    private val tableId: Long,
    observeBillByTableIdUseCase: ObserveBillByTableIdUseCase,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Keeps the last bill that was not null; a null never clears it, so the texts keep their
     * values after the table closes.
     */
    private val bill = MutableLiveData<Bill>()
    private val paidEvent = SingleLiveEvent<Unit>()
    private val tableClosedEvent = SingleLiveEvent<Unit>()
    private val orderChangedEvent = SingleLiveEvent<Unit>()

    /** The table's bill turned paid. */
    val paymentSuccess: LiveData<Unit> get() = paidEvent

    /** The table's bill is gone (the table was closed): the screen leaves. */
    val paymentEvent: LiveData<Unit> get() = tableClosedEvent

    /** The bill's order lines changed after the screen opened (a QR amount no longer holds). */
    val changeOrderEvent: LiveData<Unit> get() = orderChangedEvent

    val confirmText: LiveData<String> = bill.map { it.guestAmount.toString() }
    val footerText: LiveData<String> = bill.map { it.tableName }
    val noteText: LiveData<String> = bill.map { it.billId }

    init {
        viewModelScope.launch {
            var previous: Bill? = null
            // A result that is not Success counts the same as a null bill.
            observeBillByTableIdUseCase.execute(tableId, coroutinesDispatcherProvider.io).collect { result ->
                // The table's bill is null once the table is closed.
                val current: Bill? = (result as? NetworkResult.Success<Bill?>)?.data
                val before = previous
                if (current == null) {
                    // Fires only on the step from some bill to none; a first value of null fires
                    // nothing.
                    if (before != null) tableClosedEvent.value = Unit
                } else {
                    bill.value = current
                    // Paid fires on the step to paid, including a first bill that is already paid;
                    // when it fires, the order-line check is skipped for that value.
                    if (current.isPaid && before?.isPaid != true) {
                        paidEvent.value = Unit
                    } else if (before != null && orderLines(before) != orderLines(current)) {
                        orderChangedEvent.value = Unit
                    }
                }
                // Kept even when null, so a bill that comes back after a close counts as the first
                // one and raises no change event.
                previous = current
            }
        }
    }

    private fun orderLines(bill: Bill) = bill.orders.filter { !it.isCancel }.map { it.id to it.quantity }

    // The names the table screens read.
    val showPaymentSuccess: LiveData<Unit> get() = paymentSuccess
    val showPaymentSuccessEvent: LiveData<Unit> get() = paymentSuccess
    val paymentSuccessEvent: LiveData<Unit> get() = paymentSuccess
    val successEvent: LiveData<Unit> get() = paymentSuccess
    val navigateBack: LiveData<Unit> get() = paymentEvent
    val navigateBackEvent: LiveData<Unit> get() = paymentEvent
    val popBackEvent: LiveData<Unit> get() = paymentEvent
    val closeEvent: LiveData<Unit> get() = paymentEvent
    val closeEvents: LiveData<Unit> get() = paymentEvent
}
