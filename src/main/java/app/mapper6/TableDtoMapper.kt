package app.mapper6;

import app.menu.db.PackageItemEntity;
import app.packages3.PackageItem;

object TableDtoMapper {
    fun map(from: PackageItemEntity): PackageItem {
        // The entity id is dropped; only name and description carry over.
        return PackageItem(from.name, from.description)
    }
}
