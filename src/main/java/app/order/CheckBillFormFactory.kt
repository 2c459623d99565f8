package app.order

/**
 * Builds a [CheckBillForm] the way Kotlin callers name its values (the staff host as
 * [accessToken]); header, sender, order type and reader flag take the check-bill event's values.
 */
fun CheckBillForm(
    tableId: Long,
    employeeId: Long,
    employeeName: String,
    timeStamp: String,
    branchId: Long,
    accessToken: String,
    billId: String,
    tableName: String,
    referenceId: String,
    tableSessionId: String?,
    header: String = "check_bill",
    isFromOwner: String = "2",
    orderType: String = "1",
    isReader: String = "0"
): CheckBillForm = CheckBillForm(
    header, isFromOwner, tableId, orderType, isReader, employeeId, employeeName, timeStamp,
    branchId, accessToken, billId, tableName, referenceId, tableSessionId
)
