package app.network3

import serialization.ApiFieldName

/**
 * Every field is nullable, yet defaults to zero or empty when omitted.
 */
data class NetworkStatus(
    @field:ApiFieldName("statusCode")
    var statusCode: Int? = 0,
    @field:ApiFieldName("message")
    var message: String? = "",
    @field:ApiFieldName("responseCode")
    var responseCode: String? = ""
)
