package network.order

import com.google.gson.annotations.SerializedName

/**
 * The staff member or user who created, updated or cancelled an order or order item (the
 * createdBy, updatedBy and canceler keys). Every field is nullable: no reader needs any of them.
 */
data class Canceler(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
)
