/*
 * Value holder for one priced sub-package: its own id, the id of its parent package, a name and a
 * price. equals and hashCode cover all four fields.
 */
package app.packages3;

import kotlin.jvm.internal.Intrinsics;

public final class SubPackage {
    private final long packageId;
    private final long subPackageId;
    private final String subPackageName;
    private final double subPackagePrice;

    /**
     * The sub-package id comes before the parent package id, so passing the two long arguments in
     * swapped order still compiles but stores each value under the other field.
     */
    public SubPackage(long subPackageId, long packageId, String subPackageName, double subPackagePrice) {
        Intrinsics.checkNotNullParameter(subPackageName, "subPackageName");
        this.subPackageId = subPackageId;
        this.packageId = packageId;
        this.subPackageName = subPackageName;
        this.subPackagePrice = subPackagePrice;
    }

    public final long getPackageId() {
        return this.packageId;
    }

    public final long getSubPackageId() {
        return this.subPackageId;
    }

    public final String getSubPackageName() {
        return this.subPackageName;
    }

    public final double getSubPackagePrice() {
        return this.subPackagePrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubPackage)) {
            return false;
        }
        SubPackage subPackage = (SubPackage) obj;
        // Double.compare treats a NaN price as equal to itself and tells 0.0 apart from -0.0. This
        // matches Double.hashCode, so equal objects always produce equal hashes.
        return this.subPackageId == subPackage.subPackageId && this.packageId == subPackage.packageId && Intrinsics.areEqual(this.subPackageName, subPackage.subPackageName) && Double.compare(this.subPackagePrice, subPackage.subPackagePrice) == 0;
    }

    @Override
    public int hashCode() {
        // Worked start: subPackageId 1 and packageId 2 give 1 × 31 + 2 = 33. Then 33 × 31 = 1023,
        // the name's hash is added, and that total is multiplied by 31 before the price hash is
        // added.
        return (((((Long.hashCode(this.subPackageId) * 31) + Long.hashCode(this.packageId)) * 31) + this.subPackageName.hashCode()) * 31) + Double.hashCode(this.subPackagePrice);
    }

    @Override
    public String toString() {
        return "SubPackage(subPackageId=" + this.subPackageId + ", packageId=" + this.packageId + ", subPackageName=" + this.subPackageName + ", subPackagePrice=" + this.subPackagePrice + ")";
    }
}
