/*
 * Turns a stored SubPackageEntity back into a domain SubPackage; ZoneWithTablesMapper applies it
 * to each related sub-package row.
 */
package app.mapper6;

import app.menu.db.SubPackageEntity;
import app.packages3.SubPackage;

object MenuItemMapper {
    fun map(from: SubPackageEntity): SubPackage {
        return SubPackage(
            subPackageId = from.id,
            packageId = from.packageId,
            subPackageName = from.subPackageName,
            subPackagePrice = from.subPackagePrice
        )
    }
}
