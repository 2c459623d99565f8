/*
 * Converts a domain SubPackage into a SubPackageEntity for storage, copying each field unchanged;
 * MenuItemMapper performs the reverse conversion.
 */
package app.mapper6;

import app.menu.db.SubPackageEntity;
import app.packages3.SubPackage;

object MenuItemDtoMapper {
    fun map(from: SubPackage): SubPackageEntity {
        return SubPackageEntity(
            id = from.subPackageId,
            packageId = from.packageId,
            subPackageName = from.subPackageName,
            subPackagePrice = from.subPackagePrice
        )
    }
}
