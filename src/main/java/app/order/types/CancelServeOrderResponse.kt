/*
 * Gson maps a serve-order cancellation reply; success arrives as an Int, defaulting to zero.
 */
package app.order.types

import com.google.gson.annotations.SerializedName

data class CancelServeOrderResponse(
    @SerializedName("success")
    var isSuccess: Int? = 0,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("message")
    var message: String? = null
)
