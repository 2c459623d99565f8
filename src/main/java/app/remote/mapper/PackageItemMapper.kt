/*
 * A stateless mapper from one network package to a ServicePackage. The package id, 0 when absent,
 * is stamped on every included menu item, and menus without a menuId are dropped.
 */
package app.remote.mapper

import app.packages3.PackageItem
import app.packages3.ServicePackage
import app.packages3.SubPackage
import packages.GetPackageResponse

/**
 * A buffet package of the owner API as the app's package: its sub-packages (the priced choices)
 * and the menu items it includes. Missing ids become 0, missing texts and prices "" and 0.
 */
object PackageItemMapper {
    fun map(from: GetPackageResponse.NetworkPackage): ServicePackage {
        val packageId = from.packageId ?: 0L
        return ServicePackage(
            packageId,
            from.packageName.orEmpty(),
            from.description.orEmpty(),
            from.subPackages.orEmpty().map {
                // A sub-package's own packageId wins and only a null one takes the parent's; for
                // example, parent 7 and child null give 7.
                SubPackage(it.subPackageId ?: 0L, it.packageId ?: packageId, it.subPackageName.orEmpty(), it.subPackagePrice ?: 0.0)
            },
            from.menus.orEmpty().mapNotNull { menu -> menu.menuId?.let { PackageItem(it, packageId) } },
        )
    }
}
