/*
 * Converts a ServicePackage into a PackageEntity carrying only id, name and description;
 * sub-packages and menu items are left out.
 */
package app.mapper6;

import app.menu.db.PackageEntity;
import app.packages3.ServicePackage;

object ZoneToDtoMapper {
    fun map(from: ServicePackage): PackageEntity {
        return PackageEntity(
            id = from.packageId,
            packageName = from.packageName,
            description = from.description
        )
    }
}
