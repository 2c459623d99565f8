/*
 * Describes a menu entry exchanged as JSON through Gson. Each property is bound to its JSON key by
 * a field-level SerializedName. Each entry holds a list of nested order lines, and each line
 * carries a quantity, a sequence and a unique menu code.
 */
package app.network4

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys absent
 * from the JSON keep these defaults, for example 0 or an empty list.
 */
data class NetworkMenu(
    @field:SerializedName("menuId")
    var menuId: Long = 0,
    @field:SerializedName("menuGroupId")
    var menuGroupId: Long = 0,
    @field:SerializedName("isNonVat")
    var isNonVat: Boolean = false,
    @field:SerializedName("priceWithOption")
    var priceWithOption: Double = 0.0,

    @field:SerializedName("totalQuantity")
    var totalQuantity: Int = 0,
    @field:SerializedName("discountBy")
    var discountBy: String = "",
    @field:SerializedName("orderMenuList")
    var networkOrderMenuList: List<NetworkOrderMenu> = emptyList(),
    @field:SerializedName("voidFlag")
    var voidFlag: Boolean = false,
    //id of promotion which is applied to this time
    @field:SerializedName("applyManualPromotionId")
    val applyManualPromotionId: Int = 0,
    //reason of void menu
    @field:SerializedName("voidReason")
    val voidReason: String = ""
) {

/**
 * This class is nested inside NetworkMenu, so other code names it NetworkMenu.NetworkOrderMenu.
 * Its property sequence is read from the JSON key orderMenuSeq.
 */
data class NetworkOrderMenu(
    @field:SerializedName("quantity")
    var quantity: Int = 0,
    @field:SerializedName("orderMenuSeq")
    var sequence: Int = 0,
    @field:SerializedName("uniqueMenuCode")
    var uniqueMenuCode: String = ""
)
}
