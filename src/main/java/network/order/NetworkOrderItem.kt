/*
 * Holds one order line as Gson decodes it from JSON, with each property bound to a JSON key
 * through SerializedName. Every property is nullable and defaults to null, so a key absent from
 * the payload leaves that property null instead of failing. The nested lists and the Canceler,
 * OrderItemStatus and Date fields are decoded into their own types in the same Gson pass.
 */
package network.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use before setting the var fields. The JSON key partialCancellationHistories
 * fills the property cancellationHistories, so renaming either side breaks that mapping.
 */
data class NetworkOrderItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("menuId")
    var menuId: Long? = null,
    @SerializedName("menuName")
    var menuName: String? =null,
    @SerializedName("menuSecondaryName")
    var menuSecondaryName: String? =null,
    @SerializedName("menuGroupId")
    var menuGroupId: Int? =null,
    @SerializedName("menuGroupName")
    var menuGroupName: String? =null,
    @SerializedName("status")
    var status: OrderItemStatus? =null,
    @SerializedName("menuGroupSequence")
    var menuGroupSequence: Int? =null,
    @SerializedName("comment")
    var comment: String? =null,
    @SerializedName("quantity")
    var quantity: Int? =null,
    @SerializedName("canceledQuantity")
    var canceledQuantity: Int? =null,
    @SerializedName("unitPrice")
    var unitPrice: Double? =null,
    @SerializedName("pricePerItem")
    var pricePerItem: Double? =null,
    @SerializedName("description")
    var description: String? =null,
    @SerializedName("isNonVat")
    var isNonVat: Boolean? = null,
    @SerializedName("isVarPrice")
    var isVarPrice: Boolean? = null,
    @SerializedName("varPriceSet")
    var varPriceSet: Boolean? = null,
    @SerializedName("isBuffet")
    var isBuffet: Boolean? = null,
    @SerializedName("createdBy")
    var createdBy: Canceler? = null,
    @SerializedName("updatedBy")
    var updatedBy: Canceler? = null,
    @SerializedName("orderItemOptions")
    var orderItemOptions: List<NetworkOptionsItem>? = null,
    @SerializedName("ingredientExclusions")
    var ingredientExclusions: List<NetworkIngredientExclusionsItem>? = null,
    @SerializedName("partialCancellationHistories")
    var cancellationHistories: List<CancellationHistories>? = null,
    @SerializedName("createdAt")
    var createdAt: Date? = null,
    @SerializedName("updatedAt")
    var updatedAt: Date? = null
)
