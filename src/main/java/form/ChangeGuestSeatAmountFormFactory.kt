package form

/**
 * Builds a [ChangeGuestSeatAmountForm] the way Kotlin callers name its values: [referenceId] is
 * the bill's id (the form's bill reference), [orderId] the event's reference id and [accessToken]
 * the staff host; header, order type, reader flag and sender take the event's values.
 */
fun ChangeGuestSeatAmountForm(
    guestAmount: Int,
    employeeId: Long,
    employeeName: String,
    timeStamp: String,
    branchId: Long,
    referenceId: String,
    tableSessionId: String?,
    accessToken: String,
    orderId: String,
    tableId: Long,
    header: String = "change_seat_amt",
    orderType: String = "1",
    isReader: String = "0",
    isFromOwner: String = "2"
): ChangeGuestSeatAmountForm = ChangeGuestSeatAmountForm(
    header, orderType, isReader, isFromOwner, guestAmount, employeeId, employeeName, timeStamp,
    branchId, referenceId, accessToken, orderId, tableId, tableSessionId
)
