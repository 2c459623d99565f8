package packages

import aa.c_2

data class GetPackageResponse(
    @field:c_2("success") var success: Int = 0,
    @field:c_2("package_list") var packages: List<NetworkPackage>? = null
) {
    /**
     * packageId defaults to 0L yet stays nullable; property names differ from their keys, so
     * "sub_pkg_menu_list" holds subPackages.
     */
    data class NetworkPackage(
        @field:c_2("package_id") var packageId: Long? = 0L,
        @field:c_2("name") var packageName: String? = null,
        @field:c_2("description") var description: String? = null,
        @field:c_2("sub_pkg_menu_list") var subPackages: List<NetworkSubPackage>? = null,
        @field:c_2("menu_list") var menus: List<NetworkMenuPackage>? = null
    )
}
