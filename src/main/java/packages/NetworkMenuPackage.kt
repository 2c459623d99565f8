/*
 * Holds one menu ID that Gson parses from a package's menu_list entries.
 */
package packages

import com.google.gson.annotations.SerializedName

data class NetworkMenuPackage(@field:SerializedName("menu_id") var menuId: Long? = null
)
