/*
 * Holds a response's status code, message and response code, which Gson fills from JSON fields of
 * matching names.
 */
package app.network3

import com.google.gson.annotations.SerializedName

data class NetworkStatus(
    @field:SerializedName("statusCode")
    var statusCode: Int? = 0,
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("responseCode")
    var responseCode: String? = ""
)
