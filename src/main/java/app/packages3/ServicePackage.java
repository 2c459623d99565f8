/*
 * Immutable value holder for a package, made of its id, name, description, sub-packages and menu
 * items. equals and hashCode cover all five fields, so two instances match only when their ids and
 * strings are equal and both lists are equal element by element in order. The lists are stored
 * exactly as they are passed in. Any later change a caller makes to them shows through the getters
 * and changes the results of equals and hashCode.
 */
package app.packages3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ServicePackage {
    private final String description;
    private final List<PackageItem> menus;
    private final long packageId;
    private final String packageName;
    private final List<SubPackage> subPackages;

    public ServicePackage(long packageId, String packageName, String description, List<SubPackage> subPackages, List<PackageItem> menus) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(subPackages, "subPackages");
        Intrinsics.checkNotNullParameter(menus, "menus");
        this.packageId = packageId;
        this.packageName = packageName;
        this.description = description;
        this.subPackages = subPackages;
        this.menus = menus;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<PackageItem> getMenus() {
        return this.menus;
    }

    public final long getPackageId() {
        return this.packageId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final List<SubPackage> getSubPackages() {
        return this.subPackages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicePackage)) {
            return false;
        }
        ServicePackage servicePackage = (ServicePackage) obj;
        // The lists are compared with List.equals, which depends on order, so the same
        // sub-packages listed in a different order make two packages unequal.
        return this.packageId == servicePackage.packageId && Intrinsics.areEqual(this.packageName, servicePackage.packageName) && Intrinsics.areEqual(this.description, servicePackage.description) && Intrinsics.areEqual(this.subPackages, servicePackage.subPackages) && Intrinsics.areEqual(this.menus, servicePackage.menus);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and then adds the next field's hash. For
        // example, packageId 1 gives 1 × 31 = 31, and the name's hash is added to that.
        return (((((((Long.hashCode(this.packageId) * 31) + this.packageName.hashCode()) * 31) + this.description.hashCode()) * 31) + this.subPackages.hashCode()) * 31) + this.menus.hashCode();
    }

    @Override
    public String toString() {
        return "Package(packageId=" + this.packageId + ", packageName=" + this.packageName + ", description=" + this.description + ", subPackages=" + this.subPackages + ", menus=" + this.menus + ")";
    }
}
