/*
 * Reads and watches bill data kept in the realtime database under staff_mobile/room_<id>, and
 * sends bill changes as events through the event pusher. One-shot reads suspend on a single-value
 * listener and hand the snapshot to the private DataSnapshot extensions, which build Bill or
 * BillEvent values through the mapper objects. Each observe function is a callbackFlow: a nested
 * listener sends into the flow, and an awaitClose action detaches that listener and clears the
 * field or map entry that tracks it. The session functions detach the same tracked listeners from
 * outside a flow. Each push function maps a form, pushes it, and on failure logs the form and
 * throws through pushEventFailed.
 */
package app.bill.network

import app.activitylog.LogRepository
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import app.bill.Bill
import app.bill.BillAction
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.OrderSummary
import app.bill.ZoneResult
import app.common.EventPusher
import app.common.LocalClock
import app.convert.BillItemMapper
import app.convert.BillMapper
import app.convert.BillMapper2
import app.convert.NetworkBillSummaryMapper
import app.convert.OrderMapper
import app.network3.successOrThrow
import app.network4.BillOrder
import app.network4.BillOrderIngredient
import app.network4.BillOrderOption
import app.network4.ErrorCode
import app.network4.GetOrderSummaryResponse
import app.network4.NetworkBill
import app.network4.NetworkBillEvent
import app.network4.NetworkBillSubPackage
import app.network4.NetworkOrder
import app.network4.NetworkOrderIngredient
import app.network4.NetworkOrderOption
import app.network4.NetworkOrderSummary2
import app.network4.NetworkTransferOrder
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import app.order.ServeOrderForm
import app.promotion.PromotionService
import app.provider.RestaurantIdSource
import app.util.ConnectionState
import app.mqtt.TokenRepository
import app.zone.RestaurantDtoMapper
import form.ChangeGuestSeatAmountForm
import form.OpenTableForm
import app.mapper4.ExternalAccountMapper
import app.mapper4.ReceiptMapper
import app.mapper4.ServiceRequestMapper
import app.mapper4.TableSessionMapper
import app.bill.BillEventException
import exception.GetBillException
import exception.NetworkException
import me.melderix.foodstory.staff.core.api.toResult
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ChildEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.suspendCoroutine
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import app.bill.ItemAction
import com.google.firebase.database.DatabaseError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Every database path is rebuilt from staffAppProvider.getRestaurantId() at the moment of each
 * call. Attach and detach therefore reach the same node only while that id stays the same between
 * them.
 */
