/*
 * Immutable value for one sub_package row: its own id, the owning package id, a name and a price.
 * Equality and hashing cover all four fields.
 */
package app.menu.db;

import kotlin.jvm.internal.Intrinsics;

public final class SubPackageEntity {

    private final long id;

    private final long packageId;

    private final String subPackageName;

    private final double subPackagePrice;

    /**
     * The name must be non-null; the Intrinsics check throws before any field is set.
     */
    public SubPackageEntity(long id, final long packageId, final String subPackageName, final double subPackagePrice) {
        Intrinsics.checkNotNullParameter(subPackageName, "subPackageName");
        this.id = id;
        this.packageId = packageId;
        this.subPackageName = subPackageName;
        this.subPackagePrice = subPackagePrice;
    }


    public final long getId() {
        return id;
    }


    public final long getPackageId() {
        return packageId;
    }


    public final String getSubPackageName() {
        return subPackageName;
    }


    public final double getSubPackagePrice() {
        return subPackagePrice;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order id, packageId, name, price, and the first mismatch
        // returns false.
        if (this != other) {
            if (!(other instanceof SubPackageEntity)) {
                return false;
            } else {
                SubPackageEntity that = (SubPackageEntity) other;
                if (id != that.id) {
                    return false;
                } else if (packageId != that.packageId) {
                    return false;
                } else if (!Intrinsics.areEqual(subPackageName, that.subPackageName)) {
                    return false;
                }
                // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
                // consistent with Double.hashCode below.
                return Double.compare(subPackagePrice, that.subPackagePrice) == 0;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. id 1 and packageId 2 give (1 * 31 + 2) * 31 = 1023, then (1023 + name hash) * 31 +
        // price hash.
        int result = (Long.hashCode(id) * 31 + Long.hashCode(packageId)) * 31;

        return (result + subPackageName.hashCode()) * 31 + Double.hashCode(subPackagePrice);
    }

    @Override
    public String toString() {
        String result;

        result = "SubPackageEntity(id=" + id + ", packageId=" + packageId + ", subPackageName=" + subPackageName + ", subPackagePrice=" + subPackagePrice + ")";

        return result;
    }

}
