/*
 * Gson model of a reply listing zones, with a success value and error text.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GetTableResponse(
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName(value = "error_message", alternate = ["error", "message"])
    var errorMessage: String? = null,
    @SerializedName("zone_list")
    var zones: List<NetworkZone>? = null
)
