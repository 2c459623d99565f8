/*
 * Reads and watches bill records in a Firebase Realtime Database under paths of the form
 * root/room_<restaurantId>/order, and turns each snapshot into a BillEvent through the private
 * parse helpers and BillMapper. Writes go either straight to the database (insertSource) or
 * through EventPusher (sendOrdersSelected, openTable), and a failed push is logged through
 * LogRepository and then thrown as BillEventException. The mutable billListeners map and the
 * createBillListener field record which ChildEventListeners are attached, so each bill id and the
 * order node get at most one listener from this instance. Each flow detaches only its own listener
 * on close, while renameLink and removeLink detach listeners directly. Order summaries are
 * calculated remotely through PromotionService and rejected unless the status code is 200.
 */
package app.bill.network

import app.activitylog.LogRepository
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.ItemAction
import app.bill.OrderSummary
import app.common.EventPusher
import app.common.LocalClock
import app.common.MobilePathProvider
import app.convert.BillItemMapper
import app.convert.BillMapper
import app.convert.NetworkBillSummaryMapper
import app.convert.OrderMapper
import app.mqtt.TokenRepository
import app.network3.successOrThrow
import app.network4.ErrorCode
import app.network4.NetworkBillEvent
import app.network4.NetworkOrder
import app.network4.NetworkOrderIngredient
import app.network4.NetworkOrderOption
import app.network4.NetworkOrderSummary2
import app.network4.NetworkTransferOrder
import app.network4.ViewMode
import app.order.CheckBillForm
import app.order.GetOrderSummaryForm
import app.order.SendOrderForm
import app.promotion.PromotionService
import app.provider.RestaurantIdSource
import app.util.ConnectionState
import app.zone.RestaurantDtoMapper
import app.bill.BillEventException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import exception.GetBillException
import exception.NetworkException
import form.OpenTableForm
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.mapper4.ServiceRequestMapper
import app.mapper4.TableSessionMapper
import me.melderix.foodstory.staff.core.api.toResult
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ChildEventListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 雲端連結源實現
 */

