package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction.RECEIVE
import app.analytics.ActivityEvent.ActivityCategory.MQTT_SEND_ORDER
import logging.Logger
import app.network3.NetworkResult
import app.order2.SendOrderRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OrderResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<SendOrderRequest>> {

    override suspend fun emit(value: NetworkResult<SendOrderRequest>) = handleOrderResult(value)

    suspend fun handleOrderResult(result: NetworkResult<SendOrderRequest>) {
        when (result) {
            is NetworkResult.Success -> withContext(service.dispatcherProvider.io) {
                // The event is sent before the bills are fetched, so it goes out even if the
                // fetch fails afterwards.
                service.trackActivityUseCase.execute(
                    ActivityEvent(
                        action = RECEIVE,
                        category = MQTT_SEND_ORDER,
                        targetId = result.data.orderId,
                        metadata = null
                    )
                )
                // The device's bills are fetched again. A failed fetch is logged and does not end
                // the collection, so the next order is still handled.
                service.updateOrderUseCase.execute(Unit).dataOrLog()
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> Logger.e(result.exception)
        }
    }

}
