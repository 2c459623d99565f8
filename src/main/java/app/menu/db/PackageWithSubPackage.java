/*
 * Bundles one package with its sub-package and menu rows, in the shape the package DAO's reads
 * return. Equality and hashing cover all three parts.
 */
package app.menu.db;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PackageWithSubPackage {

    private final PackageEntity packages;

    private final List<SubPackageEntity> subPackage;

    private final List<MenuPackageEntity> menu;

    /**
     * All three arguments must be non-null. The lists are stored as given, not copied, so a
     * caller's later changes show through.
     */
    public PackageWithSubPackage(PackageEntity packages, List<SubPackageEntity> subPackage, List<MenuPackageEntity> menu) {
        Intrinsics.checkNotNullParameter(packages, "packages");
        Intrinsics.checkNotNullParameter(subPackage, "subPackage");
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.packages = packages;
        this.subPackage = subPackage;
        this.menu = menu;
    }


    public final List<MenuPackageEntity> getMenu() {
        return menu;
    }


    public final PackageEntity getPackages() {
        return packages;
    }


    public final List<SubPackageEntity> getSubPackage() {
        return subPackage;
    }


    @Override
    public boolean equals(Object other) {
        // The same instance skips the field checks. Otherwise the package and both lists must be
        // equal, and list equality depends on element order.
        if (this != other) {
            if (!(other instanceof PackageWithSubPackage)) {
                return false;
            } else {
                PackageWithSubPackage that = (PackageWithSubPackage) other;
                if (!Intrinsics.areEqual(packages, that.packages)) {
                    return false;
                } else if (!Intrinsics.areEqual(subPackage, that.subPackage)) {
                    return false;
                } else if (!Intrinsics.areEqual(menu, that.menu)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the parts in field order, e.g. ((p * 31) + s) * 31 + m for part hashes p, s and m,
        // consistent with equals.
        int result = (packages.hashCode() * 31 + subPackage.hashCode()) * 31;

        return result + menu.hashCode();
    }


    @Override
    public String toString() {
        String result;
        result = "PackageWithSubPackage(packages=" + packages + ", subPackage=" + subPackage + ", menu=" + menu + ")";

        return result;
    }

}
