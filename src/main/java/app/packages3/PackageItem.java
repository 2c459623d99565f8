/*
 * An immutable value that pairs a menu id with the id of the package that includes it. Equality
 * and hashing use both ids, so the same menu in two packages gives two distinct items.
 */
package app.packages3;

/**
 * A menu item included in a package (a menu_package link): id is the menu id, matched against
 * MenuItem.getMenuId() so that included items show a zero price.
 */
public final class PackageItem {
    private final long id;
    private final long packageId;

    public PackageItem(long id, long packageId) {
        this.id = id;
        this.packageId = packageId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPackageId() {
        return this.packageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageItem)) {
            return false;
        }
        PackageItem packageItem = (PackageItem) obj;
        return this.id == packageItem.id && this.packageId == packageItem.packageId;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier mix keeps equal items at equal hashes, matching equals; for
        // example, id 1 with packageId 2 gives 1*31+2 = 33.
        return (Long.hashCode(this.id) * 31) + Long.hashCode(this.packageId);
    }

    @Override
    public String toString() {
        return "PackageItem(id=" + this.id + ", packageId=" + this.packageId + ")";
    }
}
