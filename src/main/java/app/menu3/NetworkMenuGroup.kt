package app.menu3

import aa.ApiFieldName

/**
 * activeTime is a plain string here, not a NetworkActiveTime object.
 */
data class NetworkMenuGroup(
        @ApiFieldName("menu_group_id")
    var id: Long? = null,
        @ApiFieldName("menu_group_name")
    var name: String? = null,
        @ApiFieldName("template_list")
    var templates: List<NetworkMenuTemplate>? = null,
        @ApiFieldName("active_time")
    var activeTime: String? = null
)
