/*
 * Serves package reads from the local cache and refreshes that cache from the network on demand.
 * updateStatus is the only method here that fills the cache. updatePackage sends buffet orders
 * straight to the network, after looking up the branch id from the order's table.
 */
package privilege

import app.packages2.PackageRepository
import app.packages3.ServicePackage
import app.table.data.DataRepository
import app.settings2.AppSettings
import form.OrderForm

class PackageRepositoryImpl(
    private val networkPackageDataSource: NetworkPackageDataSource,
    private val localPackageDataSource: LocalPackageDataSource,
    private val localTableDataSource: DataRepository,
    private val featureFlagStorage: AppSettings
) : PackageRepository {
    /**
     * Empties the local package cache and returns nothing, so the next updateStatus call fetches
     * again even without byForce.
     */
    override suspend fun getCurrent() {
        localPackageDataSource.clear()
    }

    override suspend fun getPackageById(id: Long): ServicePackage? {
        return localPackageDataSource.getPackageByPackageId(id)
    }

    override suspend fun getAllPackages(): List<ServicePackage> {
        return localPackageDataSource.getPackage()
    }

    override suspend fun updateStatus(id: Long, byForce: Boolean) {
        // cache strategy
        val databaseIsNotEmpty = localPackageDataSource.getPackage().isNotEmpty()
        // With 4 cached packages and byForce false, no request is made. With an empty cache or
        // byForce true, the list fetched for id replaces the cache.
        if (databaseIsNotEmpty && !byForce) return

        val allPackage = networkPackageDataSource.getPackage(id)
        localPackageDataSource.setPackage(allPackage)
    }

    override suspend fun updatePackage(orderForm: OrderForm) {
        // get branch id
        val branchId = localTableDataSource.getSessionIdForTable(orderForm.tableId)
        val viewMode = featureFlagStorage.getSchemaType()

        networkPackageDataSource.sendPackageBuffet(orderForm, branchId, viewMode)
    }

}
