/*
 * Gson model of the mobile order reply; its data carries one link string.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GetMobileOrderResponse(
    @SerializedName("err")
    var errorMessage: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: NetworkQrCodeMobileOrder? = null
) {
    /**
     * Reads the JSON key deep_link into qrCodeMobileOrder.
     */
    data class NetworkQrCodeMobileOrder(
        @SerializedName("deep_link")
        var qrCodeMobileOrder: String? = null
    )
}
