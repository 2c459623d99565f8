/*
 * One menu group with its id, name, templates that point at items by menu id, and active time as
 * an unparsed string.
 */
package app.menu3

import com.google.gson.annotations.SerializedName

data class NetworkMenuGroup(
        @SerializedName("menu_group_id")
    var id: Long? = null,
        @SerializedName("menu_group_name")
    var name: String? = null,
        @SerializedName("template_list")
    var templates: List<NetworkMenuTemplate>? = null,
        @SerializedName("active_time")
    var activeTime: String? = null
)