class NetworkFSBillDataSourceImpl(
    private val databaseReference: DatabaseReference,
    private val pushBillEventProvider: EventPusher,
    private val billApi: PromotionService,
    private val timeProvider: LocalClock,
    private val activityLogDataSource: LogRepository,
    private val networkStateProvider: ConnectionState,
    private val mqttProvider: TokenRepository,
    private val staffAppProvider: RestaurantIdSource,
    private val gson: Gson
): NetworkFSBillDataSource {

    /**
     * This single listener is shared by the host/<host> node and the room's order node. It is set
     * by observeCreateBill and cleared by that flow's close action or by removeSession. While it
     * is non-null, later observeCreateBill collections attach nothing.
     */
    private var hostListener: ChildEventListener? = null
    /**
     * This listener sits on the room's zoneId node. It is set by observeCreateZone and cleared by
     * that flow's close action or by insertItemsForSession. While it is non-null, later
     * observeCreateZone collections attach nothing.
     */
    private var zoneListener: ChildEventListener? = null

    /**
     * Keyed by bill id, this map holds one child listener per bill under host/<host>/<billId>.
     * observeBillEvent adds an entry only when none exists for that bill.
     */
    private val hostBillListeners = mutableMapOf<String, ChildEventListener>()
    /**
     * Keyed by bill id, this map holds value listeners on a bill's "bill" node. observeBillReader
     * overwrites the entry on every collection, so two collections of the same bill leave only the
     * later listener here.
     */
    private val billEventListeners = mutableMapOf<String, ValueEventListener>()
    /**
     * Keyed by zone UUID, this map holds child listeners on zoneId/<zoneUUID>.
     * observeCreateBillFromZone adds an entry only when none is stored for that zone.
     */
    private val zoneBillListeners = mutableMapOf<String, ChildEventListener>()

    /**
     * Reads the room's whole zoneId node once and flattens it, zone by zone, into bills via
     * parseZoneBills.
     */
    override suspend fun fetchAllBillFromZone(zoneId: Long): List<Bill> {
        // Suspends until the continuation passed to ResumeOnZoneValueListener is resumed; the
        // snapshot it resumes with becomes result.
        val result = suspendCoroutine<DataSnapshot?> {
            val opsRef = databaseReference
                .child("staff_mobile")
                .child("room_$zoneId")
                .child("zoneId")

            opsRef.addListenerForSingleValueEvent(ResumeOnZoneValueListener(it))
        }

        // A null snapshot is turned into GetBillException, not into an empty list.
        if(result != null) return result.parseZoneBills()
        else throw GetBillException("result is null")
    }

    /**
     * Reads host/<host> once; parseBills keeps only the entries flagged by the owner or the
     * reader.
     */
    override suspend fun fetchAllBill(roomId: Long, host: String): List<BillEvent> {
        val result = suspendCoroutine<DataSnapshot?> {
            val opsRef = databaseReference
                .child("staff_mobile")
                .child("room_$roomId")
                .child("host")
                .child(host)

            opsRef.addListenerForSingleValueEvent(ResumeOnBillValueListener(it))
        }

        // A null snapshot throws here, while fetchAllBillReader returns null for the same case.
        if(result != null) return result.parseBills()
        else throw GetBillException("result is null")
    }

    /**
     * Reads the same node as fetchAllBill but parses each child's "bill" node into a Bill. Returns
     * null when the snapshot is null or when parseReaderBills gives null.
     */
    override suspend fun fetchAllBillReader(roomId: Long, host: String): List<Bill>? {
        val result = suspendCoroutine<DataSnapshot?> {
            val opsRef = databaseReference
                .child("staff_mobile")
                .child("room_$roomId")
                .child("host")
                .child(host)

            opsRef.addListenerForSingleValueEvent(ResumeOnReaderValueListener(it))
        }

        return result?.parseReaderBills()
    }

    /**
     * Maps the form to its network shape and pushes it for the form's branch, host and bill. On
     * failure the mapped form goes to pushEventFailed.
     */
    override suspend fun serveOrder(bill: ServeOrderForm, param1: String, param2: ViewMode) {
        val networkForm = ReceiptMapper.INSTANCE.toReceipt(bill)

        val event = pushBillEventProvider.pushEvent(
            form = networkForm,
            pBranchId = bill.getBranchId(),
            pHost = bill.getHost(),
            pBillId = bill.getBillId(),
            pParam1 = param1,
            pParam2 = param2
        )

        // pushEventFailed always throws BillEventException, so a failed push ends this call with
        // that exception.
        if(!event.isSuccess)
            pushEventFailed(networkForm, event.errorType)
    }

    /**
     * Pushes the guest-seat event keyed by the bill's child reference. It then writes the new
     * amount straight into the database through updateChildOpenTable.
     */
    override suspend fun changeGuestSeatAmount(
        bill: ChangeGuestSeatAmountForm,
        pParam1: String,
        pParam2: ViewMode
    ) {
        val networkForm = ExternalAccountMapper.INSTANCE.toAccount(bill)

        val event = pushBillEventProvider.pushEvent(
            form = networkForm,
            pBranchId = bill.getBranchId(),
            pHost = bill.getHost(),
            pBillId = bill.getBillIdChildReference(),
            pParam1 = pParam1,
            pParam2 = pParam2
        )

        if(!event.isSuccess)
            pushEventFailed(networkForm, event.errorType)

        // This line is reached only when the push succeeded, because pushEventFailed throws. A
        // failed push leaves the stored guest amount unchanged.
        updateChildOpenTable(bill, pParam1, pParam2)
    }

    /**
     * Detaches the zone-bill listener stored under the given key from zoneId/<key> and drops its
     * entry. Nothing happens when no entry exists.
     */
    override suspend fun deleteSession(host: String) {
        zoneBillListeners[host]?.let {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("zoneId")
                .child(host)
                .removeEventListener(it)
            zoneBillListeners.remove(host)
        }
    }

    /**
     * Detaches every zone-side listener and empties the tracking maps. The order is the zoneId
     * listener, then each per-zone listener, then each bill value listener.
     */
    override suspend fun insertItemsForSession(items: List<Bill>) {
        zoneListener?.let {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("zoneId")
                .removeEventListener(it)
            zoneListener = null
        }

        // Each per-zone listener is detached from zoneId/<zoneUUID>, the node
        // observeCreateBillFromZone attached it to.
        zoneBillListeners.forEach { (key, value) ->
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("zoneId")
                .child(key)
                .removeEventListener(value)
        }

        zoneBillListeners.clear()

        // A listener's zone is found by matching its key to a bill id in items. For example, key
        // "b1" with bill b1 in zone "z1" is detached from zoneId/z1/b1/bill. A key with no
        // matching bill is not detached here, though clear() below still drops it.
        billEventListeners.forEach { (key, value) ->
            val zone = items.firstOrNull { bill -> bill.getBillId() == key }?.getZoneUUID()

            zone?.let {
                databaseReference
                    .child("staff_mobile")
                    .child("room_${staffAppProvider.getRestaurantId()}")
                    .child("zoneId")
                    .child(zone)
                    .child(key)
                    .child("bill")
                    .removeEventListener(value)
            }

        }

        billEventListeners.clear()
    }

    /**
     * Builds a calculation request from the form's menus and packages, sends it to
     * billApi.calculate and maps the summary that comes back.
     */
    override suspend fun getOrderSummary(request: GetOrderSummaryForm): OrderSummary {
        val packages = request.getMenus().map { OrderMapper.INSTANCE.toOrder(it) }
        // A null package list becomes an empty list, so the request always carries a packages
        // list.
        val buffetPackages = request.getPackages()
            ?.map { BillItemMapper.INSTANCE.toBillItemVo(it) }
            ?: listOf()
        val summaryRequest = NetworkOrderSummary2(
            branchId = request.getBranchId(),
            branchUUID = request.getBranchUUID(),
            packages = buffetPackages,
            menus = packages
        )

        val result = billApi.calculate(summaryRequest)

        // successOrThrow throws on a failed call, before the status below is checked.
        val data: GetOrderSummaryResponse = result.toResult().successOrThrow()

        val status = data.networkStatus
        // A missing status and any code other than 200 both throw. For example, statusCode 500
        // throws NetworkException with that status's message and responseCode, while a null status
        // passes two nulls.
        if(status == null || status.statusCode != 200)
            throw NetworkException(status?.message, status?.responseCode)

        // Returns from the function as soon as a summary is present and the mapper gives a
        // non-null result.
        data
            .networkOrderSummary
            ?.let { NetworkBillSummaryMapper.INSTANCE.map(it) }
            ?.let { return it }

        // Reached when the response has no summary or the mapper gives null.
        throw NetworkException()
    }

    /**
     * Emits zone updates and deletions seen on the room's zoneId node.
     */
    override fun observeCreateZone(): Flow<ZoneResult> = callbackFlow {

        val zoneListener = ZoneUpdateListener(this)
        // A collection attaches its own listener only when none is stored. A collection started
        // while another is active attaches nothing and just waits on awaitClose.
        if(this@NetworkFSBillDataSourceImpl.zoneListener == null) {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("zoneId")
                .addChildEventListener(zoneListener)

            this@NetworkFSBillDataSourceImpl.zoneListener = zoneListener
        }

        // Runs when the flow closes or is cancelled, including after onCancelled. It detaches
        // whichever listener is stored in zoneListener, which is not necessarily this collection's
        // listener.
        awaitClose(PushZoneAndClearAction(this@NetworkFSBillDataSourceImpl))
    }

    /**
     * Emits bill changes and removals seen under host/<host> and under the room's order node.
     */
    override fun observeCreateBill(host: String): Flow<BillEventResult> = callbackFlow {

        val hostOrderListener = OrderChildListener(this@NetworkFSBillDataSourceImpl, host, this)

        // The same listener object is attached to both nodes, so one stored reference is enough to
        // detach from both. Only the first collection made while hostListener is null attaches.
        if(hostListener == null) {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .addChildEventListener(hostOrderListener)

            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("order")
                .addChildEventListener(hostOrderListener)

            hostListener = hostOrderListener
        }

        // Runs on close or cancellation and clears hostListener, so a later collection can attach
        // again.
        awaitClose(PushHostAndOrderAction(this@NetworkFSBillDataSourceImpl, host))

    }

    /**
     * Detaches both listeners tracked for one bill under host/<host> and drops each map entry.
     * These are the child listener on the bill node and the value listener on its "bill" child.
     */
    override suspend fun renameSession(host: String, billId: String) {

        hostBillListeners[billId]?.let {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .child(billId).removeEventListener(it)
            hostBillListeners.remove(billId)
        }

        billEventListeners[billId]?.let {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .child(billId)
                .child("bill")
                .removeEventListener(it)
            billEventListeners.remove(billId)
        }
    }

    /**
     * Emits Change and Remove actions for the bills of one zone.
     */
    override fun observeCreateBillFromZone(zoneUUID: String): Flow<BillAction> = callbackFlow {

        val zoneChildListener = ZoneChildListener(this, zoneUUID, this@NetworkFSBillDataSourceImpl)

        // There is one listener per zone UUID. A second collection for the same zone attaches
        // nothing while the first collection's entry stays stored.
        if(zoneBillListeners[zoneUUID] == null) {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("zoneId")
                .child(zoneUUID)
                .addChildEventListener(zoneChildListener)

            zoneBillListeners[zoneUUID] = zoneChildListener
        }

        awaitClose(PushZoneEntryAction(this@NetworkFSBillDataSourceImpl, zoneUUID))
    }

    /**
     * Pushes the open-table event; isAccount is forwarded as isBroadcastEnabled.
     */
    override suspend fun openTable(
        form: OpenTableForm,
        isAccount: Boolean,
        pParam1: String,
        pParam2: ViewMode
    ) {
        val networkForm = RestaurantDtoMapper.INSTANCE.toRestaurant(form)

        val event = pushBillEventProvider
            .pushEvent(
                form = networkForm,
                pBranchId = form.getBranchId(),
                pHost = form.getHost(),
                pBillId = form.getBillIdChildReference(),
                isBroadcastEnabled = isAccount,
                pParam1 = pParam1,
                pParam2 = pParam2
            )

        if(!event.isSuccess)
            pushEventFailed(networkForm, event.errorType)
    }

    /**
     * Detaches the bill value listener from zoneId/<zoneUUID>/<billId>/bill and drops its entry.
     * Nothing happens when no listener is stored for billId.
     */
    override suspend fun updateLink(zoneUUID: String, billId: String) {
        billEventListeners[billId]?.let {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("zoneId")
                .child(zoneUUID)
                .child(billId)
                .child("bill")
                .removeEventListener(it)

            billEventListeners.remove(billId)
        }
    }

    /**
     * Emits the parsed Bill each time host/<host>/<billId>/bill changes.
     */
    override fun observeBillReader(
        host: String,
        billId: String
    ): Flow<Bill> = callbackFlow {
        val billValueListener = BillValueListener(this, this@NetworkFSBillDataSourceImpl)

        // Unlike the other observers, this one attaches on every collection without checking the
        // map first.
        databaseReference
            .child("staff_mobile")
            .child("room_${staffAppProvider.getRestaurantId()}")
            .child("host")
            .child(host)
            .child(billId)
            .child("bill")
            .addValueEventListener(billValueListener)

        billEventListeners[billId] = billValueListener

        // The close action receives this collection's own listener, so it detaches exactly that
        // listener. It then drops the map entry, whatever that entry holds.
        awaitClose(PushBillAction(this@NetworkFSBillDataSourceImpl, host, billId, billValueListener))
    }

    /**
     * Pushes the selected orders as a table-session event; a failure goes to pushEventFailed.
     */
    override suspend fun sendOrdersSelected(
        sendOrder: SendOrderForm,
        param1: String,
        param2: ViewMode
    ) {
        val networkForm = TableSessionMapper.INSTANCE.toTableSession(sendOrder)

        val event = pushBillEventProvider.pushEvent(
            form = networkForm,
            pBranchId = sendOrder.getBranchId(),
            pHost = sendOrder.getHost(),
            pBillId = sendOrder.getBillId(),
            pParam1 = param1,
            pParam2 = param2
        )

        if(!event.isSuccess)
            pushEventFailed(networkForm, event.errorType)
    }

    /**
     * Emits the owner- or reader-flagged entries that are added or changed under one bill.
     */
    override fun observeBillEvent(
        host: String,
        billId: String
    ): Flow<BillEvent> = callbackFlow {
        val billListener = HostChildListener(this@NetworkFSBillDataSourceImpl, billId, this)

        if(hostBillListeners[billId] == null) {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .child(billId)
                .addChildEventListener(billListener)

            hostBillListeners[billId] = billListener
        }

        awaitClose(SyncHostEntryAction(this@NetworkFSBillDataSourceImpl, billId, host))
    }

    /**
     * Detaches all host-side listeners for the given host. These are the shared host/order
     * listener, each per-bill child listener and each bill value listener.
     */
    override suspend fun removeSession(host: String) {

        hostListener?.let {
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .removeEventListener(it)
            // The same listener is also removed from the order node, because observeCreateBill
            // attached it there too.
            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("order")
                .removeEventListener(it)
            hostListener = null
        }

        // Each stored bill listener is detached from host/<host>/<billId>, using the host passed
        // to this call.
        hostBillListeners.forEach { (key, value) ->

            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .child(key)
                .removeEventListener(value)
        }
        hostBillListeners.clear()

        // These listeners are detached but, unlike hostBillListeners, their entries stay in
        // billEventListeners after the loop.
        billEventListeners.forEach { (key, value) ->

            databaseReference
                .child("staff_mobile")
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .child(key)
                .child("bill")
                .removeEventListener(value)
        }
    }

    /**
     * Pushes a check-bill event for the form's branch, host and bill; a failure goes to
     * pushEventFailed.
     */
    override suspend fun checkBill(
        bill: CheckBillForm,
        param1: String,
        param2: ViewMode
    ) {
        val networkForm = ServiceRequestMapper.INSTANCE.toServiceRequest(bill)

        val event = pushBillEventProvider.pushEvent(
            form = networkForm,
            pBranchId = bill.getBranchId(),
            pHost = bill.getHost(),
            pBillId = bill.getBillId(),
            pParam1 = param1,
            pParam2 = param2
        )

        if(!event.isSuccess)
            pushEventFailed(networkForm, event.errorType)
    }

    // Gives null as soon as a child or its bill node is missing
    private fun DataSnapshot.parseReaderBills(): List<Bill>? {
        // A child whose "bill" node does not read as a NetworkBill is skipped rather than ending
        // the parse.
        val bills = mutableListOf<Bill>()

        this.children.forEach {
            val bill = it?.child("bill") ?: return null
            bill
                .getValue(NetworkBill::class.java)
                ?.let { networkBill ->
                    bills.add(
                        toZoneBill(bill, networkBill)
                    )
                }
        }

        return bills
    }

    /**
     * Records a failed push in the activity log and then throws, so callers never continue past
     * this call.
     */
    private suspend fun pushEventFailed(form: Any?, errorType: ErrorCode?) {
        // Each error code maps to its own log category, and a null code is logged as unknown.
        val activity = when(errorType) {
            ErrorCode.TIME_OUT -> ActivityCategory.PUSH_BILL_EVENT_TIME_OUT
            ErrorCode.NO_DRAWER -> ActivityCategory.PUSH_BILL_EVENT_NO_DRAWER
            ErrorCode.UPDATE_DATA -> ActivityCategory.PUSH_BILL_EVENT_UPDATE_DATA
            ErrorCode.UNKNOWN_ERROR, null -> ActivityCategory.PUSH_BILL_EVENT_UNKNOWN_ERROR
        }

        // The form is stored as Gson JSON, so the log entry holds what was pushed.
        val activityEvent = ActivityEvent(
            action = ActivityAction.EXECUTE,
            category = activity,
            formData = gson.toJson(form),
            null
        )

        // The log entry carries the connection state, the login state and the current time, all
        // taken when the failure happens.
        activityLogDataSource
            .saveLog(
                activityEvent,
                networkStateProvider.isConnected(),
                mqttProvider.isLoggedIn(),
                timeProvider.now()
            )

        // Thrown after the log is saved. A null code becomes UNKNOWN_ERROR, which matches the
        // category chosen above.
        throw BillEventException(errorType = errorType ?: ErrorCode.UNKNOWN_ERROR)
    }

    /**
     * Walks two levels, zone and then bill, and maps each bill whose "bill" node reads as a
     * NetworkBill. Other bills are skipped, and subTag stays null.
     */
    private fun DataSnapshot.parseZoneBills(): List<Bill> {
        val zones = mutableListOf<Bill>()

        this
            .children
            .forEach { host ->
                host.children.forEach {bill ->
                    bill?.child("bill")?.getValue(NetworkBill::class.java)?.let {
                        // The same "bill" node is read again so that toZoneBill gets the snapshot
                        // itself, from which it parses orders, child tables and sub-packages.
                        bill.child("bill")?.let { dataSnapshot ->
                            zones.add(
                                toZoneBill(dataSnapshot, it)
                            )
                        }

                    }
                }

            }

        return zones
    }

    /**
     * Each child's key is passed to toBill as its host, and each grandchild is an entry kept only
     * when it is flagged. A child with a null key throws GetBillException.
     */
    private fun DataSnapshot.parseBills(): List<BillEvent> {
        val bills = mutableListOf<BillEvent>()

        this.children.forEach {host ->
            val hostBills = host.key ?: throw GetBillException()
            host.children?.forEach {

                when{
                    // An entry is kept when either flag equals the string "1". Both branches build
                    // the same BillEvent, and entries with neither flag are dropped.
                    it.child("is_from_owner").getValue(String::class.java) == "1" -> {
                        bills.add(
                            it.toBill(hostBills)
                        )
                    }
                    it.child("owner_reader_flag").getValue(String::class.java) == "1" -> {
                        bills.add(
                            it.toBill(hostBills)
                        )
                    }
                }
            }
        }

        return bills
    }

    /**
     * Reads menu_array and attaches each item's own option_list and ingredient_list.
     */
    private fun DataSnapshot.parseMenuItems(): List<NetworkOrder> {
        val menus = mutableListOf<NetworkOrder>()

        this
            .child("menu_array")
            .children
            .forEach { menu ->
                val item = menu.getValue(NetworkOrder::class.java)

                val options = menu.parseOptionList()
                val ingredients = menu.parseIngredientList()

                if(item != null)
                    // Options and ingredients are parsed separately and copied into the item. An
                    // item that does not read as a NetworkOrder is skipped, along with its options
                    // and ingredients.
                    menus.add(item.copy(options = options?.toMutableList(), ingredients = ingredients?.toMutableList()))
            }

        return menus
    }

    private fun DataSnapshot.parseOptionList(): List<NetworkOrderOption>? {
        val options = mutableListOf<NetworkOrderOption>()

        this.child("option_list")
            .children
            .forEach {
                it
                    .getValue(NetworkOrderOption::class.java)
                    ?.let { option -> options.add(option) }
            }

        // An empty list becomes null, so an item without options carries null rather than an empty
        // list.
        return if(options.isEmpty()) null else options
    }

    private fun DataSnapshot.parseIngredientList(): List<NetworkOrderIngredient>? {
        val ingredients = mutableListOf<NetworkOrderIngredient>()

        this.child("ingredient_list")
            .children
            .forEach {
                it
                    .getValue(NetworkOrderIngredient::class.java)
                    ?.let { ingredient -> ingredients.add(ingredient)}
            }

        return if(ingredients.isEmpty()) null else ingredients
    }

    /**
     * Follows the same pattern as parseMenuItems for the orders node, using the options and
     * ingredients children. Returns null when no order reads.
     */
    private fun DataSnapshot.parseOrders(): List<BillOrder>? {
        val orders = mutableListOf<BillOrder>()

        this.child("orders")
            .children
            .forEach {
                val order = it
                    .getValue(BillOrder::class.java)

                val options = it.parseOptions()
                val ingredients = it.parseIngredients()

                if(order != null)
                    orders.add(order.copy(options = options, ingredients = ingredients))
            }

        return if(orders.isEmpty()) null else orders
    }

    /**
     * Returns null when no option reads, as parseOptionList does.
     */
    private fun DataSnapshot.parseOptions(): List<BillOrderOption>? {
        val options = mutableListOf<BillOrderOption>()

        this.child("options")
            .children
            .forEach {
                it
                    .getValue(BillOrderOption::class.java)
                    ?.let { option -> options.add(option) }
            }

        return if(options.isEmpty()) null else options
    }

    /**
     * Returns null when no ingredient reads, so a BillOrder never carries an empty ingredient
     * list.
     */
    private fun DataSnapshot.parseIngredients(): List<BillOrderIngredient>? {
        val ingredients = mutableListOf<BillOrderIngredient>()

        this.child("ingredients")
            .children
            .forEach {
                it
                    .getValue(BillOrderIngredient::class.java)
                    ?.let { ingredient -> ingredients.add(ingredient)}
            }

        return if(ingredients.isEmpty()) null else ingredients
    }

    /**
     * Returns an empty list rather than null when order_menu_list is absent or holds nothing
     * readable.
     */
    private fun DataSnapshot.parseOrderMenuList(): List<NetworkTransferOrder> {
        val orders = mutableListOf<NetworkTransferOrder>()

        this.child("order_menu_list")
            .children
            .forEach {
                it.getValue(NetworkTransferOrder::class.java)
                    ?.let { order -> orders.add(order) }
            }

        return orders
    }

    /**
     * child_table holds table numbers as strings, and each is converted with toLong. For example,
     * "12" gives 12, while a non-numeric string throws NumberFormatException.
     */
    private fun DataSnapshot.parseChildTable(): List<Long> {
        val tables = mutableListOf<Long>()

        this
            .child("child_table")
            .children
            .forEach { it.getValue(String::class.java)?.let { table -> tables.add(table.toLong()) } }

        return tables
    }

    /**
     * childTables holds numbers that are read directly as Long. Entries that do not read are
     * skipped, and an absent node gives an empty list.
     */
    private fun DataSnapshot.parseChildTables(): List<Long> {
        val tables = mutableListOf<Long>()

        this
            .child("childTables")
            .children
            .forEach {
                it
                    .getValue(Long::class.java)
                    ?.let { table ->
                        tables.add(table)
                    }
            }

        return tables
    }

    /**
     * Returns null when no sub-package reads, matching the other optional lists.
     */
    private fun DataSnapshot.parseSubPackages(): List<NetworkBillSubPackage>? {
        val packages = mutableListOf<NetworkBillSubPackage>()
        this
            .child("subPackages")
            .children
            .forEach {
                it
                    .getValue(NetworkBillSubPackage::class.java)
                    ?.let { pkg -> packages.add(pkg) }
            }

        return if(packages.isEmpty()) null else packages
    }

    /**
     * Applies the same flag test as parseBills to a single entry, but returns null instead of
     * skipping. The key is passed to toBill as its host.
     */
    private fun DataSnapshot.getOwnedBill(key: String): BillEvent? {
        return when{
            this.child("is_from_owner").getValue(String::class.java) == "1" -> {
                this.toBill(key)
            }
            this.child("owner_reader_flag").getValue(String::class.java) == "1" -> {
                this.toBill(key)
            }
            else -> null
        }
    }

    /**
     * Builds a Bill from a bill-node snapshot and the NetworkBill already read from it. The
     * snapshot supplies orders, child tables and sub-packages, and the clock supplies the time
     * zone. Only ZoneChildListener sets subTag.
     */
    private fun toZoneBill(
        tableData: DataSnapshot,
        billData: NetworkBill,
        subTag: String? = null,
    ): Bill {

        val orders = tableData.parseOrders()
        val childTables = tableData.parseChildTables()
        val subPackages = tableData.parseSubPackages()

        return BillMapper2.INSTANCE.map(
            BillMapper2.BillParams(billData, orders, childTables, subPackages, timeProvider.getTimeZone(), subTag)
        )
    }

    /**
     * Builds a BillEvent from one entry; the snapshot's own key becomes billId.
     */
    private fun DataSnapshot.toBill(host: String): BillEvent {
        val billId = this.key ?: throw GetBillException()

        val orders = this.parseMenuItems()
        val transferredOrders = this.parseOrderMenuList()
        val childTables = this.parseChildTable()

        // An entry that does not read as a NetworkBillEvent throws rather than being skipped, even
        // though the lists above are already parsed.
        val event = this.getValue(NetworkBillEvent::class.java) ?: throw GetBillException()

        return BillMapper.INSTANCE.toBill(
            BillParams(
                bill = event,
                orders = orders,
                host = host,
                billId = billId,
                transferOrders = transferredOrders,
                childTables = childTables,
                timeZone = timeProvider.getTimeZone()
            )
        )
    }

    /**
     * Finds the bill's create_room entry under the host or zone path and overwrites its guest_amt
     * with the form's amount.
     */
    private suspend fun updateChildOpenTable(
        data: ChangeGuestSeatAmountForm, param1: String, param2: ViewMode
    ) {
        // HOST uses the form's host, and LAYOUT uses param1 as the zone key. For example, branch 7
        // in LAYOUT with param1 "z1" gives room_7/zoneId/z1.
        val path = when(param2) {

            ViewMode.HOST -> "room_${data.getBranchId()}/host/${data.getHost()}"

            ViewMode.LAYOUT -> "room_${data.getBranchId()}/zoneId/$param1"
        }

        // The node is read once with get(), and child resolves the slash-separated path as nested
        // nodes.
        val room = databaseReference
            .child("staff_mobile")
            .child(path)
            .child(data.getBillIdChildReference())
            .get()
            .await()

        // A missing bill node ends the call without writing anything.
        if(room.getValue() == null) return

        // The guest amount is stored on the bill's "create_room" entry
        room
            .children
            .firstOrNull { it.child("header").getValue(String::class.java) == "create_room" }
            ?.let {
                // guest_amt is written as a string, so an amount of 4 becomes "4". When no child
                // has the header create_room, nothing is written.
                it.key?.let { key ->
                    databaseReference
                        .child("staff_mobile")
                        .child(path)
                        .child(data.getBillIdChildReference())
                        .child(key)
                        .child("guest_amt")
                        .setValue(data.getGuestAmount().toString())
                }
            }
    }

    // The listeners and close actions below are the bodies of the callbackFlows above. They are
    // nested so that they reach this source's paths, listener maps and parsers.

    /**
     * Zones under zoneId: a changed zone is reported as UPDATE and a removed one as DELETE. Zones
     * that are added, including those present when the listener attaches, are not reported.
     */
    private class ZoneUpdateListener(private val scope: ProducerScope<ZoneResult>) : ChildEventListener {
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            // A null key becomes an empty zone id. The result of trySendBlocking is not checked,
            // so a send to a closed flow is dropped.
            scope.trySendBlocking(ZoneResult(snapshot.key.orEmpty(), ItemAction.UPDATE))
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            scope.trySendBlocking(ZoneResult(snapshot.key.orEmpty(), ItemAction.DELETE))
        }

        /**
         * Cancelling the scope ends the flow with the database error's message and runs the
         * awaitClose action, which detaches the listener.
         */
        override fun onCancelled(error: DatabaseError) {
            scope.cancel(CancellationException(error.message))
        }

        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) = Unit

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit
    }

    /**
     * Attached to both host/<host> and the room's order node. Changed and removed bills are
     * reported with the room id read at that moment; additions are ignored, which also skips the
     * calls made for every existing child when the listener attaches.
     */
    private class OrderChildListener(
        private val source: NetworkFSBillDataSourceImpl,
        private val host: String,
        private val scope: ProducerScope<BillEventResult>
    ) : ChildEventListener {
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            // The room id is read again at each event, so the result reflects the restaurant id
            // current at that moment.
            scope.trySendBlocking(BillEventResult(snapshot.key.orEmpty(), null, ItemAction.UPDATE, source.staffAppProvider.getRestaurantId().toLong(), host))
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            scope.trySendBlocking(BillEventResult(snapshot.key.orEmpty(), null, ItemAction.DELETE, source.staffAppProvider.getRestaurantId().toLong(), host))
        }

        override fun onCancelled(error: DatabaseError) {
            // As in ZoneUpdateListener, this cancellation runs PushHostAndOrderAction, which
            // clears hostListener.
            scope.cancel(CancellationException(error.message))
        }

        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) = Unit

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit
    }

    /**
     * The bills of one zone. A bill whose "bill" node reads as a NetworkBill is sent as a Change
     * when it is added (also for those present when the listener attaches) and when it changes; a
     * removed bill is sent as a Remove.
     */
    private class ZoneChildListener(
        private val scope: ProducerScope<BillAction>,
        private val zoneUUID: String,
        private val source: NetworkFSBillDataSourceImpl
    ) : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            sendChange(snapshot)
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            sendChange(snapshot)
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            // The removed bill's key is sent without reading any of its data.
            scope.trySendBlocking(BillAction.Remove(zoneUUID, snapshot.key.orEmpty()))
        }

        override fun onCancelled(error: DatabaseError) {
            // Cancellation runs PushZoneEntryAction, which drops this zone's map entry.
            scope.cancel(CancellationException(error.message))
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit

        /**
         * Bills whose node does not read as a NetworkBill are not sent. The zone UUID is passed to
         * toZoneBill as subTag.
         */
        private fun sendChange(snapshot: DataSnapshot) {
            val billNode = snapshot.child("bill")
            billNode.getValue(NetworkBill::class.java)?.let { bill ->
                scope.trySendBlocking(
                    BillAction.Change(zoneUUID, snapshot.key.orEmpty(), source.toZoneBill(billNode, bill, zoneUUID))
                )
            }
        }
    }

    /** One bill's "bill" node; nothing is sent while the node is absent. */
    private class BillValueListener(
        private val scope: ProducerScope<Bill>,
        private val source: NetworkFSBillDataSourceImpl
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // The snapshot is the "bill" node itself, so toZoneBill reads orders and tables
            // directly from it.
            snapshot.getValue(NetworkBill::class.java)?.let { scope.trySendBlocking(source.toZoneBill(snapshot, it)) }
        }

        override fun onCancelled(error: DatabaseError) {
            // Cancellation runs PushBillAction with the listener this collection attached.
            scope.cancel(CancellationException(error.message))
        }
    }

    /**
     * The events of one bill under a host. Added and changed events are sent when the owner
     * wrote them or the reader took them (see getOwnedBill); moves and removals are ignored.
     */
    private class HostChildListener(
        private val source: NetworkFSBillDataSourceImpl,
        private val billId: String,
        private val scope: ProducerScope<BillEvent>
    ) : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // getOwnedBill is a private extension of the source, so it is called inside
            // with(source). billId is passed as its key argument.
            with(source) { snapshot.getOwnedBill(billId) }?.let { scope.trySendBlocking(it) }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            with(source) { snapshot.getOwnedBill(billId) }?.let { scope.trySendBlocking(it) }
        }

        override fun onCancelled(error: DatabaseError) {
            // Cancellation runs SyncHostEntryAction, which drops the bill's map entry.
            scope.cancel(CancellationException(error.message))
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit

        override fun onChildRemoved(snapshot: DataSnapshot) = Unit
    }

    /** Closes observeCreateZone: detaches the stored zone listener and clears it. */
    private class PushZoneAndClearAction(private val source: NetworkFSBillDataSourceImpl) : () -> Unit {
        override fun invoke() {
            // Detaches whatever listener is stored, which is the one attached by the collection
            // that found the field empty.
            source.zoneListener?.let {
                source.databaseReference
                    .child("staff_mobile")
                    .child("room_${source.staffAppProvider.getRestaurantId()}")
                    .child("zoneId")
                    .removeEventListener(it)
                source.zoneListener = null
            }
        }
    }

    /** Closes observeCreateBill: detaches the listener from host/<host> and order, and clears it. */
    private class PushHostAndOrderAction(
        private val source: NetworkFSBillDataSourceImpl,
        private val host: String
    ) : () -> Unit {
        override fun invoke() {
            // Does nothing when removeSession already cleared hostListener.
            source.hostListener?.let {
                val room = source.databaseReference
                    .child("staff_mobile")
                    .child("room_${source.staffAppProvider.getRestaurantId()}")
                room.child("host").child(host).removeEventListener(it)
                room.child("order").removeEventListener(it)
                source.hostListener = null
            }
        }
    }

    /** Closes observeCreateBillFromZone: detaches and drops the zone's stored listener. */
    private class PushZoneEntryAction(
        private val source: NetworkFSBillDataSourceImpl,
        private val zoneUUID: String
    ) : () -> Unit {
        override fun invoke() {
            // Does nothing when the entry was already removed, for example by deleteSession or
            // insertItemsForSession.
            source.zoneBillListeners[zoneUUID]?.let {
                source.databaseReference
                    .child("staff_mobile")
                    .child("room_${source.staffAppProvider.getRestaurantId()}")
                    .child("zoneId")
                    .child(zoneUUID)
                    .removeEventListener(it)
                source.zoneBillListeners.remove(zoneUUID)
            }
        }
    }

    /** Closes observeBillReader: detaches this collection's listener and drops the bill's entry. */
    private class PushBillAction(
        private val source: NetworkFSBillDataSourceImpl,
        private val host: String,
        private val billId: String,
        private val listener: ValueEventListener
    ) : () -> Unit {
        override fun invoke() {
            // Uses the listener captured at collection time, so a later overwrite of the map entry
            // does not change which listener is detached.
            source.databaseReference
                .child("staff_mobile")
                .child("room_${source.staffAppProvider.getRestaurantId()}")
                .child("host")
                .child(host)
                .child(billId)
                .child("bill")
                .removeEventListener(listener)
            // Drops the entry even when it now holds a later collection's listener, which stays
            // attached.
            source.billEventListeners.remove(billId)
        }
    }

    /** Closes observeBillEvent: detaches and drops the bill's stored listener. */
    private class SyncHostEntryAction(
        private val source: NetworkFSBillDataSourceImpl,
        private val billId: String,
        private val host: String
    ) : () -> Unit {
        override fun invoke() {
            // Does nothing when renameSession or removeSession already dropped the entry.
            source.hostBillListeners[billId]?.let {
                source.databaseReference
                    .child("staff_mobile")
                    .child("room_${source.staffAppProvider.getRestaurantId()}")
                    .child("host")
                    .child(host)
                    .child(billId)
                    .removeEventListener(it)
                source.hostBillListeners.remove(billId)
            }
        }
    }
}
