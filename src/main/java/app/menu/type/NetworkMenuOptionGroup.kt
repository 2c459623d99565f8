/*
 * Gson shape of a modifier group and its options as the menu endpoint sends them. Every property
 * is a nullable var defaulting to null, so a JSON object lacking a key still yields an instance,
 * with that property null.
 */
package app.menu.type

import com.google.gson.annotations.SerializedName

/**
 * One modifier group of the branch's menu (option_group_list, keyed by its id): an option group
 * (type "2") or an ingredient group whose options a guest may leave out (type "0"). Flags arrive
 * as Ints, 1 meaning set.
 */
data class NetworkMenuOptionGroup(
    @SerializedName("option_group_id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: MenuItemType? = null,
    @SerializedName("is_multi_select")
    var isMultiSelect: Int? = null,
    @SerializedName("is_require")
    var isRequire: Int? = null,
    @SerializedName("max_choice")
    var maxChoice: Int? = null,
    @SerializedName("option_list")
    var options: List<NetworkMenuOption>? = null,
) {
    /**
     * One selectable option; its price may be null, and sequence (option_seq) gives its position
     * within the group.
     */
    data class NetworkMenuOption(
        @SerializedName("option_id")
        var id: Long? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("is_sold_out")
        var isSoldOut: Int? = null,
        @SerializedName("option_seq")
        var sequence: Int? = null,
    )
}
