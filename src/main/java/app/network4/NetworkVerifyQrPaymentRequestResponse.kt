package app.network4

import aa.c_2

/**
 * success is an Int defaulting to 0, not a Boolean.
 */
data class NetworkVerifyQrPaymentRequestResponse(

        @field:c_2("success")
        var success: Int? = 0,

        @field:c_2("message")
        var message: String? = null
)
