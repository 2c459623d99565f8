/*
 * Routes bill reads and writes between a local store and several remote sources, choosing the path
 * on each call. The choice depends on `buildConfigProvider.requiresAuth()`, on whether a form or
 * bill carries a table session id, on the remote config feature flag and on the stored schema
 * type. `refreshBills` builds one mutable id list that the private fetch helpers append to in
 * turn, and each helper saves its bills locally together with every id collected so far. Non-auth
 * branches read the host from `zenviRixCodeStorage` at call time and throw `MissingValueException`
 * when it is absent. Most `get` and `observe` members hand straight through to one source.
 */
package app.bill.network

import app.api.StaffApi
import app.bill.Bill
import app.bill.BillAction
import app.bill.BillAction2
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.BillPackage
import app.bill.OrderItem
import app.bill.OrderSelected
import app.bill.OrderSummary
import app.bill.ZoneResult
import app.bill3.BillRepository
import app.common.MobilePathProvider
import app.common.getFirebasePath
import app.model.Table
import app.network3.NetworkResult
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import app.order.ServeOrderForm
import app.order.model.Order
import app.order2.SendOrderRequest
import app.remote.RemoteApi
import app.restaurant.RestaurantRepository
import app.session.DeviceInfoStore
import app.settings2.AppSettings
import app.table.data.DataRepository
import form.ChangeGuestSeatAmountForm
import app.billing.SendBillRequest as FeedItem
import kotlinx.coroutines.flow.Flow
import me.melderix.foodstory.staff.core.api.HttpErrorException
import token.AccessTokenNotFoundException as MissingValueException
import remote.config.RemoteConfigRepository
import exception.NetworkException
import app.opentable.MqttRevampDisabledException as ServerException

