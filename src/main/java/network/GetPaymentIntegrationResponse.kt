package network

import aa.c_2

/**
 * Every field is nullable, so readers must handle null even though the defaults are 0, "" and
 * null.
 */
data class GetPaymentIntegrationResponse(
    @field:c_2("success")
    var success: Int? = 0,
    @field:c_2("status")
    var status: Int? = 0,
    @field:c_2("message")
    var message: String? = "",
    @field:c_2("data")
    var networkPaymentIntegration: NetworkPaymentIntegration? = null
)
