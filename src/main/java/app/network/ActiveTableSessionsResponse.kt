/*
 * Gson model of a reply carrying active table sessions, plus success, error and message fields.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ActiveTableSessionsResponse(
    @SerializedName("success")
    var isSuccess: Int? = 0,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: NetworkActiveTableSessions? = null
)
