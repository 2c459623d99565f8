package app.network4

import aa.c_2

/**
 * Every property has a default, so the JVM class also gets a no-argument constructor. The
 * annotation strings, not the property names, are kept when renaming, e.g. networkOrderMenuList is
 * "orderMenuList".
 */
data class NetworkMenu(
    @field:c_2("menuId")
    var menuId: Long = 0,
    @field:c_2("menuGroupId")
    var menuGroupId: Long = 0,
    @field:c_2("isNonVat")
    var isNonVat: Boolean = false,
    @field:c_2("priceWithOption")
    var priceWithOption: Double = 0.0,

    @field:c_2("totalQuantity")
    var totalQuantity: Int = 0,
    @field:c_2("discountBy")
    var discountBy: String = "",
    @field:c_2("orderMenuList")
    var networkOrderMenuList: List<NetworkOrderMenu> = emptyList(),
    @field:c_2("voidFlag")
    var voidFlag: Boolean = false,
    //id of promotion which is applied to this time
    @field:c_2("applyManualPromotionId")
    val applyManualPromotionId: Int = 0,
    //reason of void menu
    @field:c_2("voidReason")
    val voidReason: String = ""
) {

/**
 * A nested, not inner, class, so it is built without a NetworkMenu instance.
 */
data class NetworkOrderMenu(
    @field:c_2("quantity")
    var quantity: Int = 0,
    @field:c_2("orderMenuSeq")
    var sequence: Int = 0,
    @field:c_2("uniqueMenuCode")
    var uniqueMenuCode: String = ""
)
}
