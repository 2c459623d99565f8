package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.Action.RECEIVE
import app.analytics.ActivityEvent.Category.MQTT_SEND_ORDER
import app.logging.AppLogger
import app.network3.NetworkResult
import app.network3.successOrThrow
import app.order2.SendOrderRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OrderResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<SendOrderRequest>> {

    override suspend fun emit(value: NetworkResult<SendOrderRequest>) = handleOrderResult(value)

    suspend fun handleOrderResult(result: NetworkResult<SendOrderRequest>) {
        when (result) {
            is NetworkResult.Success -> withContext(service.apiClient.ioDispatcher) {
                // The event is sent before the store call, so it goes out even if storing the
                // order fails afterwards.
                service.mqttService.execute(
                    ActivityEvent(
                        action = RECEIVE,
                        category = MQTT_SEND_ORDER,
                        targetId = result.data.orderId,
                        metadata = null
                    )
                )
                // Only the order ID reaches the store. If successOrThrow throws, the exception
                // leaves emit and ends the collect call that drives this collector.
                service.orderStore.execute(result.data.orderId).successOrThrow()
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> AppLogger.error(result.exception)
        }
    }

}
