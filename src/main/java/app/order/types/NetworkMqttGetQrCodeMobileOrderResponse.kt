/*
 * Gson maps the reply carrying a mobile-order QR link, read from the deep_link key.
 */
package app.order.types

import com.google.gson.annotations.SerializedName

data class NetworkMqttGetQrCodeMobileOrderResponse(
    @SerializedName("error")
    var error: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("deep_link")
    var qrCodeMobileOrder: String? = null
)
