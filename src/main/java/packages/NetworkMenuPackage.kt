package packages

import aa.c_2

/**
 * menuId defaults to null, unlike the 0L defaults on other ids.
 */
data class NetworkMenuPackage(@field:c_2("menu_id") var menuId: Long? = null
)