class NetworkWNBillDataSourceImpl(
    private val databaseReference: DatabaseReference,
    private val pushBillEventProvider: EventPusher,
    private val billApi: PromotionService,
    private val timeProvider: LocalClock,
    private val buildConfigProvider: MobilePathProvider,
    private val activityLogDataSource: LogRepository,
    private val networkStateProvider: ConnectionState,
    private val mqttProvider: TokenRepository,
    private val staffAppProvider: RestaurantIdSource,
    private val gson: Gson,
) : NetworkWNBillDataSource {
    /**
     * Bill id mapped to the listener attached at order/<billId>; entries are added by
     * observeBillEvent and removed by its close handler, renameLink or removeLink.
     */
    private val billListeners = mutableMapOf<String, ChildEventListener>()

    /**
     * Listener on the whole order node registered by observeCreateBill; null means none is
     * attached.
     */
    private var createBillListener: ChildEventListener? = null

    /**
     * 解析自己的訂單
     */
    private fun parseOwnedBill(
        snapshot: DataSnapshot,
        billId: String
    ): BillEvent? {

        // Kotlin's toString on a null value yields "null", so a missing flag never equals "1" and
        // the record is skipped.
        val isFromOwner = snapshot.child("is_from_owner").value.toString()
        val ownerReaderFlag = snapshot.child("owner_reader_flag").value.toString()

        // A record is kept when either flag is "1", e.g. is_from_owner "0" with owner_reader_flag
        // "1" is still parsed; billId fills parseBill's time parameter.
        return when {
            isFromOwner == "1" -> parseBill(billId, snapshot)
            ownerReaderFlag == "1" -> parseBill(billId, snapshot)
            else -> null
        }
    }

    /**
     * Expects two levels: each top child's key is used as the time, and each of its children is
     * one bill record.
     */
    private fun parseBills(result: DataSnapshot): List<BillEvent> {
        val billList = mutableListOf<BillEvent>()
        result.children.forEach { bills ->
            val time = bills.key ?: throw GetBillException()

            bills.children?.forEach { bill ->
                val isFromOwner = bill.child("is_from_owner").value.toString()
                val ownerReaderFlag = bill.child("owner_reader_flag").value.toString()

                // Records carrying neither flag are dropped silently, so the result can be shorter
                // than the snapshot and is empty when no record qualifies.
                when {
                    isFromOwner == "1" -> {
                        billList.add(parseBill(time, bill))
                    }

                    ownerReaderFlag == "1" -> {

                        billList.add(parseBill(time, bill))
                    }
                }
            }
        }
        return billList
    }

    /**
     * 解析連結的桌號
     */
    private fun parseChildTableIds(result: DataSnapshot): List<Long> {
        val childTableIds = mutableListOf<Long>()
        result.child("child_table").children.forEach {
            // Each entry is converted through its string form, so a non-numeric value throws
            // NumberFormatException and aborts the whole bill parse.
            childTableIds.add(it.value.toString().toLong())
        }
        return childTableIds
    }

    /**
     * 解析連結的明細清單
     */
    private fun parseMenuItems(billEventData: DataSnapshot): MutableList<NetworkOrder> {
        val menuItems = mutableListOf<NetworkOrder>()
        billEventData.child("menu_array").children.forEach {
            // getValue maps the whole entry, then options and ingredients are parsed from their
            // own sub-lists and set through copy; entries that map to null are dropped.
            val menuItem = it.getValue(NetworkOrder::class.java)
            val options = parseOptions(it)
            val ingredients = parseIngredients(it)
            menuItem?.also { menuItemResult ->
                menuItems.add(menuItemResult.copy(options = options, ingredients = ingredients))
            }
        }
        return menuItems
    }

    /**
     * 解析配料
     */
    private fun parseIngredients(ingredientData: DataSnapshot): MutableList<NetworkOrderIngredient>? {
        val ingredients = mutableListOf<NetworkOrderIngredient>()
        ingredientData.child("ingredient_list").children.forEach {
            val ingredient = it.getValue(NetworkOrderIngredient::class.java)
            ingredient?.also { ingredientResult ->
                ingredients.add(ingredientResult)
            }
        }
        // Returns null instead of an empty list, so an item with no ingredient_list entries gets
        // null ingredients after the copy.
        return if (ingredients.isNotEmpty()) {
            ingredients
        } else {
            null
        }
    }

    /**
     * 解析選項
     */
    private fun parseOptions(optionData: DataSnapshot): MutableList<NetworkOrderOption>? {
        // Mirrors parseIngredients: null, not an empty list, when option_list has no usable
        // entries.
        val options = mutableListOf<NetworkOrderOption>()
        optionData.child("option_list").children.forEach {
            val option = it.getValue(NetworkOrderOption::class.java)
            option?.also { optionResult ->
                options.add(optionResult)
            }
        }
        return if (options.isNotEmpty()) {
            options
        } else {
            null
        }
    }

    /**
     * 解析訂單清單
     */
    private fun parseOrderMenus(billEventData: DataSnapshot): MutableList<NetworkTransferOrder> {
        val orderMenus = mutableListOf<NetworkTransferOrder>()
        // Unlike options and ingredients, the result is an empty list when order_menu_list is
        // missing.
        billEventData.child("order_menu_list").children.forEach {
            val orderMenu = it.getValue(NetworkTransferOrder::class.java)
            orderMenu?.also { orderMenuResult ->
                orderMenus.add(orderMenuResult)
            }
        }
        return orderMenus
    }

    /**
     * 解析訂單
     */

    private fun parseBill(time: String, snapshot: DataSnapshot): BillEvent {
        // The snapshot's own key becomes the bill id; a keyless snapshot throws GetBillException.
        val billId: String = snapshot.key ?: throw GetBillException()
        val menuItems: List<NetworkOrder> = parseMenuItems(snapshot)
        val orderMenus: List<NetworkTransferOrder> = parseOrderMenus(snapshot)
        val childTableIds: List<Long> = parseChildTableIds(snapshot)
        // The full record is deserialized once, and the separately parsed lists are passed beside
        // it to BillMapper.
        val networkBill: NetworkBillEvent = snapshot.getValue(NetworkBillEvent::class.java) ?: throw GetBillException()
        // The clock's time zone is handed to the mapper along with the time string.
        return BillMapper.INSTANCE.toBill(BillMapper.BillParams(networkBill, menuItems, time, billId, orderMenus,childTableIds, timeProvider.getTimeZone()))
    }


    /**
     * Declared Nothing because it always ends by throwing, so callers can end with it without a
     * return.
     */
    private suspend fun pushEventFailed(event: Any, errorType: ErrorCode?): Nothing {
        // The when covers every ErrorCode value, and null is treated as an unknown error.
        val activityCategory = when (errorType) {
            ErrorCode.TIME_OUT -> ActivityCategory.PUSH_BILL_EVENT_TIME_OUT
            ErrorCode.NO_DRAWER -> ActivityCategory.PUSH_BILL_EVENT_NO_DRAWER
            ErrorCode.UPDATE_DATA -> ActivityCategory.PUSH_BILL_EVENT_UPDATE_DATA
            ErrorCode.UNKNOWN_ERROR, null -> ActivityCategory.PUSH_BILL_EVENT_UNKNOWN_ERROR
        }
        // The failed event is stored as Gson JSON together with connectivity, MQTT login state and
        // the current time.
        activityLogDataSource.saveLog(
            ActivityEvent(
                ActivityAction.EXECUTE,
                activityCategory,
                gson.toJson(event),
                null
            ),
            networkStateProvider.isConnected(),
            mqttProvider.isLoggedIn(),
            timeProvider.now()
        )
        // A null errorType is thrown as UNKNOWN_ERROR, matching the category logged above.
        throw BillEventException(errorType ?: ErrorCode.UNKNOWN_ERROR)
    }

    override suspend fun insertSource(
        checkBillForm: CheckBillForm,
        pathFlag: Boolean
    ) {
        // The form is mapped to a service request, and pathFlag selects the root path.
        val form = ServiceRequestMapper.INSTANCE.toServiceRequest(checkBillForm)
        val firebasePath = buildConfigProvider.getFirebasePath(pathFlag)
        // push() creates a fresh child key, so each call adds a new entry under order/<billId>
        // rather than overwriting; await suspends until the write finishes and throws if it fails.
        databaseReference.child(firebasePath)
            .child("room_${checkBillForm.branchId}").child("order").child(checkBillForm.billId).push().setValue(form).await()
    }

    override suspend fun getOrderSummary(form: GetOrderSummaryForm): OrderSummary {
        val orders = form.menus.map { OrderMapper.INSTANCE.toOrder(it) }
        // Missing packages become an empty list.
        val packages = form.packages?.map { BillItemMapper.INSTANCE.toBillItemVo(it) } ?: emptyList()
        val networkBillSummary =
            NetworkOrderSummary2(
                branchId = form.branchId,
                branchUUID = form.branchUUID,
                packages = packages,
                menus = orders
            )
        val result = billApi.calculate(networkBillSummary).toResult().successOrThrow()
        val networkStatus = result.networkStatus
        // A missing status code or any code other than 200 throws NetworkException carrying the
        // server's message and response code.
        if (networkStatus?.statusCode == null || networkStatus.statusCode != 200) throw NetworkException(
            result.networkStatus?.message,
            result.networkStatus?.responseCode
        )

        // A null summary in the response and a null mapping result both throw NetworkException
        // with no message.
        return NetworkBillSummaryMapper.INSTANCE.map(result.networkOrderSummary ?: throw NetworkException()) ?: throw NetworkException()

    }

    /**
     * Detaches at the firebasePath given here, so it reaches the listener only when that path
     * matches the one used by observeBillEvent; the map entry is removed either way, and the
     * flow's close handler then finds nothing to do.
     */
    override suspend fun renameLink(
        billId: String,
        firebasePath: String
    ) {

        billListeners[billId]?.also {
            databaseReference.child(firebasePath).child("room_${staffAppProvider.restaurantId}").child("order")
                .child(billId).removeEventListener(it)
            billListeners.remove(billId)
        }
    }


    /**
     * 監聽連結並且回傳連結事件
     */
    override fun observeBillEvent(billId: String, firebasePath: String): Flow<BillEvent> {
        // callbackFlow turns the listener callbacks into a Flow; trySendBlocking delivers each
        // parsed event.
        return callbackFlow {
            val billChildListener = object : ChildEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // A database cancellation closes the flow with the error's message.
                    cancel(CancellationException(error.getMessage()))
                }

                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    // Records without either owner flag produce no event.
                    parseOwnedBill(snapshot, billId)?.let { trySendBlocking(it) }
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    parseOwnedBill(snapshot, billId)?.let { trySendBlocking(it) }
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                    // NO NEED
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    // NO NEED
                }
            }
            // When a listener for billId already exists, this flow attaches nothing and emits no
            // events, yet stays open until collection stops.
            if (billListeners[billId] == null) {
                databaseReference.child(firebasePath).child("room_${staffAppProvider.restaurantId}")
                    .child("order").child(billId).addChildEventListener(billChildListener)
                billListeners[billId] = billChildListener
            }
            // On close, the listener stored for billId is detached from the same path and its
            // entry removed, when it is the one this flow registered.
            awaitClose {
                billListeners[billId]?.takeIf { it === billChildListener }?.also {
                    databaseReference.child(firebasePath).child("room_${staffAppProvider.restaurantId}")
                        .child("order").child(billId).removeEventListener(it)
                    billListeners.remove(billId)
                }
            }
        }
    }

    /**
     * Watches every child of the order node: changes are emitted as UPDATE and removals as DELETE,
     * each tagged with the restaurant id.
     */
    override fun observeCreateBill(firebasePath: String): Flow<BillEventResult> {
        return callbackFlow {
            val createBillChildListener = object : ChildEventListener {
                override fun onCancelled(error: DatabaseError) {
                    cancel(CancellationException(error.getMessage()))
                }

                // Additions, including the children reported when the listener is attached, emit
                // nothing.
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    // A missing key becomes an empty bill id.
                    val data = BillEventResult(
                        snapshot.key ?: "",
                        null,
                        ItemAction.UPDATE,
                        staffAppProvider.restaurantId.toLong(),
                        null
                    )
                    trySendBlocking(data)
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                    // NO NEED
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    val data = BillEventResult(
                        snapshot.key ?: "",
                        null,
                        ItemAction.DELETE,
                        staffAppProvider.restaurantId.toLong(),
                        null
                    )
                    trySendBlocking(data)
                }
            }
            // Only one create-bill listener is attached per instance; a second flow while one is
            // active receives no events.
            if (createBillListener == null) {
                databaseReference.child(firebasePath).child("room_${staffAppProvider.restaurantId}").child("order")
                    .addChildEventListener(createBillChildListener)
                createBillListener = createBillChildListener
            }
            awaitClose {
                // The identity check keeps a flow that never registered from detaching another
                // flow's listener.
                if (createBillListener === createBillChildListener) {
                    databaseReference.child(firebasePath).child("room_${staffAppProvider.restaurantId}")
                        .child("order")
                        .removeEventListener(createBillChildListener)
                    createBillListener = null
                }
            }
        }
    }

    override suspend fun sendOrdersSelected(
        form: SendOrderForm,
        pathFlag: Boolean,
    ) {
        // The form is mapped to a table session and sent through EventPusher using its branch,
        // host and bill id.
        val event = TableSessionMapper.INSTANCE.toTableSession(form)
        val result = pushBillEventProvider.pushEvent(
            event,
            form.branchId,
            form.host,
            form.billId,
            pathFlag
        )
        if (result.isSuccess) return
        // On failure this logs and throws, so the function returns normally only on success.
        pushEventFailed(event, result.errorType)
    }

    /**
     * 取得連結的項目(用名字)
     */
    override suspend fun fetchAllBill(name: String): List<BillEvent> {
        // suspendCoroutine turns the one-time read into a suspend call; name is the root path.
        val snapshot = suspendCoroutine<DataSnapshot?> {
            val child = databaseReference.child(name)
                .child("room_${staffAppProvider.restaurantId}")
                .child("order")
            child.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    it.resume(snapshot)
                }

                override fun onCancelled(error: DatabaseError) {
                    // A cancelled read resumes with null, which becomes GetBillException below.
                    it.resume(null)
                }
            })
        }
        return snapshot?.let {
            parseBills(it)
        } ?: throw GetBillException("result is null")
    }

    override suspend fun openTable(
        form: OpenTableForm,
        pathFlag: Boolean,
        branchUUID: String,
        viewMode: ViewMode
    ) {
        val restaurant = RestaurantDtoMapper.INSTANCE.toRestaurant(form)
        // billIdChildReference takes the bill id slot, and branchUUID and viewMode are passed on
        // as well.
        val result = pushBillEventProvider.pushEvent(restaurant, form.branchId, form.host, form.billIdChildReference, pathFlag, branchUUID, viewMode)
        if (result.isSuccess) {
            return
        }
        // A failed push is logged with the mapped restaurant event and thrown as
        // BillEventException.
        pushEventFailed(restaurant, result.errorType)
    }

    override suspend fun removeLink(
        name: String,
    ) {
        // 專門監聽創建連結為單位的資料
        createBillListener?.also {
            // Uses name as the root path, so it detaches only when it matches the path used at
            // registration, while the field is cleared regardless.
            databaseReference.child(name)
                .child("room_${staffAppProvider.restaurantId}")
                .child("order")
                .removeEventListener(it)
            createBillListener = null
        }
        // 並且移除以連結為單位的個別監聽
        billListeners.forEach {
            // Every tracked per-bill listener is detached under the same root path.
            databaseReference.child(name)
                .child("room_${staffAppProvider.restaurantId}")
                .child("order")
                .child(it.key)
                .removeEventListener(it.value)
        }
        // Clearing the map lets later observeBillEvent calls attach fresh listeners, and close
        // handlers of flows still open then find no entry and do nothing.
        billListeners.clear()
    }
}
