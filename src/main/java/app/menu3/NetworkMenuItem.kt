/*
 * One menu item, stored under its id in the branch's menu map and tied to a group through
 * menuGroupId. The non-VAT, out-of-stock and variable-price flags arrive as nullable Ints, not
 * Booleans, so callers compare numbers and must handle null.
 */
package app.menu3

import com.google.gson.annotations.SerializedName
import app.menu.type.NetworkMenuOptionGroupTemplate

/**
 * photo holds the "image_key" value, not image data. optionGroups defaults to an empty list and
 * description to an empty string, while the other fields default to null.
 */
data class NetworkMenuItem(
        @SerializedName("menu_id")
    var id: Long? = null,
        @SerializedName("menu_uuid")
    var uuid: String? = null,
        @SerializedName("menu_group_id")
    var menuGroupId: Long? = null,
        @SerializedName("name")
    var name: String? = null,
        @SerializedName("name2")
    var nameSecond: String? = null,
        @SerializedName("image_key")
    var photo: String? = null,
        @SerializedName("price")
    var price: Double? = null,
        @SerializedName("is_non_vat")
    var isNonVat: Int? = null,
        @SerializedName("out_of_stock_flag")
    var isOutOfStock: Int? = null,
        @SerializedName("var_price_flag")
    var isVariablePrice: Int? = null,
        @SerializedName("option_group_list")
    var optionGroups: List<NetworkMenuOptionGroupTemplate> = emptyList(),
        @SerializedName("description")
    var description: String? = ""
)
