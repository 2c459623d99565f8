/*
 * Holds a Gson-parsed payment-integration reply, with the payload read from the JSON key "data".
 */
package network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class GetPaymentIntegrationResponse(
    @field:SerializedName("success")
    var success: Int? = 0,
    @field:SerializedName("status")
    var status: Int? = 0,
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("data")
    var networkPaymentIntegration: NetworkPaymentIntegration? = null
)
