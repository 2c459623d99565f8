/*
 * Kotlin functions named like the Java row and model classes, so the package mappers can call them
 * with named arguments, which Kotlin does not allow on Java constructors. Each passes its
 * arguments straight through in declaration order.
 */
package app.mapper6

import app.menu.db.PackageEntity
import app.menu.db.SubPackageEntity
import app.packages3.PackageItem
import app.packages3.ServicePackage
import app.packages3.SubPackage

/*
 * The package mappers build the Java rows and models with the names they give the values; these
 * builders take those names and call the constructors in their order.
 */

fun SubPackageEntity(id: Long, packageId: Long, subPackageName: String, subPackagePrice: Double): SubPackageEntity =
    SubPackageEntity(id, packageId, subPackageName, subPackagePrice)

/**
 * The first parameter is subPackageId here but id in SubPackageEntity; both fill the first
 * constructor slot, so callers must use the name each function declares.
 */
fun SubPackage(subPackageId: Long, packageId: Long, subPackageName: String, subPackagePrice: Double): SubPackage =
    SubPackage(subPackageId, packageId, subPackageName, subPackagePrice)

fun PackageEntity(id: Long, packageName: String, description: String): PackageEntity =
    PackageEntity(id, packageName, description)

fun ServicePackage(
    packageId: Long,
    packageName: String,
    description: String,
    subPackage: List<SubPackage>,
    menu: List<PackageItem>,
): ServicePackage = ServicePackage(packageId, packageName, description, subPackage, menu)
