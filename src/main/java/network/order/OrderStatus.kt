package network.order

/**
 * The order status codes of the REST and MQTT order payloads ("0" to "5"); the one enum holding
 * them all is app.order.types.OrderStateCode.
 */
typealias OrderStatus = app.order.types.OrderStateCode