class BillRepositoryImpl(
    private val networkFSBillDataSource: SessionDao,
    private val networkWNBillDataSource: LinkDao,
    private val networkBillDataSource: NetworkBillDataSource,
    private val networkOrderDataSource: RemoteApi,
    private val networkBillRequestDataSource: StaffApi,
    private val localBillDataSource: LocalBillDataSource,
    private val localTableDataSource: DataRepository,
    private val restaurantRepository: RestaurantRepository,
    private val zenviRixCodeStorage: DeviceInfoStore,
    private val featureFlagStorage: AppSettings,
    private val buildConfigProvider: MobilePathProvider,
    private val remoteConfigRepository: RemoteConfigRepository
) : BillRepository {

    /**
     * Picks the fetch by schema type: `LAYOUT` lists bills by session id only, `HOST` lists them
     * by session id plus host, and any other value adds nothing, so the list keeps only ids
     * gathered earlier.
     */
    private suspend fun fetchBillsByViewMode(uuid: Long, list: MutableList<String>) = when (featureFlagStorage.getSchemaType()) {
        ViewMode.LAYOUT -> fetchBillsFromLayout(uuid, list)
        ViewMode.HOST -> fetchBillsFromHost(uuid, list)
        else -> Unit
    }

    /**
     * On the auth path only `firebasePath` is used and `uuid` is ignored; otherwise only `uuid`
     * matters and `firebasePath` is ignored.
     */
    private suspend fun fetchBillsForRestaurant(uuid: Long, firebasePath: String, list: MutableList<String>) {
        if (buildConfigProvider.requiresAuth()) {
            fetchBillsFromWN(firebasePath, list)
        } else {
            fetchBillsByViewMode(uuid, list)
        }
    }

    /**
     * Bills listed by tag take priority, and only when that result is null or empty does it fall
     * back to session links, saved as events instead of bills. The ids passed to the save include
     * earlier ones: with `["a"]` already in the list and tagged bills `b` and `c`, it saves `[b,
     * c]` alongside ids `[a, b, c]`.
     */
    private suspend fun fetchBillsFromHost(uuid: Long, list: MutableList<String>) {
        val host: String = zenviRixCodeStorage.getHost() ?: throw MissingValueException()
        val items: List<Bill>? = networkFSBillDataSource.listItemsByTag(uuid, host)

        if (items.isNullOrEmpty()) {
            val links: List<BillEvent> = networkFSBillDataSource.listLinksBySession(uuid, host).orEmpty()
            list.addAll(links.map { it.billId })
            localBillDataSource.saveBillEventsAndIds(links, list)
        } else {
            list.addAll(items.map { it.billId })
            localBillDataSource.saveBillsAndIds(items, list)
        }
    }

    private suspend fun fetchBillsFromLayout(uuid: Long, list: MutableList<String>) {
        // A null result becomes empty, so no ids are added, but the save still runs with an empty
        // bill list and whatever ids the list already held.
        val items: List<Bill> = networkFSBillDataSource.listItemsBySession(uuid).orEmpty()
        list.addAll(items.map { it.billId })
        localBillDataSource.saveBillsAndIds(items, list.toList())
    }

    /**
     * Unlike the other helpers, this returns its ids instead of appending them, and saves bills
     * without ids. It covers every table currently stored locally.
     */
    private suspend fun fetchBillsFromMqtt(uuid: Long): List<String> {
        val tableIds: List<Table> = localTableDataSource.getAllTables()
        val items: List<Bill> = networkBillDataSource.fetchBillsByIds(uuid, tableIds)
        localBillDataSource.saveBills(items)
        return items.map { it.billId }
    }

    /**
     * Follows the same append-then-save pattern as the host fallback, keyed by the firebase path
     * instead of a host.
     */
    private suspend fun fetchBillsFromWN(firebasePath: String, list: MutableList<String>) {
        val links: List<BillEvent> = networkWNBillDataSource.listLinksByName(firebasePath).orEmpty()
        list.addAll(links.map { event -> event.billId })
        localBillDataSource.saveBillEventsAndIds(links, list.toList())
    }


    /**
     * The local delete runs first, so if the host lookup below throws, the bill is already gone
     * locally while the remote rename never happens.
     */
    override suspend fun deleteBill(billId: String) {
        localBillDataSource.deleteBill(billId)
        val firebasePath: String = buildConfigProvider.getFirebasePath(featureFlagStorage.isFirebaseAuth())
        if (buildConfigProvider.requiresAuth()) {
            networkWNBillDataSource.renameLink(billId, firebasePath)
        } else {
            val host: String = zenviRixCodeStorage.getHost() ?: throw MissingValueException()
            networkFSBillDataSource.renameSession(host, billId)
        }
    }

    override suspend fun updateBill(bill: Bill) {
        localBillDataSource.updateBill(bill)
    }

    /**
     * `run` yields whichever flow the branch builds; the host is read when this is called, not
     * when the flow is collected, so a missing host throws right here.
     */
    override fun observeBillItems(billId: String): Flow<BillEvent> = run {
        val firebasePath: String = if (featureFlagStorage.isFirebaseAuth()) buildConfigProvider.getFirebasePath(isAuth = true) else buildConfigProvider.getFirebasePath()
        if (buildConfigProvider.requiresAuth()) {
            networkWNBillDataSource.observeLinkItems(billId, firebasePath)
        } else {
            val host: String = zenviRixCodeStorage.getHost() ?: throw MissingValueException()
            networkFSBillDataSource.observeLinks(host, billId)
        }
    }

    override suspend fun removeBillById(id: Long) {
        localBillDataSource.removeBillById(id)
    }

    /**
     * Only the non-auth path archives, and only in the local store; under auth this call does
     * nothing.
     */
    override suspend fun archiveBill(billId: String) {
        if (buildConfigProvider.requiresAuth().not()) {
            localBillDataSource.archiveBill(billId)
        }
    }

    /**
     * Always uses the FS source and host, whatever `requiresAuth()` returns.
     */
    override fun observeBill(billId: String): Flow<Bill> {
        val host: String = zenviRixCodeStorage.getHost() ?: throw MissingValueException()
        return networkFSBillDataSource.observeItemByKeys(host, billId)
    }

    /**
     * Priority order: a table session id wins over the auth path, which wins over the FS path. On
     * the session path, the order id returned by the send is used to fetch the order, which is
     * saved locally only when the fetch finds it.
     */
    override suspend fun saveItem(form: SendOrderForm): Unit = run {
        if (form.tableSessionId != null) {
            val orderId: String = networkOrderDataSource.sendOrder(form)
            val order: Order? = networkBillDataSource.fetchOrder(orderId)
            order?.let { localBillDataSource.saveOrder(it) }
        } else if (buildConfigProvider.requiresAuth()) {
            networkWNBillDataSource.insertTarget(form, featureFlagStorage.isFirebaseAuth())
        } else {
            // The session id may be null and is passed on as is, together with the schema type.
            val uuid: String? = localTableDataSource.getSessionIdForTable(form.tableId)
            networkFSBillDataSource.insertWithLink(form, uuid, featureFlagStorage.getSchemaType())
        }
        // Runs after whichever branch was taken, clearing local bills for the table; if that
        // branch throws, the local bills stay.
        localBillDataSource.deleteBillsByTableId(form.tableId)
    }

    override fun observeSummary(): Flow<BillEventResult> {
        val firebasePath: String = if (featureFlagStorage.isFirebaseAuth()) buildConfigProvider.getFirebasePath(isAuth = true) else buildConfigProvider.getFirebasePath()
        if (buildConfigProvider.requiresAuth()) return networkWNBillDataSource.observeLinkTags(firebasePath)
        val host: String = zenviRixCodeStorage.getHost() ?: throw MissingValueException()
        return networkFSBillDataSource.observeTags(host)
    }

    override suspend fun clearAllBills(): Unit = run {
        featureFlagStorage.setShowTutorialEditOrder(value = false)
    }

    /**
     * The direct `login`/`register` calls are used only when the feature flag is on and the stored
     * bill has a table session id. Which one runs depends on the stored item's current `isServe`
     * value: `true` calls `login`, `false` calls `register`.
     */
    override suspend fun saveSettings(form: ServeOrderForm): Unit = run {
        val order: Bill = localBillDataSource.getBillById(form.tableId)
        val mqttUuid: String? = order.tableSessionId
        val orderItem: OrderItem = localBillDataSource.findOrderItemById(form.id)
        val isEnable: Boolean = orderItem.isServe
        if (remoteConfigRepository.isFeatureEnabled() && mqttUuid != null) {
            if (isEnable) {
                networkOrderDataSource.login(form.id, form.orderId)
            } else {
                networkOrderDataSource.register(form.id, form.orderId)
            }
        } else {
            // Fallback when the flag is off or the bill has no session: writes through the FS
            // source, with a session id that may be null.
            val uuid: String? = localTableDataSource.getSessionIdForTable(form.tableId)
            networkFSBillDataSource.updateWithTarget(form, uuid, featureFlagStorage.getSchemaType())
        }
    }


    /**
     * A bill with a session id still goes through plain `saveBill` when the feature flag is off;
     * both conditions are needed for `saveBillWithSession`.
     */
    override suspend fun insertBill(bill: Bill): Unit = run {
        if (remoteConfigRepository.isFeatureEnabled() && bill.tableSessionId != null) {
            localBillDataSource.saveBillWithSession(bill)
        } else {
            localBillDataSource.saveBill(bill)
        }
    }

    override suspend fun deleteItem(name: String) {
        networkFSBillDataSource.deleteSession(name)
    }

    override suspend fun saveReceipt(form: ChangeGuestSeatAmountForm): Unit = run {
        val orderId: String? = form.tableSessionId
        // A table session id sends the guest amount straight to the staff API. Otherwise it is
        // written through the FS source for the table's session.
        if (orderId != null) {
            networkBillRequestDataSource.updateBranch(orderId, form.guestAmount)
        } else {
            val uuid: String? = localTableDataSource.getSessionIdForTable(form.tableId)
            networkFSBillDataSource.insertWithSource(form, uuid, featureFlagStorage.getSchemaType())
        }
    }


    /**
     * The restaurant's branch id serves as the uuid for every fetch below.
     */
    override suspend fun refreshBills() {
        val uuid: Long = restaurantRepository.getDetail().branch.id
        val firebasePath: String = buildConfigProvider.getFirebasePath(featureFlagStorage.isFirebaseAuth())
        val list: MutableList<String> = mutableListOf()
        // Only these three exception types are caught, and a catch can fire after part of the list
        // is filled. If the MQTT fetch throws, the list is empty and the restaurant fetch runs
        // once in the catch. If the restaurant fetch itself throws, it runs again on the same
        // list, which may already hold the MQTT ids. Any other exception, or one thrown inside a
        // catch, propagates to the caller.
        try {
            if (remoteConfigRepository.isFeatureEnabled()) {
                list.addAll(fetchBillsFromMqtt(uuid))
            }
            fetchBillsForRestaurant(uuid, firebasePath, list)
        } catch (_: ServerException) {
            // On failure, still load the bills from the restaurant's own source
            fetchBillsForRestaurant(uuid, firebasePath, list)
        } catch (_: HttpErrorException) {
            fetchBillsForRestaurant(uuid, firebasePath, list)
        } catch (_: NetworkException) {
            fetchBillsForRestaurant(uuid, firebasePath, list)
        }
    }

    /**
     * Deletes locally before the FS update, with no auth branch: the FS source is used every time.
     */
    override suspend fun removeBillFromZone(zoneUUID: String, billId: String) {
        localBillDataSource.deleteBill(billId)
        networkFSBillDataSource.updateLink(zoneUUID, billId)
    }

    /**
     * Follows the same priority as `saveItem`, but makes no local change afterwards.
     */
    override suspend fun saveBill(form: CheckBillForm): Unit = run {
        if (form.tableSessionId != null) {
            networkBillRequestDataSource.submitForm(form)
        } else if (buildConfigProvider.requiresAuth()) {
            networkWNBillDataSource.insertSource(form, featureFlagStorage.isFirebaseAuth())
        } else {
            val uuid: String? = localTableDataSource.getSessionIdForTable(form.tableId)
            networkFSBillDataSource.insertWithTarget(form, uuid, featureFlagStorage.getSchemaType())
        }
    }

    override fun observeBills(): Flow<List<Bill>> {
        return localBillDataSource.observeAll()
    }

    override suspend fun syncBills() {
        // Bills are read before `clearAll` so that the FS branch can still hand them to
        // `insertItemsForSession`; reading them after the clear would pass an empty list. On the
        // auth path the list is not used. A missing host throws after the local store is already
        // cleared.
        val bills: List<Bill> = localBillDataSource.getAllBills()
        localBillDataSource.clearAll()
        val firebasePath: String = if (featureFlagStorage.isFirebaseAuth()) buildConfigProvider.getFirebasePath(isAuth = true) else buildConfigProvider.getFirebasePath()
        if (buildConfigProvider.requiresAuth()) {
            networkWNBillDataSource.removeLink(firebasePath)
        } else {
            val host: String = zenviRixCodeStorage.getHost() ?: throw MissingValueException()
            // The session's listeners are detached, then each stored bill's listener under its
            // zone, found from the bills read before the local store was cleared.
            networkFSBillDataSource.removeSession(host)
            networkFSBillDataSource.insertItemsForSession(bills)
        }
    }


    override suspend fun getBillItems(id: Long): List<BillPackage> {
        return localBillDataSource.getBillItems(id)
    }

    override fun observeBillById(id: Long): Flow<Bill?> {
        return localBillDataSource.observeBillById(id)
    }

    override suspend fun getBillPayments(id: Long): List<OrderItem> {
        return localBillDataSource.getBillPayments(id)
    }

    override suspend fun setBillPaid(id: Long, paid: Boolean) {
        localBillDataSource.setBillPaid(id, paid)
    }

    override fun observeBillParticipants(id: Long): Flow<List<OrderSelected>> {
        return localBillDataSource.observeBillParticipants(id)
    }

    override fun observeBillsResult(): Flow<NetworkResult<BillAction2>> {
        return networkBillDataSource.observeBillActions()
    }

    override suspend fun getBillById(id: Long): Bill {
        return localBillDataSource.getBillById(id)
    }

    override fun observePayments(): Flow<NetworkResult<OrderItem>> {
        return networkBillDataSource.observeOrderItems()
    }

    override fun observeBillPayments(id: Long): Flow<List<OrderItem>> {
        return localBillDataSource.observeBillPayments(id)
    }

    override fun observeNotices(): Flow<NetworkResult<SendOrderRequest>> {
        return networkBillDataSource.observeSendOrderRequests()
    }

    /**
     * Reads from the FS source regardless of `requiresAuth()`.
     */
    override fun observeTotals(): Flow<ZoneResult> {
        return networkFSBillDataSource.observeAllSessions()
    }

    override suspend fun getBillParticipants(id: Long): List<OrderSelected> {
        return localBillDataSource.getBillParticipants(id)
    }

    override suspend fun updateItemQuantity(billId: String, quantity: Int) {
        localBillDataSource.updateItemQuantity(billId, quantity)
    }

    override suspend fun updateItemPrice(billId: String, price: Double) {
        localBillDataSource.updateItemPrice(billId, price)
    }

    override fun observeBillItemList(id: Long): Flow<List<BillPackage>> {
        return localBillDataSource.observeBillItemList(id)
    }

    override suspend fun updateItem(item: BillEvent): Unit = run {
        localBillDataSource.updateItem(item)
    }

    override suspend fun updateParticipant(item: OrderSelected): Unit = run {
        localBillDataSource.updateParticipant(item)
    }

    override suspend fun getAllBills(): List<Bill> {
        return localBillDataSource.getAllBills()
    }

    override fun observeFeed(): Flow<NetworkResult<FeedItem>> {
        return networkBillDataSource.observeFeedItems()
    }

    /**
     * Keyed by zone uuid on the FS source, with no auth or host check.
     */
    override fun observeDetail(zoneUUID: String): Flow<BillAction> {
        return networkFSBillDataSource.observeSessionNames(zoneUUID)
    }

    override suspend fun markBillSynced(billId: String) {
        localBillDataSource.markBillSynced(billId)
    }

    /**
     * The `!!` turns a null result from either source into a `NullPointerException` instead of
     * returning null.
     */
    override suspend fun addItem(form: GetOrderSummaryForm): OrderSummary {
        return if (buildConfigProvider.requiresAuth()) {
            networkWNBillDataSource.getLinkInfo(form)!!
        } else {
            networkFSBillDataSource.getSessionInfo(form)!!
        }
    }

    override suspend fun getOrderSelectedById(id: String): OrderSelected? {
        return localBillDataSource.getOrderSelectedById(id)
    }

    override suspend fun hasBills(): Boolean {
        return featureFlagStorage.isShowTutorialEditOrder()
    }

    /**
     * The range pair is passed unchanged to the local lookup, which returns null when nothing
     * matches.
     */
    override suspend fun findParticipantByRange(range: Pair<Long, Long>): OrderSelected? {
        return localBillDataSource.findParticipantByRange(range)
    }


}
