package app.mapper6;

import app.menu.db.MenuPackageEntity as PackageItemEntity;
import app.packages3.PackageItem;

object TableDtoMapper {
    fun map(from: PackageItemEntity): PackageItem {
        // The row id is dropped; the menu id and its package carry over.
        return PackageItem(from.menuId, from.packageId)
    }
}
