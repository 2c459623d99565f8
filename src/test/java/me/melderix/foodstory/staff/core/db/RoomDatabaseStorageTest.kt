/*
 * Builds the app's database through DatabaseProvider on the Robolectric application, writes rows
 * through its DAOs and reads them back through their relations; each test gets a new database,
 * which is closed afterward. The DAO names don't follow the entities they store: auditDao holds
 * zones, reportDao zone tables, tableDao menu groups, paymentDao menu items, receiptDao option
 * groups, shiftDao options, orderDao bills, billDao2 order items, categoryDao order options,
 * taxDao selected orders and settingsDao the selections' options.
 */
package me.melderix.foodstory.staff.core.db

import app.bill2.BillEntity
import app.bill2.OptionOrderEntity
import app.bill2.OrderItemEntity
import app.bill2.OrderOptionEntity
import app.bill2.OrderSelectedEntity
import app.di2.DatabaseProvider
import app.menu2.MenuGroup
import app.menu2.MenuItemEntity
import app.menu2.MenuItemOptionGroupLink
import app.menu2.MenuOption
import app.menu2.MenuOptionGroup
import app.menu2.MenuOptionGroupEntity
import app.zone2.ZoneEntity
import app.zone2.ZoneTableEntity
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDatabaseStorageTest {
    private lateinit var db: RoomDatabaseStorage

    @Before
    fun open() {
        db = DatabaseProvider(RuntimeEnvironment.getApplication()).buildDatabase()
    }

    @After
    fun close() = db.close()

    @Test
    fun zoneWithTablesIsReadBackWithItsTables() = runBlocking {
        db.auditDao.insertAll(listOf(ZoneEntity(1, "zone-1", "Terrace", 0)))
        // Tables 10 and 11 both point to zone 1.
        db.reportDao.insertAll(listOf(ZoneTableEntity(10, 1, "T1", 1, 4, 1), ZoneTableEntity(11, 1, "T2", 2, 6, 0)))

        val zone = db.auditDao.getAll().single()
        assertEquals("zone-1", zone.zone.uuid)
        // Through the relation, the tables are compared as a set, so their order does not matter.
        assertEquals(setOf("T1", "T2"), zone.tables.map { it.name }.toSet())
        // getByZoneId returns T2 before T1, although T1 was inserted first, and the assertion
        // fixes that order.
        assertEquals(listOf("T2", "T1"), db.reportDao.getByZoneId(1).map { it.name })
    }

    @Test
    fun menuItemIsReadBackWithItsOptionGroupAndOptions() = runBlocking {
        db.tableDao.insertAll(listOf(MenuGroup(5, "Drinks", 1)))
        // Item 50 belongs to menu group 5, written just above.
        db.paymentDao.insertAll(listOf(MenuItemEntity(50, "item-50", 5, null, "Tea", null, "tea.png", 40.0, false, false, false, "", 1)))
        db.receiptDao.insertAll(listOf(MenuOptionGroup(7, "Sweetness", 2, false, true, 1)))
        db.shiftDao.insertAll(listOf(MenuOption(70, "Less sugar", null, false), MenuOption(71, "Extra sugar", 5.0, false)))
        // Links item 50 to option group 7; the next line links options 70 and 71 to group 7.
        db.paymentDao.insertCrossRefs(listOf(MenuItemOptionGroupLink(50, 7, 0)))
        db.receiptDao.insertCrossRefs(listOf(MenuOptionGroupEntity(7, 70, 0), MenuOptionGroupEntity(7, 71, 1)))

        val item = db.paymentDao.findById(50)!!
        val group = item.optionGroups.single()
        assertEquals("Tea", item.menuItem.name)
        assertEquals("Sweetness", group.menuOptionGroup.name)
        assertEquals(setOf("Less sugar", "Extra sugar"), group.menuOptions.map { it.name }.toSet())
        // The item's cross references name only group 7.
        assertEquals(listOf(7L), item.optionGroupCrossRefs.map { it.menuOptionGroupId })
        assertEquals(2, db.receiptDao.findById(7)!!.menuOptionCrossRefs.size)
        // The menu group reads back with item 50 under it.
        assertEquals(listOf(50L), db.tableDao.getAll().single().menuItems.map { it.menuItem.id })
    }

    @Test
    fun billIsReadBackWithItsOrderedItemAndOptions() = runBlocking {
        // A fixed instant, so the value read back compares equal to the one written.
        val opened = Date(1_700_000_000_000L)
        // bill-1 belongs to table 10, which findByTableId uses below.
        db.orderDao.insertAndReturnId(BillEntity("bill-1", 10, null, 2, opened, null, "T1", false, opened, false, "zone-1", null))
        // Order item order-1 belongs to bill-1 and menu item 50.
        db.billDao2.insertAll(listOf(OrderItemEntity("order-1", "o-1", 50, "bill-1", "Tea", null, 45.0, 1, false, false, null, 40.0, false, 1, false, opened, opened)))
        // The order option is keyed to order-1, and the option row under settingsDao is keyed to
        // selection sel-1.
        db.categoryDao.insertAll(listOf(OrderOptionEntity(0, 71, 7, "order-1", "Extra sugar", "Sweetness", 5.0, 1)))
        db.taxDao.insertAll(listOf(OrderSelectedEntity("sel-1", 50, 10, 5, "Drinks", "bill-1", "Tea", null, 1, 45.0, 40.0, false, null, false, "tea", false)))
        db.settingsDao.insertAll(listOf(OptionOrderEntity(0, 71, 7, "sel-1", "Extra sugar", "Sweetness", 5.0, 1)))

        val record = db.orderDao.findByTableId(10)!!
        val order = record.orders.single()
        assertEquals("bill-1", record.bill.billId)
        assertEquals(opened, record.bill.orderTime)
        assertEquals("o-1", order.orderItem.orderId)
        assertEquals(listOf("Extra sugar"), order.options.map { it.optionName })
        // The flow from observeByTableId is read once with first(), which takes its current value.
        assertEquals(listOf("Extra sugar"), db.taxDao.observeByTableId(10).first().single().options.map { it.optionName })

        db.orderDao.deleteById("bill-1")
        // After the bill is deleted, findAllByBillId finds no order items left under bill-1.
        assertEquals(emptyList<Any>(), db.billDao2.findAllByBillId("bill-1"))
    }
}
