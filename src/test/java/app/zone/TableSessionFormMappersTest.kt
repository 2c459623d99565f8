package app.zone

import app.model.DiningType
import app.network.NetworkTableSessionType
import form.GetQrCodeMobileOrderForm
import form.OpenTableForm
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The request bodies and the open-table event built from the open-table and mobile-order forms
 * take each field from the form's field of that meaning (they read the wrong getters before).
 */
class TableSessionFormMappersTest {

    @Test
    fun createTableSessionBodyCarriesBranchTableZoneGuestsTypeAndUniqueCode() {
        val form = OpenTableForm(
            102L, 555L, 7L, "A2", "Somchai", "4", "12:00", "12:00", "1", "0", "0", "create_room",
            2001L, "child-ref", "host", "unique-ref", DiningType.BUFFET, 11L,
        )

        val body = OpenTableFormMapper.map(form)

        assertEquals(2001L, body.branchId)
        assertEquals(102L, body.tableId)
        assertEquals(11L, body.zoneId)
        assertEquals(4, body.guestAmount)
        assertEquals(NetworkTableSessionType.BUFFET, body.networkTableSessionType)
        assertEquals(1, body.orderType)
        assertEquals("unique-ref", body.uniqueOrderCode)
    }

    @Test
    fun mobileOrderQrBodyCarriesBranchTableBillHostAndVersion() {
        val form = GetQrCodeMobileOrderForm(102L, "bill-9", 2001L, "host-1", "5.2", null)

        val body = TableDtoMapper.INSTANCE.toTable(form)

        assertEquals(2001L, body.branchId)
        assertEquals(102L, body.tableId)
        assertEquals("bill-9", body.billId)
        assertEquals("host-1", body.host)
        assertEquals("5.2", body.ownerVersion)
    }

    @Test
    fun openTableEventCarriesEachFormFieldUnderItsKey() {
        val form = OpenTableForm(
            102L, 555L, 7L, "A2", "Somchai", "4", "12:00", "12:01", "1", "0", "2", "create_room",
            2001L, "child-ref", "host", "unique-ref", DiningType.ALA_CARTE, 11L,
        )

        val event = RestaurantDtoMapper.INSTANCE.toRestaurant(form)

        assertEquals("102", event.tableId)
        assertEquals("555", event.orderId)
        assertEquals("7", event.employeeId)
        assertEquals("A2", event.tableName)
        assertEquals("Somchai", event.employeeName)
        assertEquals("4", event.guestAmount)
        assertEquals("12:00", event.orderTime)
        assertEquals("12:01", event.timeStamp)
        assertEquals("1", event.orderType)
        assertEquals("0", event.isReader)
        assertEquals("2", event.isFromOwner)
        assertEquals("create_room", event.header)
        assertEquals("unique-ref", event.referenceId)
    }
}
