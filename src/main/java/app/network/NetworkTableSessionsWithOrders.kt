/*
 * Pairs one table session with its orders, read by Gson from "tableSession" and "orders"; either
 * may be null.
 */
package app.network

import app.order.types.NetworkTableSession
import com.google.gson.annotations.SerializedName
import network.order.NetworkOrder

data class NetworkTableSessionsWithOrders(

        @SerializedName("tableSession")
        var networkTableSession: NetworkTableSession? = null,

        @SerializedName("orders")
        var networkOrders: List<NetworkOrder>? = null
)
