/*
 * Gson reply with a numeric success code, zero by default, plus an optional message.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkVerifyQrPaymentRequestResponse(

        @field:SerializedName("success")
        var success: Int? = 0,

        @field:SerializedName("message")
        var message: String? = null
)
