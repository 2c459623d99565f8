/*
 * One page of active table sessions with their orders, plus a token for requesting the next page.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkActiveTableSessions(
    @SerializedName("tableSessionsWithOrders")
    var networkTableSessionsWithOrders: List<NetworkTableSessionsWithOrders>? = null,
    @SerializedName("nextPageToken")
    var nextPageToken: String? = null
)
