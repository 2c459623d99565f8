package app.order.types

import serialization.ApiFieldName

/**
 * Every field defaults to null; orderStatus is read from the wire key "status".
 */
data class NetworkMqttOrder(
    @ApiFieldName("id")
    var id: String? = null,
    @ApiFieldName("tableSessionId")
    var tableSessionId: String? = null,
    @ApiFieldName("status")
    var orderStatus: OrderStatus? = null
) {
}
