/*
 * Gson model of an order-list reply, with the order list nested under "data" and then "orders".
 */
package app.network

import com.google.gson.annotations.SerializedName
import network.order.NetworkOrder

/**
 * All fields are nullable, so any missing level gives null.
 */
data class NetworkOrderListResponse(
    @field:SerializedName("success") var success: Int? = null,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("data") var networkOrder: NetworkOrders? = null
) {
    /**
     * Wrapper for the "data" object, which holds only "orders".
     */
    data class NetworkOrders(
        @field:SerializedName("orders") var networkOrders: List<NetworkOrder>? = null
    ) {
        override fun toString(): String {
            return "NetworkOrders(networkOrders=$networkOrders)"
        }
    }

    /**
     * Prints the wrapper, which prints the list.
     */
    override fun toString(): String {
        return "NetworkOrderListResponse(success=$success, message=$message, networkOrder=$networkOrder)"
    }
}
