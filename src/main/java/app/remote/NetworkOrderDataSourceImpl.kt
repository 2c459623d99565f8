/*
 * Wraps the StaffApi endpoints for order and table-session work. Each method makes one call, turns
 * the response into a result with toResult().successOrThrow(), then checks the response's success
 * flag and throws an operation-specific exception carrying the server message unless the flag is
 * exactly 1. Fetched network orders become Order values through NetworkOrderMapper, while outgoing
 * forms go through an OrderMapper built from the injected clock.
 */
package app.remote

import app.common.LocalClock
import app.network3.successOrThrow
import app.order.SendOrderForm
import app.order.model.Order
import app.serve.error.CancelServeOrderFailedException
import app.serve.error.GetOrderItemByOrderIdFailedException
import app.serve.error.GetOrdersByTableSessionIdFailedException
import app.serve.error.SendOrderFailedException
import app.serve.error.ServeOrderFailedException
import app.staff.api.StaffApi
import app.staff.api.getOrderItemsByTableSessionId
import me.melderix.foodstory.staff.core.api.toResult
import order.mapping.NetworkOrderMapper
import order.mapping.OrderMapper

class NetworkOrderDataSourceImpl(
    private val mobileOrderApi: StaffApi,
    timeProvider: LocalClock
) : RemoteApi {
    /**
     * Built once from the clock, and only sendOrder uses it.
     */
    private val orderMapper = OrderMapper(timeProvider)

    /**
     * Calls cancelServe for the given session and order, so any isSuccess other than 1, such as 0,
     * raises CancelServeOrderFailedException.
     */
    override suspend fun login(tableSessionId: String, orderId: String) {
        val response = mobileOrderApi.cancelServe(tableSessionId, orderId).toResult().successOrThrow()
        if (response.isSuccess != 1) {
            throw CancelServeOrderFailedException(response.message)
        }
    }

    override suspend fun register(tableSessionId: String, orderId: String) {
        val response = mobileOrderApi.serveOrderItem(tableSessionId, orderId).toResult().successOrThrow()
        if (response.isSuccess != 1) {
            throw ServeOrderFailedException(response.message)
        }
    }

    override suspend fun getBill(orderId: String): Order {
        val item =
            mobileOrderApi.getOrder(orderId).toResult().successOrThrow()
        if (item.success != 1) {
            throw GetOrderItemByOrderIdFailedException(orderId, item.message)
        }
        // A success flag of 1 with a null data or order still throws, so callers never receive a
        // null Order.
        return item.data?.order?.let {
            NetworkOrderMapper.map(it)
        } ?: throw GetOrderItemByOrderIdFailedException(orderId, item.message)
    }

    override suspend fun getBills(tableSessionId: String): List<Order> {
        val response =
            mobileOrderApi.getOrderItemsByTableSessionId(tableSessionId).toResult().successOrThrow()
        if (response.success != 1) {
            throw GetOrdersByTableSessionIdFailedException(tableSessionId, response.message)
        }
        // An empty list maps to an empty result, and only a null list throws.
        return response.networkOrder?.networkOrders?.let {
            it.map { item -> NetworkOrderMapper.map(item) }
        } ?: throw GetOrdersByTableSessionIdFailedException(tableSessionId, response.message)
    }

    override suspend fun sendOrder(orderForm: SendOrderForm): String {
        val form = orderMapper.map(orderForm)
        val response =
            mobileOrderApi.createOrder(form).toResult().successOrThrow()
        if (response.success != 1) {
            throw SendOrderFailedException(response.message)
        }
        // The created order's id is returned, and a missing id is treated as a failed send.
        return response.data?.order?.id ?: throw SendOrderFailedException(response.message)
    }
}
