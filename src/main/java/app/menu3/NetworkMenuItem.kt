package app.menu3

import aa.ApiFieldName
import app.menu.type.NetworkMenuOptionGroupTemplate

/**
 * Flags arrive as nullable Ints, not Booleans, so null means the key was absent. description
 * defaults to empty text but can still be null; optionGroups defaults to empty.
 */
data class NetworkMenuItem(
        @ApiFieldName("menu_id")
    var id: Long? = null,
        @ApiFieldName("menu_uuid")
    var uuid: String? = null,
        @ApiFieldName("menu_group_id")
    var menuGroupId: Long? = null,
        @ApiFieldName("name")
    var name: String? = null,
        @ApiFieldName("name2")
    var nameSecond: String? = null,
        @ApiFieldName("image_key")
    var photo: String? = null,
        @ApiFieldName("price")
    var price: Double? = null,
        @ApiFieldName("is_non_vat")
    var isNonVat: Int? = null,
        @ApiFieldName("out_of_stock_flag")
    var isOutOfStock: Int? = null,
        @ApiFieldName("var_price_flag")
    var isVariablePrice: Int? = null,
        @ApiFieldName("option_group_list")
    var optionGroups: List<NetworkMenuOptionGroupTemplate> = emptyList(),
        @ApiFieldName("description")
    var description: String? = ""
)
