/*
 * Reply to a guest-amount change, with a numeric success flag that defaults to zero.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkChangeGuestAmountResponse(
    @SerializedName("success")
    var success: Int? = 0,

    @SerializedName("message")
    var message: String? = null
)
