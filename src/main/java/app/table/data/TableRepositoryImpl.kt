/*
 * Serves zone, table and mobile-order data by choosing between a local cache and several remote
 * sources. Zones are read from the local store first and are fetched by branch id only when the
 * cache is empty or a refresh is asked for. Opening a table goes to the network and then waits for
 * acknowledgement, unless the device is iOS with auth required or the remote config is off; an
 * ApiException also sends it to a session or link write instead. Which backing source handles the
 * fallback and QR paths depends on requiresAuth(). The schema type is kept in AppSettings and
 * re-fetched only on demand.
 */
package app.table.data

import app.api.StaffApi
import app.bill.network.LinkDao
import app.bill.network.NetworkBillDataSource
import app.bill.network.SessionDao
import app.branch.OsType
import app.common.MobilePathProvider
import app.datasource.NetworkFSDataSource
import app.datasource.NetworkWNDataSource
import app.error.DataNotFoundException
import app.model.Table
import app.model.Zone
import app.network4.ViewMode
import app.provider.ValueDecryptor
import app.restaurant.RestaurantRepository
import app.settings2.AppSettings
import app.table.domain.TableRepository
import form.GetQrCodeMobileOrderForm
import form.OpenTableForm
import remote.config.RemoteConfigRepository
import api.ApiException

class TableRepositoryImpl(
    private val networkTableDataSource: RemoteDataSource,
    private val localTableDataSource: DataRepository,
    private val restaurantRepository: RestaurantRepository,
    private val featureFlagStorage: AppSettings,
    private val buildConfigProvider: MobilePathProvider,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val networkMobileOrderDataSource: ValueDecryptor,
    private val networkFSDataSource: NetworkFSDataSource,
    private val networkWNDataSource: NetworkWNDataSource,
    private val networkFSBillDataSource: SessionDao,
    private val networkWNBillDataSource: LinkDao,
    private val networkBillDataSource: NetworkBillDataSource,
    private val networkBillRequestDataSource: StaffApi
) : TableRepository {

    /**
     * A session id is decrypted only when the remote config is enabled and the form carries one;
     * otherwise an order id is requested from a network source.
     */
    override suspend fun getQrCodeMobileOrder(form: GetQrCodeMobileOrderForm): String {
        val tableSessionId = form.tableSessionId
        // The remote config is always queried, even without a session id
        if (!remoteConfigRepository.isEnabled() || tableSessionId == null) {
            // requiresAuth() true selects the WN source, false selects the FS source.
            return if (buildConfigProvider.requiresAuth()) {
                networkWNDataSource.getOrderId(form)
            } else {
                networkFSDataSource.getOrderId(form)
            }
        }
        return networkMobileOrderDataSource.decrypt(tableSessionId)
    }

    override suspend fun getZones(): List<Zone> {
        val zones = localTableDataSource.getZones()
        // An empty list counts as a miss, so a branch with no zones is fetched again on every
        // call.
        if (!zones.isNullOrEmpty()) return zones
        val newZones = networkTableDataSource.getZones(restaurantRepository.getDetail().branch.id)
        localTableDataSource.saveZones(newZones)
        return newZones
    }

    override suspend fun openTable(form: OpenTableForm) {
        try {
            val os = restaurantRepository.getStatus()
            if (os == OsType.IOS && buildConfigProvider.requiresAuth()) {
                openTableFirebase(form)
            } else if (!remoteConfigRepository.isEnabled()) {
                openTableFirebase(form)
            } else {
                val orderId = networkTableDataSource.openTable(form)
                networkBillDataSource.waitingForTableAcknowledge(orderId)
            }
        } catch (_: ApiException) {
            openTableFirebase(form)
        }
    }

    private suspend fun openTableFirebase(form: OpenTableForm) {
        // Both branches pass the same auth flag, the stored session id for the table and the
        // current schema type; only the receiving source differs.
        if (!buildConfigProvider.requiresAuth()) {
            networkFSBillDataSource.saveSession(form, featureFlagStorage.isFirebaseAuth, localTableDataSource.getSessionIdForTable(form.tableId), featureFlagStorage.schemaType)
        } else {
            networkWNBillDataSource.saveLink(form, featureFlagStorage.isFirebaseAuth, localTableDataSource.getSessionIdForTable(form.tableId), featureFlagStorage.schemaType)
        }
    }

    override suspend fun getSchemaType(force: Boolean): ViewMode {
        // With force set, the remote value is stored first, so the setting read afterwards is the
        // fresh one; without it, no network call is made.
        return if (force) {
            fetchSchemaOnFirebase()
            featureFlagStorage.schemaType
        } else {
            featureFlagStorage.schemaType
        }
    }

    override suspend fun fetchZones(isNetwork: Boolean) {
        val zones = localTableDataSource.getZones()
        // Unlike getZones, isNetwork true overwrites the cache even when it already holds zones.
        if (zones.isNullOrEmpty() || isNetwork) {
            val newZones = networkTableDataSource.getZones(restaurantRepository.getDetail().branch.id)
            localTableDataSource.saveZones(newZones)
        }
    }

    override suspend fun getTables(code: Long): List<Table> {
        // A null result from the local store becomes DataNotFoundException, while an empty list is
        // returned as is.
        return localTableDataSource.getTablesInZone(code) ?: throw DataNotFoundException()
    }

    private suspend fun fetchSchemaOnFirebase() {
        val viewType = networkTableDataSource.createBill(
            restaurantRepository.getDetail().branch.id,
            buildConfigProvider.getFirebasePath(false)
        )
        // Only an exact, case-sensitive "Layout" gives LAYOUT; any other value, such as "layout",
        // falls to HOST.
        val schemaType = when (viewType) {
            "Layout" -> ViewMode.LAYOUT
            else -> ViewMode.HOST
        }
        featureFlagStorage.schemaType = schemaType
    }

    override suspend fun clearLocalTables() {
        localTableDataSource.clear()
    }

    override suspend fun requestBill(branchId: String) {
        networkBillRequestDataSource.loadBranch(branchId)
    }

    override suspend fun getTableById(code: Long): Table {
        return localTableDataSource.getTable(code)
    }

    /**
     * The result comes from the local table-to-zone lookup for the code, with no network call.
     */
    override suspend fun getNextBillId(code: Long): Long {
        return localTableDataSource.getTableZoneId(code)
    }
}
