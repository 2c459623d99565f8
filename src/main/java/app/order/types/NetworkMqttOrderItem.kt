package app.order.types

import aa.c_2
import java.util.Date
import network.order.Canceler

/**
 * Tags mix styles: "cancel_reason" and "cancel_time" use snake case, while the nested history uses
 * "cancelReason" and "cancelTime". The excludeIngredients property carries the tag
 * "ingredientExclusions". Every field is nullable, and equals and hashCode cover all of them,
 * including the lists and dates.
 */
data class NetworkMqttOrderItem(

    @c_2("id")
    var id: String? = null,

    @c_2("orderId")
    var orderId: String? = null,

    @c_2("menuId")
    var menuId: Long? = null,

    @c_2("menuName")
    var menuName: String? = null,

    @c_2("menuSecondaryName")
    var menuSecondaryName: String? = null,

    @c_2("menuGroupId")
    var menuGroupId: Long? = null,

    @c_2("menuGroupName")
    var menuGroupName: String? = null,

    @c_2("status")
    var status: OrderItemStatus? = null,

    @c_2("menuGroupSequence")
    var menuGroupSequence: Int? = null,

    @c_2("comment")
    var comment: String? = null,

    @c_2("quantity")
    var quantity: Int? = null,

    @c_2("canceledQuantity")
    var canceledQuantity: Int? = null,

    @c_2("unitPrice")
    var unitPrice: Double? = null,

    @c_2("pricePerItem")
    var pricePerItem: Double? = null,

    @c_2("description")
    var description: String? = null,

    @c_2("imageKey")
    var imageKey: String? = null,

    @c_2("isNonVat")
    var isNonVat: Boolean? = null,

    @c_2("isVarPrice")
    var isVarPrice: Boolean? = null,

    @c_2("varPriceSet")
    var varPriceSet: Boolean? = null,

    @c_2("isBuffet")
    var isBuffet: Boolean? = null,

    @c_2("createdBy")
    var createdBy: Canceler? = null,

    @c_2("updatedBy")
    var updatedBy: Canceler? = null,

    @c_2("orderItemOptions")
    var orderItemOptions: List<MenuOption>? = null,

    // No default value: this field must always be passed explicitly
    @c_2("ingredientExclusions")
    var excludeIngredients: List<ExcludeIngredient>?,

    @c_2("createdAt")
    var createdAt: Date? = null,

    @c_2("updatedAt")
    var updatedAt: Date? = null,

    @c_2("cancel_reason")
    var cancelReason: String? = null,

    @c_2("partialCancellationHistories")
    var partialCancellationHistories: List<PartialCancellationHistories>? = null,

    @c_2("cancel_time")
    var cancelTime: Date? = null,

    @c_2("deletedAt")
    var deletedAt: Date? = null,
) {

    // orderItemId is a String like the item's own id, while this option's id is a Long.
    data class MenuOption(
        @c_2("id")
        var id: Long? = null,

        @c_2("orderItemId")
        var orderItemId: String? = null,

        @c_2("optionId")
        var optionId: Long? = null,

        @c_2("optionGroupId")
        var optionGroupId: Long? = null,

        @c_2("optionName")
        var optionName: String? = null,

        @c_2("optionGroupName")
        var optionGroupName: String? = null,

        @c_2("quantity")
        var quantity: Int? = null,

        @c_2("unitPrice")
        var unitPrice: Double? = null,

        @c_2("createdAt")
        var createdAt: Date? = null,

        @c_2("updatedAt")
        var updatedAt: Date? = null,
    )

    data class ExcludeIngredient(
        @c_2("id")
        var id: String? = null,

        @c_2("orderItemId")
        var orderItemId: String? = null,

        @c_2("ingredientId")
        var ingredientId: Long? = null,

        @c_2("ingredientName")
        var ingredientName: String? = null,

        @c_2("createdAt")
        var createdAt: Date? = null,

        @c_2("updatedAt")
        var updatedAt: Date? = null,
    )

    // The createdTime property is tagged "cancelTime", not "createdTime", and it is a separate
    // field from createdAt; keep the tag as written if the property is renamed.
    data class PartialCancellationHistories(
        @c_2("id")
        var id: String? = null,

        @c_2("orderItemId")
        var orderItemId: String? = null,

        @c_2("quantity")
        var quantity: Int? = null,

        @c_2("cancelReason")
        var cancelReason: String? = null,

        @c_2("cancelTime")
        var createdTime: Date? = null,

        @c_2("canceler")
        var canceler: Canceler? = null,

        @c_2("createdAt")
        var createdAt: Date? = null,

        @c_2("updatedAt")
        var updatedAt: Date? = null,
    )

    // Each constant's tag is its position written as a string, "0" to "4", so it matches the
    // ordinal. Inserting or reordering constants breaks that match for any code that relies on
    // ordinal.
    enum class OrderItemStatus {
        @c_2("0")
        UNSPECIFIED,
        @c_2("1")
        CREATED,
        @c_2("2")
        SERVED,
        @c_2("3")
        SERVED_CANCELED,
        @c_2("4")
        CANCELED,
    }
}
