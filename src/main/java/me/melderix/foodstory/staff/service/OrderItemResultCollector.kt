package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction.RECEIVE
import app.analytics.ActivityEvent.ActivityCategory.MQTT_UPDATE_ORDER_ITEM
import app.bill.OrderItem
import logging.Logger
import app.network3.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OrderItemResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<OrderItem>> {

    override suspend fun emit(value: NetworkResult<OrderItem>) = handleOrderItemResult(value)

    suspend fun handleOrderItemResult(result: NetworkResult<OrderItem>) {
        when (result) {
            is NetworkResult.Success -> withContext(service.dispatcherProvider.io) {
                // The event is sent before the bills are fetched, so it goes out even if the
                // fetch fails.
                service.trackActivityUseCase.execute(
                    ActivityEvent(
                        action = RECEIVE,
                        category = MQTT_UPDATE_ORDER_ITEM,
                        targetId = result.data.id,
                        metadata = null
                    )
                )
                // The device's bills are fetched again. A failed fetch is logged and does not end
                // the collection, so the next item is still handled.
                service.updateOrderItemUseCase.execute(Unit).dataOrLog()
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> Logger.e(result.exception)
        }
    }

}
