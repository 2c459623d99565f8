/*
 * Contract for the on-device package cache: read all packages or one by id, replace the whole set,
 * or clear it.
 */
package privilege

import app.packages3.ServicePackage

interface LocalPackageDataSource {
    suspend fun getPackage(): List<ServicePackage>

    suspend fun getPackageByPackageId(id: Long): ServicePackage?

    suspend fun setPackage(packages: List<ServicePackage>)

    suspend fun clear()
}
