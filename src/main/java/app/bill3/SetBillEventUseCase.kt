/*
 * Stores a bill event through the bill repository, then records it as an analytics activity. The
 * event status maps one to one onto an activity category. The whole event is serialized with Gson
 * into the activity's data map under the key "data".
 */
package app.bill3

import app.analytics.ActivityEvent
import app.bill.BillEvent
import app.bill.BillEventStatus
import tracking.TrackActivityUseCase
import com.google.gson.Gson
import coroutines.UseCase

class SetBillEventUseCase(
    private val billRepository: BillRepository,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val gson: Gson
) : UseCase<BillEvent, Unit>() {
    override suspend fun execute(input: BillEvent) {
        // The repository update runs first, so if it throws, no activity is tracked.
        billRepository.updateItem(input)
        // The when is used as an expression with no else branch, so adding a BillEventStatus value
        // without a matching branch stops compilation.
        val category = when (input.eventStatus) {
            BillEventStatus.OPEN_TABLE -> ActivityEvent.ActivityCategory.OPEN_TABLE
            BillEventStatus.SEND_ORDER_BUFFET -> ActivityEvent.ActivityCategory.SEND_ORDER_BUFFET
            BillEventStatus.SEND_ORDER -> ActivityEvent.ActivityCategory.SEND_ORDER
            BillEventStatus.SERVE_ORDER -> ActivityEvent.ActivityCategory.SERVE_ORDER
            BillEventStatus.CANCEL_SERVE_ORDER -> ActivityEvent.ActivityCategory.CANCEL_SERVE_ORDER
            BillEventStatus.UPDATE_VARIABLE_PRICE -> ActivityEvent.ActivityCategory.UPDATE_VARIABLE_PRICE
            BillEventStatus.CANCEL_ORDER_MENU -> ActivityEvent.ActivityCategory.CANCEL_ORDER_MENU
            BillEventStatus.CANCEL_ORDER_MENU_SOME_QUANTITY -> ActivityEvent.ActivityCategory.CANCEL_ORDER_MENU_SOME_QUANTITY
            BillEventStatus.TRANSFER_ORDER_MENU -> ActivityEvent.ActivityCategory.TRANSFER_ORDER_MENU
            BillEventStatus.SPLIT_PAY_ORDER -> ActivityEvent.ActivityCategory.SPLIT_PAY_ORDER
            BillEventStatus.PAYMENT_SUCCESS -> ActivityEvent.ActivityCategory.PAYMENT_SUCCESS
            BillEventStatus.CHANGE_BUFFET_TIME -> ActivityEvent.ActivityCategory.CHANGE_BUFFET_TIME
            BillEventStatus.UNKNOWN -> ActivityEvent.ActivityCategory.UNKNOWN
        }

        // Every event is tracked with the EXECUTE action and a null label, whatever its status.
        trackActivityUseCase(
            ActivityEvent(
                action = ActivityEvent.ActivityAction.EXECUTE,
                category = category,
                label = null,
                data = mapOf("data" to gson.toJson(input))
            )
        )
    }
}
