/*
 * Adapts the Firebase bill source to SessionDao. The constructor builds one
 * NetworkFSBillDataSourceImpl from its own arguments, passed in the same order, and each
 * SessionDao method forwards to exactly one source method, renaming it but not changing arguments
 * or results. The source is private to this instance, so every call through one FeedDataSourceImpl
 * shares that single source's state.
 */
package app.bill.network

import app.activitylog.LogRepository
import app.bill.Bill
import app.bill.BillAction
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.OrderSummary
import app.bill.ZoneResult
import app.common.EventPusher
import app.common.LocalClock
import app.mqtt.TokenRepository
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import app.order.ServeOrderForm
import app.promotion.PromotionService
import app.provider.RestaurantIdSource
import app.util.ConnectionState
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import form.ChangeGuestSeatAmountForm
import form.OpenTableForm
import kotlinx.coroutines.flow.Flow

/**
 * The repositories' SessionDao: the Firebase bill source (NetworkFSBillDataSourceImpl, built from
 * the same arguments) under the names the repositories call.
 */
class FeedDataSourceImpl(
    databaseReference: DatabaseReference,
    pushBillEventProvider: EventPusher,
    billApi: PromotionService,
    timeProvider: LocalClock,
    activityLogDataSource: LogRepository,
    networkStateProvider: ConnectionState,
    mqttProvider: TokenRepository,
    staffAppProvider: RestaurantIdSource,
    gson: Gson
) : SessionDao {
    /**
     * Built once per instance at construction; nothing outside can reach it, so the only way in is
     * through the SessionDao methods below.
     */
    private val source: NetworkFSBillDataSource = NetworkFSBillDataSourceImpl(
        databaseReference, pushBillEventProvider, billApi, timeProvider, activityLogDataSource,
        networkStateProvider, mqttProvider, staffAppProvider, gson
    )

    /**
     * The flow methods return the source's flows unchanged; whether they are cold or shared, and
     * how they fail, is decided by the source.
     */
    override fun observeAllSessions(): Flow<ZoneResult> = source.observeCreateZone()

    override fun observeSessionNames(search: String): Flow<BillAction> = source.observeCreateBillFromZone(search)

    override fun observeItemByKeys(sessionKey: String, itemKey: String): Flow<Bill> =
        source.observeBillReader(sessionKey, itemKey)

    override fun observeLinks(name: String, sessionKey: String): Flow<BillEvent> =
        source.observeBillEvent(name, sessionKey)

    override fun observeTags(key: String): Flow<BillEventResult> = source.observeCreateBill(key)

    override suspend fun removeSession(k: String) = source.removeSession(k)

    override suspend fun deleteSession(k: String) = source.deleteSession(k)

    /**
     * The three insert methods map onto checkBill, changeGuestSeatAmount and sendOrdersSelected;
     * view and networkMode reach the source as its second and third arguments.
     */
    override suspend fun insertWithTarget(entity: CheckBillForm, view: String, networkMode: ViewMode) =
        source.checkBill(entity, view, networkMode)

    override suspend fun insertWithSource(entity: ChangeGuestSeatAmountForm, view: String, networkMode: ViewMode) =
        source.changeGuestSeatAmount(entity, view, networkMode)

    override suspend fun insertWithLink(entity: SendOrderForm, view: String, networkMode: ViewMode) =
        source.sendOrdersSelected(entity, view, networkMode)

    override suspend fun listItemsBySession(personId: Long): List<Bill> = source.fetchAllBillFromZone(personId)

    override suspend fun listLinksBySession(seatKey: Long, name: String): List<BillEvent> =
        source.fetchAllBill(seatKey, name)

    override suspend fun getSessionInfo(entity: GetOrderSummaryForm): OrderSummary = source.getOrderSummary(entity)

    /**
     * updateWithTarget is the serve-order call; its query string goes in the position the other
     * writes use for view.
     */
    override suspend fun updateWithTarget(entry: ServeOrderForm, query: String, networkMode: ViewMode) =
        source.serveOrder(entry, query, networkMode)

    override suspend fun renameSession(host: String, billId: String) = source.renameSession(host, billId)

    override suspend fun insertItemsForSession(entities: List<Bill>) = source.insertItemsForSession(entities)

    /**
     * Only this listing may answer null, exactly when the source's fetchAllBillReader does.
     */
    override suspend fun listItemsByTag(personId: Long, tag: String): List<Bill>? = source.fetchAllBillReader(personId, tag)

    /**
     * The argument order matters here: networkMode is a String and tcpConnection the ViewMode,
     * both passed positionally to openTable after hasTarget.
     */
    override suspend fun saveSession(entity: OpenTableForm, hasTarget: Boolean, networkMode: String, tcpConnection: ViewMode) =
        source.openTable(entity, hasTarget, networkMode, tcpConnection)

    override suspend fun updateLink(zoneUUID: String, billId: String) = source.updateLink(zoneUUID, billId)
}
