/*
 * Immutable holder for one package-to-menu-item link row, with value equality over all three ids,
 * so two instances holding the same ids compare equal.
 */
package app.menu.db;

/**
 * Row of menu_package: one menu item (menuId) included in a buffet package. An id of 0 lets SQLite
 * assign a new id on insert; deleting the package removes the row.
 */
public final class MenuPackageEntity {

    private final long id;

    private final long packageId;

    private final long menuId;

    public MenuPackageEntity(long id, long packageId, long menuId) {
        this.id = id;
        this.packageId = packageId;
        this.menuId = menuId;
    }

    public final long getId() {
        return id;
    }

    public final long getPackageId() {
        return packageId;
    }

    public final long getMenuId() {
        return menuId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuPackageEntity)) {
            return false;
        }
        MenuPackageEntity that = (MenuPackageEntity) other;
        // All three fields count: the same package and menu item under different ids are different
        // rows here.
        return id == that.id && packageId == that.packageId && menuId == that.menuId;
    }

    @Override
    public int hashCode() {
        // Combines the three ids with the usual 31 multiplier over the same fields equals
        // compares, so equal rows give equal hashes.
        return (Long.hashCode(id) * 31 + Long.hashCode(packageId)) * 31 + Long.hashCode(menuId);
    }

    @Override
    public String toString() {
        return "MenuPackageEntity(id=" + id + ", packageId=" + packageId + ", menuId=" + menuId + ')';
    }
}
