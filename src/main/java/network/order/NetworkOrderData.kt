/*
 * Wraps one NetworkOrder under the JSON key order, which stays null when that key is absent.
 */
package network.order

import com.google.gson.annotations.SerializedName

data class NetworkOrderData(
    @SerializedName("order") var order: NetworkOrder? = null
)
