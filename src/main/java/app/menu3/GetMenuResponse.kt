/*
 * Gson reads a menu reply into these classes: a success flag, an optional error text, and a branch
 * menu. The branch holds a list of groups, a map of items keyed by Long id and a map of option
 * groups keyed by Long id.
 */
package app.menu3

import com.google.gson.annotations.SerializedName
import app.menu.type.NetworkMenuOptionGroup

/**
 * The "error" JSON field lands in errorMessage. A default of null or 0 applies only when the
 * constructor defaults are used.
 */
data class GetMenuResponse(
    @SerializedName("branch")
    var branch: NetworkMenu? = null,
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("error")
    var errorMessage: String? = null
) {
    data class NetworkMenu(
        @SerializedName("menu_group_list2")
        var menuGroups: List<NetworkMenuGroup> = emptyList(),
        @SerializedName("menu_list")
        var menuItems: Map<@JvmSuppressWildcards Long, NetworkMenuItem> = emptyMap(),
        @SerializedName("option_group_list")
        var menuOptionGroups: Map<@JvmSuppressWildcards Long, NetworkMenuOptionGroup> = emptyMap()
    )
}
