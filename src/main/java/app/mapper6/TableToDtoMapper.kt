/*
 * Converts a domain PackageItem into a MenuPackageEntity, passing 0L as the row id.
 */
package app.mapper6;

import app.menu.db.MenuPackageEntity as PackageItemEntity;
import app.packages3.PackageItem;

object TableToDtoMapper {
    fun map(from: PackageItem): PackageItemEntity {
        return PackageItemEntity(0L, from.packageId, from.id)
    }
}
