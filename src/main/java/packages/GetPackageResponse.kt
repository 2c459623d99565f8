/*
 * Models a package-list JSON response parsed by Gson, where @field:SerializedName binds each
 * backing field to its JSON key. Each package may carry nested sub-package and menu lists.
 */
package packages

import com.google.gson.annotations.SerializedName

data class GetPackageResponse(
    @field:SerializedName("success") var success: Int = 0,
    @field:SerializedName("package_list") var packages: List<NetworkPackage>? = null
) {
    /**
     * All properties are nullable with defaults, so a package object that lacks any key still maps
     * to an instance.
     */
    data class NetworkPackage(
        @field:SerializedName("package_id") var packageId: Long? = 0L,
        @field:SerializedName("name") var packageName: String? = null,
        @field:SerializedName("description") var description: String? = null,
        @field:SerializedName("sub_pkg_menu_list") var subPackages: List<NetworkSubPackage>? = null,
        @field:SerializedName("menu_list") var menus: List<NetworkMenuPackage>? = null
    )
}
