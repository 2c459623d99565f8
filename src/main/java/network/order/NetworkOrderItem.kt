package network.order

import json.ApiFieldName
import java.util.Date

/**
 * Every field is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. The ApiFieldName value, not the property name, is the key that must match:
 * cancellationHistories reads "partialCancellationHistories", so a property can be renamed only if
 * its annotation stays unchanged. Being a data class, equals and hashCode compare every field,
 * including the lists and dates.
 */
data class NetworkOrderItem(
    @ApiFieldName("id")
    var id: String? = null,
    @ApiFieldName("orderId")
    var orderId: String? = null,
    @ApiFieldName("menuId")
    var menuId: Long? = null,
    @ApiFieldName("menuName")
    var menuName: String? =null,
    @ApiFieldName("menuSecondaryName")
    var menuSecondaryName: String? =null,
    @ApiFieldName("menuGroupId")
    var menuGroupId: Int? =null,
    @ApiFieldName("menuGroupName")
    var menuGroupName: String? =null,
    @ApiFieldName("status")
    var status: OrderItemStatus? =null,
    @ApiFieldName("menuGroupSequence")
    var menuGroupSequence: Int? =null,
    @ApiFieldName("comment")
    var comment: String? =null,
    @ApiFieldName("quantity")
    var quantity: Int? =null,
    @ApiFieldName("canceledQuantity")
    var canceledQuantity: Int? =null,
    @ApiFieldName("unitPrice")
    var unitPrice: Double? =null,
    @ApiFieldName("pricePerItem")
    var pricePerItem: Double? =null,
    @ApiFieldName("description")
    var description: String? =null,
    @ApiFieldName("isNonVat")
    var isNonVat: Boolean? = null,
    @ApiFieldName("isVarPrice")
    var isVarPrice: Boolean? = null,
    @ApiFieldName("varPriceSet")
    var varPriceSet: Boolean? = null,
    @ApiFieldName("isBuffet")
    var isBuffet: Boolean? = null,
    @ApiFieldName("createdBy")
    var createdBy: NetworkOrder? = null,
    @ApiFieldName("updatedBy")
    var updatedBy: Canceler? = null,
    @ApiFieldName("orderItemOptions")
    var orderItemOptions: List<NetworkOptionsItem>? = null,
    @ApiFieldName("ingredientExclusions")
    var ingredientExclusions: List<NetworkIngredientExclusionsItem>? = null,
    @ApiFieldName("partialCancellationHistories")
    var cancellationHistories: List<CancellationHistories>? = null,
    @ApiFieldName("createdAt")
    var createdAt: Date? = null,
    @ApiFieldName("updatedAt")
    var updatedAt: Date? = null
)
