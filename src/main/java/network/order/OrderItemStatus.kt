package network.order

/**
 * The order item status codes ("0" to "4"), shared with the MQTT order item payload.
 */
typealias OrderItemStatus = app.order.types.NetworkMqttOrderItem.OrderItemStatus
