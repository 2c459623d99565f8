package packages

import aa.c_2

/**
 * The "menu_id" key carries subPackageId; price defaults to null, not 0.0.
 */
data class NetworkSubPackage(
    @field:c_2("menu_id") var subPackageId: Long? = 0L,
    @field:c_2("package_id") var packageId: Long? = 0L,
    @field:c_2("name") var subPackageName: String? = null,
    @field:c_2("price") var subPackagePrice: Double? = null
)
