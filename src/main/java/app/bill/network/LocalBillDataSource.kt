/*
 * Keeps the bill tables in Room and hands them out as domain objects. Reads load DAO records and
 * convert them through the mapper singletons; the observe methods wrap DAO flows and turn a null
 * list into an empty one. Bill writes run through locked, which serialises them behind one mutex
 * inside a Room transaction on Dispatchers.IO; the BillWrite element makes it re-entrant, so a
 * locked method calling another runs inline in the same transaction. Rows are replaced by deleting
 * then inserting, and Firebase bill events are dispatched by status in applyEvent.
 */
package app.bill.network

import app.bill.Bill
import app.bill.BillEvent
import app.bill.BillEventStatus
import app.bill.BillPackage
import app.bill.OrderItem
import app.bill.OrderSelected
import app.bill2.BillDao
import app.bill2.BillDao2
import app.bill2.BillEntity
import app.bill2.BillPackageDao
import app.bill2.BillRecord
import app.bill2.ChildTableDao
import app.bill2.OrderIngredientDao
import app.bill2.OrderItemDao
import app.bill2.OrderItemEntity
import app.bill2.OrderOptionDao
import app.bill2.OrderSelectedDao
import app.bill2.OrderSelectedEntity
import app.bill2.OrderSelectedOptionDao
import app.error.DataNotFoundException
import app.mapper4.BillFromPackageMapper
import app.mapper4.BillPackageMapper
import app.mapper4.BillTableMapper
import app.mapper4.ChildTableMapper
import app.mapper4.IngredientEntityMapper
import app.mapper4.IngredientOrderMapper
import app.mapper4.NewBillItemMapper
import app.mapper4.OptionEntityMapper
import app.mapper4.OptionOrderMapper
import app.mapper4.OrderBillMapper
import app.mapper4.OrderEntityMapper
import app.mapper4.OrderMapper
import app.mapper4.OrderMapper2
import app.mapper4.SessionMapper
import app.mapper4.SessionOrderMapper
import app.order.model.Order
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The bills of the branch's tables as the device keeps them (Room): each bill with its ordered
 * lines (and their options and ingredients), buffet packages and merged child tables, and the
 * lines a staff member has selected for a table but not sent yet. Long ids are table ids; bills
 * are keyed by their bill id, ordered lines by their row id, selected lines by their own id.
 */
