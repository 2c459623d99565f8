package form

import app.model.DiningType

/**
 * Builds an [OpenTableForm] as Kotlin callers write it: order type, reader flag, sender and header
 * given as null take the open-table event's values, the session type is à la carte, and [billId]
 * is the zone the table's bill is filed under.
 */
fun OpenTableForm(
    tableId: Long,
    orderId: Long,
    employeeId: Long,
    tableName: String,
    employeeName: String,
    guestAmount: String,
    orderTime: String,
    timeStamp: String,
    orderType: String?,
    isReader: String?,
    isFromOwner: String?,
    header: String?,
    branchId: Long,
    billIdChildReference: String,
    host: String,
    referenceId: String,
    billId: Long
): OpenTableForm = OpenTableForm(
    tableId, orderId, employeeId, tableName, employeeName, guestAmount, orderTime, timeStamp,
    orderType ?: "1", isReader ?: "0", isFromOwner ?: "2", header ?: "create_room",
    branchId, billIdChildReference, host, referenceId, DiningType.ALA_CARTE, billId
)
