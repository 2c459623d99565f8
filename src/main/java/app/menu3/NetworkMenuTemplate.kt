package app.menu3

import aa.ApiFieldName

/**
 * menuId falls back to 0 when absent, but sequence stays null.
 */
data class NetworkMenuTemplate(
        @ApiFieldName("menu_id")
    var menuId: Long = 0,
        @ApiFieldName("menu_seq")
    var sequence: Int? = null
)
