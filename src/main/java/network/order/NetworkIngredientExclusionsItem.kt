/*
 * Gson model of one ingredient excluded from an order item, linked to that item through
 * orderItemId.
 */
package network.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property defaults to null, so absent JSON keys leave it null. The record id is a String,
 * while ingredientId is a Long.
 */
data class NetworkIngredientExclusionsItem(
    @SerializedName("id") var id: String? = null,
    @SerializedName("orderItemId") var orderItemId: String? = null,
    @SerializedName("ingredientId") var ingredientId: Long? = null,
    @SerializedName("ingredientName") var ingredientName: String? = null,
    @SerializedName("createdAt") var createdAt: Date? = null,
    @SerializedName("updatedAt") var updatedAt: Date? = null,
)
