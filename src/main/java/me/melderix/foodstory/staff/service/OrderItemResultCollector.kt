package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.Action.RECEIVE
import app.analytics.ActivityEvent.Category.MQTT_UPDATE_ORDER_ITEM
import app.bill.OrderItem
import app.logging.AppLogger
import app.network3.NetworkResult
import app.network3.successOrThrow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OrderItemResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<OrderItem>> {

    override suspend fun emit(value: NetworkResult<OrderItem>) = handleOrderItemResult(value)

    suspend fun handleOrderItemResult(result: NetworkResult<OrderItem>) {
        when (result) {
            is NetworkResult.Success -> withContext(service.apiClient.ioDispatcher) {
                // The event is sent before the item is handed on, so it goes out even if the next
                // call fails.
                service.mqttService.execute(
                    ActivityEvent(
                        action = RECEIVE,
                        category = MQTT_UPDATE_ORDER_ITEM,
                        targetId = result.data.id,
                        metadata = null
                    )
                )
                // The whole item goes to mqttClient. If successOrThrow throws, the exception
                // leaves emit and ends the collect call driving this collector.
                service.mqttClient.execute(result.data).successOrThrow()
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> AppLogger.error(result.exception)
        }
    }

}
