/*
 * Assembles a ServicePackage from a package row and its related rows, converting each sub-package
 * through MenuItemMapper and each menu row through TableDtoMapper.
 */
package app.mapper6;

import app.menu.db.PackageWithSubPackage;
import app.packages3.ServicePackage;

object ZoneWithTablesMapper {
    fun map(from: PackageWithSubPackage): ServicePackage =
        ServicePackage(
            packageId = from.packages.id,
            packageName = from.packages.packageName,
            description = from.packages.description,
            subPackage = from.subPackage.map(MenuItemMapper::map),
            menu = from.menu.map(TableDtoMapper::map)
        )
}
