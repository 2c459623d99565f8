/*
 * Gson reads a reply into this, and isSuccess stays 0 when "success" is absent.
 */
package app.order.types

import com.google.gson.annotations.SerializedName

data class ServeOrderResponse(
    @SerializedName("success")
    var isSuccess: Int? = 0,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("message")
    var message: String? = null,
) {
}
