/*
 * Refers to a menu item by its menu_id and carries an optional sequence value.
 */
package app.menu3

import com.google.gson.annotations.SerializedName

data class NetworkMenuTemplate(
        @SerializedName("menu_id")
    var menuId: Long = 0,
        @SerializedName("menu_seq")
    var sequence: Int? = null
)
