/*
 * Holds one order as Gson reads it from JSON, with each property bound to the key named in its
 * SerializedName annotation.
 */
package network.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null and callers must check it before use.
 */
data class NetworkOrder(
    @SerializedName("id") var id: String? = null,
    @SerializedName("tableSessionId") var tableSessionId: String? = null,
    @SerializedName("status") var status: OrderStatus? = null,
    @SerializedName("orderPlaceTime") var orderPlaceTime: Date? = null,
    @SerializedName("orderItems") var orderItems: List<NetworkOrderItem>? = null,
    @SerializedName("createdBy") var createdBy: Canceler? = null,
    @SerializedName("updatedBy") var updatedBy: Canceler? = null,
    @SerializedName("ownerAcknowledgeAt") var ownerAcknowledgeAt: Date? = null,
    @SerializedName("createdAt") var createdAt: Date? = null,
    @SerializedName("updatedAt") var updatedAt: Date? = null
)
