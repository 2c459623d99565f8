/*
 * Gson model of one cancellation record for an order item, holding the cancelled quantity, reason,
 * canceler and timestamps.
 */
package network.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key cancelTime fills createdTime, which is kept apart from createdAt. Every property
 * defaults to null, so a key missing from the payload leaves its property null.
 */
data class CancellationHistories(
    @SerializedName("id") var id: String? = null,
    @SerializedName("orderItemId") var orderItemId: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("cancelReason") var cancelReason: String? = null,
    @SerializedName("cancelTime") var createdTime: Date? = null,
    @SerializedName("canceler") var canceler: Canceler? = null,
    @SerializedName("createdAt") var createdAt: Date? = null,
    @SerializedName("updatedAt") var updatedAt: Date? = null,
)
