/*
 * Models a priced sub-package entry that Gson parses from a package's sub_pkg_menu_list, keyed by
 * menu_id.
 */
package packages

import com.google.gson.annotations.SerializedName

/**
 * Both IDs default to 0L and the name and price to null.
 */
data class NetworkSubPackage(
    @field:SerializedName("menu_id") var subPackageId: Long? = 0L,
    @field:SerializedName("package_id") var packageId: Long? = 0L,
    @field:SerializedName("name") var subPackageName: String? = null,
    @field:SerializedName("price") var subPackagePrice: Double? = null
)
