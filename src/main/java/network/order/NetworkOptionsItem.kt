/*
 * Gson model of one option chosen on an order item, naming both the option and its option group by
 * id and by name, with quantity and unit price.
 */
package network.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property defaults to null, so quantity or unitPrice is null when the JSON omits it. Record
 * ids are Strings, while optionId and optionGroupId are Longs.
 */
data class NetworkOptionsItem(
    @SerializedName("id") var id: String? = null,
    @SerializedName("orderItemId") var orderItemId: String? = null,
    @SerializedName("optionId") var optionId: Long? = null,
    @SerializedName("optionGroupId") var optionGroupId: Long? = null,
    @SerializedName("optionName") var optionName: String? = null,
    @SerializedName("optionGroupName") var optionGroupName: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("unitPrice") var unitPrice: Double? = null,
    @SerializedName("createdAt") var createdAt: Date? = null,
    @SerializedName("updatedAt") var updatedAt: Date? = null,
)
