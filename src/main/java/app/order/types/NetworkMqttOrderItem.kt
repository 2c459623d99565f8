/*
 * Holds one order item and its chosen options, excluded ingredients and partial cancellations as
 * mutable data classes. Gson maps their fields to JSON keys through @SerializedName. Almost every
 * property is nullable and defaults to null, so a key missing from the JSON leaves that property
 * null and readers must check before use. Cancellation data appears twice: as item-level fields
 * such as canceledQuantity, cancelReason and cancelTime, and as a list of
 * PartialCancellationHistories entries. The status is read from numeric string codes into the
 * nested OrderItemStatus enum.
 */
package app.order.types

import com.google.gson.annotations.SerializedName
import java.util.Date
import network.order.Canceler

/**
 * The JSON key differs from the property name in three places: excludeIngredients reads
 * ingredientExclusions, and cancelReason and cancelTime read the snake_case keys cancel_reason and
 * cancel_time. Renaming a property leaves the wire format unchanged, but editing an annotation
 * changes it. Because excludeIngredients has no default, Kotlin generates no no-argument
 * constructor for this class.
 */
data class NetworkMqttOrderItem(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("orderId")
    var orderId: String? = null,

    @SerializedName("menuId")
    var menuId: Long? = null,

    @SerializedName("menuName")
    var menuName: String? = null,

    @SerializedName("menuSecondaryName")
    var menuSecondaryName: String? = null,

    @SerializedName("menuGroupId")
    var menuGroupId: Long? = null,

    @SerializedName("menuGroupName")
    var menuGroupName: String? = null,

    @SerializedName("status")
    var status: OrderItemStatus? = null,

    @SerializedName("menuGroupSequence")
    var menuGroupSequence: Int? = null,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("canceledQuantity")
    var canceledQuantity: Int? = null,

    @SerializedName("unitPrice")
    var unitPrice: Double? = null,

    @SerializedName("pricePerItem")
    var pricePerItem: Double? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("imageKey")
    var imageKey: String? = null,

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
    var orderItemOptions: List<MenuOption>? = null,

    // No default value: this field must always be passed explicitly
    @SerializedName("ingredientExclusions")
    var excludeIngredients: List<ExcludeIngredient>?,

    @SerializedName("createdAt")
    var createdAt: Date? = null,

    @SerializedName("updatedAt")
    var updatedAt: Date? = null,

    @SerializedName("cancel_reason")
    var cancelReason: String? = null,

    @SerializedName("partialCancellationHistories")
    var partialCancellationHistories: List<PartialCancellationHistories>? = null,

    @SerializedName("cancel_time")
    var cancelTime: Date? = null,

    @SerializedName("deletedAt")
    var deletedAt: Date? = null,
) {

    // One option selected on the item, with its own quantity and unitPrice, kept apart from the
    // item's quantity and unitPrice fields.
    data class MenuOption(
        @SerializedName("id")
        var id: Long? = null,

        @SerializedName("orderItemId")
        var orderItemId: String? = null,

        @SerializedName("optionId")
        var optionId: Long? = null,

        @SerializedName("optionGroupId")
        var optionGroupId: Long? = null,

        @SerializedName("optionName")
        var optionName: String? = null,

        @SerializedName("optionGroupName")
        var optionGroupName: String? = null,

        @SerializedName("quantity")
        var quantity: Int? = null,

        @SerializedName("unitPrice")
        var unitPrice: Double? = null,

        @SerializedName("createdAt")
        var createdAt: Date? = null,

        @SerializedName("updatedAt")
        var updatedAt: Date? = null,
    )

    // One ingredient excluded from the item, identified by a numeric ingredientId, while its own
    // id is a String.
    data class ExcludeIngredient(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("orderItemId")
        var orderItemId: String? = null,

        @SerializedName("ingredientId")
        var ingredientId: Long? = null,

        @SerializedName("ingredientName")
        var ingredientName: String? = null,

        @SerializedName("createdAt")
        var createdAt: Date? = null,

        @SerializedName("updatedAt")
        var updatedAt: Date? = null,
    )

    // One partial cancellation entry. The createdTime property is filled from the JSON key
    // cancelTime, which is a separate key from createdAt.
    data class PartialCancellationHistories(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("orderItemId")
        var orderItemId: String? = null,

        @SerializedName("quantity")
        var quantity: Int? = null,

        @SerializedName("cancelReason")
        var cancelReason: String? = null,

        @SerializedName("cancelTime")
        var createdTime: Date? = null,

        @SerializedName("canceler")
        var canceler: Canceler? = null,

        @SerializedName("createdAt")
        var createdAt: Date? = null,

        @SerializedName("updatedAt")
        var updatedAt: Date? = null,
    )

    // Gson matches each constant by its @SerializedName code rather than by the constant name, so
    // the value "2" becomes SERVED and writing SERVED produces "2". A code outside 0 to 4 matches
    // no constant, so Gson leaves status null.
    enum class OrderItemStatus {
        // Reordering these constants keeps the mapping intact because it rests on the annotations,
        // but changing a code stops existing payloads from reading into that constant.
        @SerializedName("0")
        UNSPECIFIED,
        @SerializedName("1")
        CREATED,
        @SerializedName("2")
        SERVED,
        @SerializedName("3")
        SERVED_CANCELED,
        @SerializedName("4")
        CANCELED,
    }
}
