/*
 * Adapts NetworkWNBillDataSourceImpl to LinkDao. The constructor passes all ten dependencies, in
 * order, into one private instance. Each override forwards its arguments by position to a
 * differently named method there and returns that result unchanged. No state is kept besides that
 * instance, so behaviour, threading and errors all come from the delegate.
 */
package app.bill.network

import app.activitylog.LogRepository
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.OrderSummary
import app.common.EventPusher
import app.common.LocalClock
import app.common.MobilePathProvider
import app.mqtt.TokenRepository
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import app.promotion.PromotionService
import app.provider.RestaurantIdSource
import app.util.ConnectionState
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import form.OpenTableForm
import kotlinx.coroutines.flow.Flow

/**
 * The repositories' LinkDao: the Firebase order-node source (NetworkWNBillDataSourceImpl, built
 * from the same arguments) under the names the repositories call.
 */
class NetworkBillDataSourceImpl(
    databaseReference: DatabaseReference,
    pushBillEventProvider: EventPusher,
    billApi: PromotionService,
    timeProvider: LocalClock,
    buildConfigProvider: MobilePathProvider,
    activityLogDataSource: LogRepository,
    networkStateProvider: ConnectionState,
    mqttProvider: TokenRepository,
    staffAppProvider: RestaurantIdSource,
    gson: Gson
) : LinkDao {
    /**
     * Created once per adapter; every override shares this instance and whatever state it holds.
     */
    private val source: NetworkWNBillDataSource = NetworkWNBillDataSourceImpl(
        databaseReference, pushBillEventProvider, billApi, timeProvider, buildConfigProvider,
        activityLogDataSource, networkStateProvider, mqttProvider, staffAppProvider, gson
    )

    /**
     * name and sessionKey arrive as observeBillEvent's billId and firebasePath, in that order.
     */
    override fun observeLinkItems(name: String, sessionKey: String): Flow<BillEvent> =
        source.observeBillEvent(name, sessionKey)

    override fun observeLinkTags(key: String): Flow<BillEventResult> = source.observeCreateBill(key)

    /**
     * hasTarget is forwarded as the delegate's pathFlag.
     */
    override suspend fun insertSource(entity: CheckBillForm, hasTarget: Boolean) = source.insertSource(entity, hasTarget)

    override suspend fun listLinksByName(email: String): List<BillEvent> = source.fetchAllBill(email)

    override suspend fun insertTarget(entity: SendOrderForm, hasTarget: Boolean) = source.sendOrdersSelected(entity, hasTarget)

    override suspend fun removeLink(email: String) = source.removeLink(email)

    /**
     * old1 becomes billId and new1 becomes firebasePath in NetworkWNBillDataSource.renameLink.
     */
    override suspend fun renameLink(old1: String, new1: String) = source.renameLink(old1, new1)

    override suspend fun getLinkInfo(entity: GetOrderSummaryForm): OrderSummary = source.getOrderSummary(entity)

    /**
     * networkMode is passed in the branchUUID position of openTable, and tcpConnection as its
     * viewMode.
     */
    override suspend fun saveLink(entity: OpenTableForm, hasTarget: Boolean, networkMode: String, tcpConnection: ViewMode) =
        source.openTable(entity, hasTarget, networkMode, tcpConnection)
}
