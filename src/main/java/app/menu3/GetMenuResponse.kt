package app.menu3

import aa.ApiFieldName
import app.menu.type.NetworkMenuOptionGroup

/**
 * Every field has a default, so a response missing any key still builds, with success 0.
 */
data class GetMenuResponse(
    @ApiFieldName("branch")
    var branch: NetworkMenu? = null,
    @ApiFieldName("success")
    var success: Int = 0,
    @ApiFieldName("error")
    var errorMessage: String? = null
) {
    /**
     * JvmSuppressWildcards keeps the exact Map<Long, ...> types visible to reflection.
     */
    data class NetworkMenu(
        @ApiFieldName("menu_group_list2")
        var menuGroups: List<NetworkMenuGroup> = emptyList(),
        @ApiFieldName("menu_list")
        var menuItems: Map<@JvmSuppressWildcards Long, NetworkMenuItem> = emptyMap(),
        @ApiFieldName("option_group_list")
        var menuOptionGroups: Map<@JvmSuppressWildcards Long, NetworkMenuOptionGroup> = emptyMap()
    )
}
