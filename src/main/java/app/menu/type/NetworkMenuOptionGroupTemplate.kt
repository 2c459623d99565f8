package app.menu.type

import com.google.gson.annotations.SerializedName

/** A menu item's reference to one modifier group, with the group's place in the item. */
data class NetworkMenuOptionGroupTemplate(
    @SerializedName("option_group_id")
    var optionGroupId: Long? = null,
    @SerializedName("option_group_seq")
    var sequence: Int? = null,
)
