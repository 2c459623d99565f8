/*
 * Checks that OpenTableFormMapper and TableDtoMapper copy each form field into the matching
 * request body field. Every field gets a distinct value, so a field read from the wrong getter
 * shows up as a mismatch.
 */
package app.zone

import app.model.DiningType
import app.network.NetworkTableSessionType
import form.GetQrCodeMobileOrderForm
import form.OpenTableForm
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The request bodies built from the open-table and mobile-order forms take each field from the form's field of that meaning (they read the wrong getters before).
 */
class TableSessionFormMappersTest {

    @Test
    fun createTableSessionBodyCarriesBranchTableZoneGuestsTypeAndUniqueCode() {
        // Positional arguments: table 102, branch 2001 and zone 11 are all different. Only the
        // fields asserted below are checked.
        val form = OpenTableForm(
            102L, 555L, 7L, "A2", "Somchai", "4", "12:00", "12:00", "1", "0", "0", "create_room",
            2001L, "child-ref", "host", "unique-ref", DiningType.BUFFET, 11L,
        )

        val body = OpenTableFormMapper.map(form)

        assertEquals(2001L, body.branchId)
        assertEquals(102L, body.tableId)
        assertEquals(11L, body.zoneId)
        // The guest amount arrives in the form as the text "4" and leaves the mapper as the Int 4.
        assertEquals(4, body.guestAmount)
        // The form's DiningType.BUFFET becomes the network enum's BUFFET.
        assertEquals(NetworkTableSessionType.BUFFET, body.networkTableSessionType)
        assertEquals(1, body.orderType)
        assertEquals("unique-ref", body.uniqueOrderCode)
    }

    @Test
    fun mobileOrderQrBodyCarriesBranchTableBillHostAndVersion() {
        // The trailing null argument is not asserted. Only branch, table, bill, host and version
        // are checked.
        val form = GetQrCodeMobileOrderForm(102L, "bill-9", 2001L, "host-1", "5.2", null)

        val body = TableDtoMapper.INSTANCE.toTable(form)

        assertEquals(2001L, body.branchId)
        assertEquals(102L, body.tableId)
        assertEquals("bill-9", body.billId)
        assertEquals("host-1", body.host)
        assertEquals("5.2", body.ownerVersion)
    }
}