class LocalBillDataSource(
    private val billDao: BillDao,
    private val billOrderDao: BillDao2,
    private val orderSelectedOptionDao: OrderSelectedOptionDao,
    private val orderSelectedDao: OrderSelectedDao,
    private val orderSelectedIngredientDao: OrderItemDao,
    private val billPackageDao: BillPackageDao,
    private val orderOptionDao: OrderOptionDao,
    private val orderIngredientDao: OrderIngredientDao,
    private val childTableDao: ChildTableDao,
    private val database: RoomDatabase
) {

    /**
     * BillFlow may emit null; collectors get an empty list instead.
     */
    fun observeAll(): Flow<List<Bill>> = BillFlow(billDao.observeAll()).map { it.orEmpty() }

    suspend fun getAllBills(): List<Bill> = billDao.findAll().map { SessionOrderMapper.INSTANCE.toSession(it) }

    /** The bill open on the table; a table without one throws DataNotFoundException. */
    suspend fun getBillById(tableId: Long): Bill =
        billDao.findByTableId(tableId)?.let { SessionOrderMapper.INSTANCE.toSession(it) } ?: throw DataNotFoundException()

    /** The table's bill, null while the table has none. */
    fun observeBillById(tableId: Long): Flow<Bill?> = BillByTableFlow(billDao.observeByTableId(tableId))

    /** A bill opened elsewhere (its node on Firebase), stored with its lines as they are now. */
    suspend fun saveBill(bill: Bill) = locked { writeBill(bill) }

    /**
     * A table session's bill: it replaces any other bill the table still holds. A session message
     * that carries no lines keeps the lines stored for the bill.
     */
    suspend fun saveBillWithSession(bill: Bill): Unit = locked {
        // If the table still holds a bill under another id, that bill is deleted first with its
        // selected lines; the same id means nothing is deleted. deleteBill's own locked call runs
        // inline here.
        billDao.findByTableId(bill.tableId)
            ?.takeIf { it.bill.billId != bill.billId }
            ?.let { deleteBill(it.bill.billId) }
        // Example: a session message for bill B with an empty order list keeps B's stored lines,
        // but its packages and child tables are still cleared and rewritten by writeBill.
        writeBill(bill, keepLines = bill.orders.isEmpty())
    }

    /** A bill whose tables or lines changed (a merge): stored as it is now. */
    suspend fun updateBill(bill: Bill) = locked { writeBill(bill) }

    /**
     * One outer lock and transaction covers the whole list, so each inner saveBillWithSession runs
     * inline and a failure part-way rolls back every bill of the call.
     */
    suspend fun saveBills(bills: List<Bill>) = locked { bills.forEach { saveBillWithSession(it) } }

    /** Stores [bills], then drops every stored bill whose id is not in [ids]. */
    suspend fun saveBillsAndIds(bills: List<Bill>, ids: List<String>): Unit = locked {
        // Unlike saveBills, lines are always replaced and another bill on the same table is left
        // in place.
        bills.forEach { writeBill(it) }
        // Runs after the writes, so a bill written above but missing from ids is deleted again.
        // Example: stored A and B, bills [C], ids [A, C] leaves A and C; an empty ids list leaves
        // nothing.
        deleteBillsNotIn(ids)
    }

    /** Applies each bill's events in order, then drops every stored bill whose id is not in [ids]. */
    suspend fun saveBillEventsAndIds(events: List<BillEvent>, ids: List<String>): Unit = locked {
        // List order matters: an event for a bill not yet stored is skipped, so an OPEN_TABLE
        // event must come before the other events of its bill.
        events.forEach { updateItem(it) }
        deleteBillsNotIn(ids)
    }

    /** Removes the bill with its lines, packages, child tables and the lines selected for it. */
    suspend fun deleteBill(billId: String): Unit = locked {
        // Also reached from other locked writes (saveBillWithSession, removeBillById,
        // deleteBillsNotIn), where this lock runs inline in their transaction.
        orderSelectedDao.deleteByBillId(billId)
        billDao.deleteById(billId)
    }

    /** Closes the table's bill. */
    suspend fun removeBillById(tableId: Long): Unit = locked {
        billDao.findByTableId(tableId)?.let { deleteBill(it.bill.billId) }
    }

    /** A table session was paid: its bill (the session's id) is marked paid. */
    suspend fun archiveBill(billId: String): Unit = locked {
        // An unknown bill id does nothing; only isPaid changes, and the private copy keeps
        // updateTime.
        findBill(billId)?.let { billDao.update(it.bill.copy(isPaid = true)) }
    }

    suspend fun setBillPaid(tableId: Long, paid: Boolean) {
        // Goes straight to the DAO, outside the mutex and transaction the locked writes use.
        billDao.updatePaid(tableId, paid)
    }

    /** Logout: every bill and every selected line goes. */
    suspend fun clearAll(): Unit = locked {
        // Selected lines are deleted for the ids of the bills stored at this moment, before the
        // bill rows go.
        billDao.findAll().forEach { orderSelectedDao.deleteByBillId(it.bill.billId) }
        billDao.deleteAll()
    }

    suspend fun getBillPayments(tableId: Long): List<OrderItem> =
        billDao.findByTableId(tableId)?.let { SessionOrderMapper.INSTANCE.toSession(it).orders }.orEmpty()

    fun observeBillPayments(tableId: Long): Flow<List<OrderItem>> =
        OrderByTableFlow(billDao.observeByTableId(tableId)).map { it.orEmpty() }

    suspend fun getBillItems(tableId: Long): List<BillPackage> =
        billDao.findByTableId(tableId)?.packages?.map { BillPackageMapper.INSTANCE.toBillPackage(it) }.orEmpty()

    fun observeBillItemList(tableId: Long): Flow<List<BillPackage>> =
        BillPackageFlow(billDao.observeByTableId(tableId)).map { it.orEmpty() }

    /** One ordered line of a bill, by its row id. */
    suspend fun findOrderItemById(id: String): OrderItem =
        billOrderDao.findBillItemByName(id)?.let { OrderMapper.INSTANCE.toOrder(it) } ?: throw DataNotFoundException()

    /** An order the backend acknowledged: its items become lines of the table session's bill. */
    suspend fun saveOrder(order: Order): Unit = locked {
        // The table session id serves as the bill id; an order whose session has no stored bill is
        // dropped without error.
        if (findBill(order.tableSessionId) == null) return@locked
        // Rows are keyed by item id, so an order saved twice replaces its lines instead of
        // doubling them.
        order.orderItems.forEach { item ->
            writeOrderLine(item, toOrderRow(item, order.tableSessionId, item.id, item.quantity, item.isCancel))
            // Each cancellation of part of the item is shown as a cancelled line of its own.
            item.cancelOrderItemHistory?.forEach { cancelled ->
                writeOrderLine(item, toOrderRow(item, order.tableSessionId, cancelled.id, cancelled.quantity, true))
            }
        }
    }

    /** Applies one Firebase bill event to the stored bill it belongs to. */
    suspend fun updateItem(event: BillEvent) = locked { applyEvent(event) }

    private suspend fun applyEvent(event: BillEvent) {
        // Handled before the bill lookup because this event is the one that may create the bill.
        if (event.eventStatus == BillEventStatus.OPEN_TABLE) return openBill(event)
        val record = findBill(event.billId) ?: return
        val bill = record.bill
        when (event.eventStatus) {
            // writeOrderLine replaces any stored row with the new row's id, so a repeated event
            // does not duplicate lines.
            BillEventStatus.SEND_ORDER -> event.orders.forEach { order ->
                writeOrderLine(order, NewBillItemMapper.INSTANCE.toNewBillItem(NewBillItemMapper.OrderBillParams(order, bill.billId)))
            }
            BillEventStatus.SEND_ORDER_BUFFET -> {
                event.orders.forEach { order ->
                    val row = OrderBillMapper.INSTANCE.toBillRecord(OrderBillMapper.Params(order, bill.billId))
                    // Upsert by sub-package and bill. Example: a stored row with id 7 for
                    // sub-package 3 is updated in place, keeping id 7; an unseen sub-package is
                    // inserted.
                    val stored = billPackageDao.findBySubPackageIdAndBillId(row.subPackageId, bill.billId)
                    if (stored == null) billPackageDao.insertAndReturnId(row)
                    else billPackageDao.update(row.copy(id = stored.id))
                }
                // A null package id or end time in the event keeps the bill's stored value.
                billDao.update(bill.copy(packageId = event.packageId ?: bill.packageId, endTime = event.endTime ?: bill.endTime))
            }
            // Both statuses share the lookup; the flag becomes true for SERVE_ORDER and false for
            // CANCEL_SERVE_ORDER, and a line not found changes nothing.
            BillEventStatus.SERVE_ORDER, BillEventStatus.CANCEL_SERVE_ORDER ->
                findLine(event.orderId, bill.billId, event.orderSequence)?.let {
                    billOrderDao.update(it.copy(isServe = event.eventStatus == BillEventStatus.SERVE_ORDER))
                }
            // The line is found by sequence, then reloaded by its row id with its options; no line
            // found returns from applyEvent.
            BillEventStatus.UPDATE_VARIABLE_PRICE ->
                billOrderDao.findBillItemByName(findLine(event.orderId, bill.billId, event.orderSequence)?.id ?: return)?.let {
                    // Example: options 2 × 10.0 plus one with a null price make 20.0; a variable
                    // price of 150 stores price 150 and priceNonOption 130. Here the event's price
                    // includes the options, unlike updateItemPrice.
                    val options = it.options.sumOf { option -> (option.price ?: 0.0) * option.quantity }
                    billOrderDao.update(it.orderItem.copy(price = event.variablePrice, priceNonOption = event.variablePrice - options, isSetVariablePrice = true))
                }
            BillEventStatus.CANCEL_ORDER_MENU ->
                findLine(event.orderId, bill.billId, event.cancelOrderSequence)?.let { billOrderDao.update(it.copy(isCancel = true)) }
            BillEventStatus.CANCEL_ORDER_MENU_SOME_QUANTITY ->
                findLine(event.orderId, bill.billId, event.cancelOrderSequence)?.let { takeQuantity(it, event.cancelOrderQuantity) }
            // Each moved line is looked up by its sequence in this bill and loses the moved
            // quantity; a line left with nothing is deleted rather than cancelled.
            BillEventStatus.TRANSFER_ORDER_MENU -> event.transferOrders.forEach { moved ->
                billOrderDao.findByQuantityAndName(moved.sequence, bill.billId)?.let { takeQuantity(it, moved.quantity, remove = true) }
            }
            BillEventStatus.PAYMENT_SUCCESS -> billDao.update(bill.copy(isPaid = true))
            // The event's end time is taken as is, so a null end time clears the stored one,
            // unlike SEND_ORDER_BUFFET.
            BillEventStatus.CHANGE_BUFFET_TIME -> billDao.update(bill.copy(endTime = event.endTime))
            else -> Unit
        }
    }

    /** A selected line by its id, with its options and ingredients. */
    suspend fun getOrderSelectedById(id: String): OrderSelected? = orderSelectedDao.findBundleById(id)?.let { OrderMapper2.INSTANCE.map(it) }

    suspend fun getBillParticipants(tableId: Long): List<OrderSelected> =
        withContext(Dispatchers.IO) { orderSelectedDao.findByTableId(tableId) }.map { OrderMapper2.INSTANCE.map(it) }

    fun observeBillParticipants(tableId: Long): Flow<List<OrderSelected>> = SelectedOrderFlow(orderSelectedDao.observeByTableId(tableId))

    /** The table's selected line of a menu: [range] is (menu id, table id). */
    suspend fun findParticipantByRange(range: Pair<Long, Long>): OrderSelected? =
        orderSelectedDao.findByTableAndMenu(range.second, range.first)?.let { OrderMapper2.INSTANCE.map(it) }

    /** Adds a selected line, or replaces the one with the same id (options and ingredients too). */
    suspend fun updateParticipant(item: OrderSelected) {
        // Delete then insert replaces the line by id; these calls run outside locked, with no
        // shared transaction between them.
        orderSelectedDao.deleteById(item.id)
        orderSelectedDao.insertAndReturnId(OrderEntityMapper.INSTANCE.map(item))
        // A null options or ingredients list inserts none; the rows are keyed by the selected
        // line's id.
        item.options?.let { options ->
            orderSelectedOptionDao.insertAll(options.map { OptionOrderMapper.INSTANCE.map(OptionOrderMapper.OptionOrderParams(it, item.id)) })
        }
        item.ingredients?.let { ingredients ->
            orderSelectedIngredientDao.insertAll(ingredients.map { IngredientOrderMapper.INSTANCE.map(IngredientOrderMapper.IngredientOrderParams(it, item.id)) })
        }
    }

    suspend fun updateItemQuantity(id: String, quantity: Int) {
        orderSelectedDao.findById(id)?.let { orderSelectedDao.update(it.copy(quantity = quantity)) }
    }

    /** The price a staff member set on a variable-price line; its options are added on top. */
    suspend fun updateItemPrice(id: String, price: Double) {
        val line = orderSelectedDao.findBundleById(id) ?: return
        // Example: price 100 with one option 2 × 15.0 stores price 130 and priceNonOption 100;
        // options with a null price count as 0.
        val options = line.options.sumOf { (it.price ?: 0.0) * it.quantity }
        orderSelectedDao.update(line.order.copy(price = price + options, priceNonOption = price, isSetVariablePrice = true))
    }

    /** Removes one selected line. */
    suspend fun markBillSynced(id: String) {
        orderSelectedDao.deleteById(id)
    }

    /** The table's selected lines were sent: they go. */
    suspend fun deleteBillsByTableId(tableId: Long) {
        orderSelectedDao.deleteByTableId(tableId)
    }

    /**
     * One mutex per instance: writes are serialised only among callers sharing this
     * LocalBillDataSource.
     */
    private val billWrites = Mutex()

    /**
     * Runs [block] as the only bill write under way, in one transaction begun off the main thread
     * (a write it calls joins it): two refreshes at once would otherwise interleave their deletes
     * and inserts of the same rows, and a reader sees each bill as it was before the write or as
     * it is after it.
     */
    private suspend fun <T> locked(block: suspend () -> T): T =
        if (coroutineContext[BillWrite] != null) block() else billWrites.withLock { withContext(Dispatchers.IO + BillWrite()) { database.withTransaction { block() } } }

    /**
     * Marker that locked puts in the context; finding it means the coroutine already holds the
     * mutex and transaction. Without it, a nested locked call would wait on the mutex its caller
     * holds and never return.
     */
    private class BillWrite : AbstractCoroutineContextElement(BillWrite) {
        companion object Key : CoroutineContext.Key<BillWrite>
    }

    /**
     * Loads every stored bill and scans for the id, so the cost grows with the number of bills;
     * null when none matches.
     */
    private suspend fun findBill(billId: String): BillRecord? = billDao.findAll().firstOrNull { it.bill.billId == billId }

    private suspend fun deleteBillsNotIn(ids: List<String>) {
        // Ids are compared exactly; each bill not listed goes through deleteBill, taking its
        // selected lines with it.
        billDao.findAll().map { it.bill.billId }.filter { it !in ids }.forEach { deleteBill(it) }
    }

    /** Stores the bill row and replaces its lines (unless [keepLines]), packages and child tables with the bill's. */
    private suspend fun writeBill(bill: Bill, keepLines: Boolean = false) {
        billDao.process(SessionMapper.INSTANCE.toSessionRecord(bill))
        if (!keepLines) billOrderDao.deleteByBillId(bill.billId)
        billPackageDao.deleteByBillId(bill.billId)
        childTableDao.deleteByBillId(bill.billId)
        bill.orders.forEach { writeOrderLine(it, toOrderRow(it, bill.billId, it.id, it.quantity, it.isCancel)) }
        bill.subPackages?.let { packages ->
            billPackageDao.insertAll(packages.map { BillFromPackageMapper.INSTANCE.toBillRecord(BillFromPackageMapper.BillPackageParams(it, bill.billId)) })
        }
        childTableDao.insertAll(bill.childTables.map { ChildTableMapper.INSTANCE.toChildTableRecord(ChildTableMapper.ChildTableParams(it, bill.billId)) })
    }

    /** The table's opening event: a new bill, or the stored one with the event's table, guests and times. */
    private suspend fun openBill(event: BillEvent) {
        // Payment, print flag, zone and table session id are kept from the stored bill; the rest
        // comes from the event.
        val stored = findBill(event.billId)?.bill
        // Built positionally, so the argument order must match BillEntity's constructor.
        // updateTime example: the event's changeTime if set, else the stored updateTime, else the
        // event's orderTime.
        val bill = BillEntity(
            event.billId,
            event.tableId,
            event.packageId,
            event.guestAmount,
            event.orderTime,
            event.endTime,
            event.tableName,
            stored?.isPaid ?: false,
            event.changeTime ?: stored?.updateTime ?: event.orderTime,
            stored?.isPrintInvoice ?: false,
            stored?.zoneUUID,
            stored?.tableSessionId
        )
        if (stored == null) billDao.insertAndReturnId(bill) else billDao.update(bill)
        // Child tables are replaced by the event's list, so a table missing from that list no
        // longer appears under this bill.
        childTableDao.deleteByBillId(event.billId)
        childTableDao.insertAll(event.childTables.map { BillTableMapper.INSTANCE.toBillTableRecord(BillTableMapper.BillTableParams(it, event.billId)) })
    }

    /** A bill line stored afresh: the row with [row]'s id is replaced along with its options and ingredients. */
    private suspend fun writeOrderLine(item: OrderItem, row: OrderItemEntity) {
        // Deleting by row id first makes the insert a replacement; options and ingredients are
        // inserted keyed by that row id.
        billOrderDao.deleteByName(row.id)
        billOrderDao.insertAndReturnId(row)
        item.options?.let { options ->
            orderOptionDao.insertAll(options.map { OptionEntityMapper.INSTANCE.map(OptionEntityMapper.OptionParams(it, row.id)) })
        }
        item.ingredients?.let { ingredients ->
            orderIngredientDao.insertAll(ingredients.map { IngredientEntityMapper.INSTANCE.map(IngredientEntityMapper.IngredientEntityParams(it, row.id)) })
        }
    }

    /**
     * Id, quantity and cancel flag come from the arguments, so one item can yield several rows
     * (its own and one per cancellation); missing timestamps become the current time.
     */
    private fun toOrderRow(item: OrderItem, billId: String, id: String, quantity: Int, isCancel: Boolean) = OrderItemEntity(
        id, item.orderId, item.menuId, billId, item.name, item.nameSecond, item.price, quantity, item.isServe,
        item.isVariablePrice, item.note, item.priceNonOption, isCancel, item.sequence, item.isSetVariablePrice,
        item.createdAt ?: Date(), item.updatedAt ?: Date()
    )

    /** The line of an order in a bill: by its sequence, else the order's line that is not cancelled. */
    private suspend fun findLine(orderId: String, billId: String, sequence: Int): OrderItemEntity? =
        billOrderDao.findByBillIdNameAndQuantity(orderId, billId, sequence) ?: billOrderDao.findByNameAndBillId(orderId, billId)

    /**
     * [quantity] of a line leaves it: the line keeps the rest. When nothing is left it is removed
     * ([remove], moved elsewhere) or marked cancelled.
     */
    private suspend fun takeQuantity(line: OrderItemEntity, quantity: Int, remove: Boolean = false) = when {
        // Example: a quantity of 5, taking 2, leaves 3. Taking 5 or more is not less than the
        // line, so it is deleted or cancelled with its quantity left at 5.
        line.quantity > quantity -> billOrderDao.update(line.copy(quantity = line.quantity - quantity))
        remove -> billOrderDao.delete(line)
        else -> billOrderDao.update(line.copy(isCancel = true))
    }

    /**
     * Every copy stamps updatedAt with the current time; createAt and the other columns are kept.
     */
    private fun OrderItemEntity.copy(
        quantity: Int = this.quantity,
        isServe: Boolean = this.isServe,
        isCancel: Boolean = this.isCancel,
        price: Double = this.price,
        priceNonOption: Double = this.priceNonOption,
        isSetVariablePrice: Boolean = this.isSetVariablePrice
    ) = OrderItemEntity(
        id, orderId, menuId, billId, name, nameSecond, price, quantity, isServe, isVariablePrice, description,
        priceNonOption, isCancel, sequence, isSetVariablePrice, createAt, Date()
    )

    private fun OrderSelectedEntity.copy(
        quantity: Int = this.quantity,
        price: Double = this.price,
        priceNonOption: Double = this.priceNonOption,
        isSetVariablePrice: Boolean = this.isSetVariablePrice
    ) = OrderSelectedEntity(
        id, menuId, tableId, menuGroupId, menuGroupName, billId, name, nameSecond, quantity, price, priceNonOption,
        isVariablePrice, description, isSetVariablePrice, imageKey, isNonVat
    )

    /**
     * Keeps updateTime as stored, so marking a bill paid or changing its end time does not touch
     * it.
     */
    private fun BillEntity.copy(
        packageId: Long? = this.packageId,
        endTime: Date? = this.endTime,
        isPaid: Boolean = this.isPaid
    ) = BillEntity(
        billId, tableId, packageId, guestAmount, orderTime, endTime, tableName, isPaid, updateTime, isPrintInvoice,
        zoneUUID, tableSessionId
    )

    /**
     * Used by the buffet upsert to keep the stored row's id on the new values.
     */
    private fun app.bill2.BillPackageEntity.copy(id: Long) = app.bill2.BillPackageEntity(id, subPackageId, billId, name, price, quantity)
}
