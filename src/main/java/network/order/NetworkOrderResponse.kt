/*
 * Wraps a Gson-decoded reply: a success code, a message and the order data, each null if its key
 * is missing.
 */
package network.order

import com.google.gson.annotations.SerializedName

data class NetworkOrderResponse(
    @SerializedName("success")
    var success: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: NetworkOrderData? = null
)
