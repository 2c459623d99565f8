/*
 * Holds an order pushed over MQTT, with Gson mapping the JSON "status" key onto orderStatus.
 */
package app.order.types

import com.google.gson.annotations.SerializedName

data class NetworkMqttOrder(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("tableSessionId")
    var tableSessionId: String? = null,
    @SerializedName("status")
    var orderStatus: OrderStatus? = null
) {
}
