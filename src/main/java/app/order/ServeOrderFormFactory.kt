package app.order

/**
 * Builds a [ServeOrderForm] the way Kotlin callers name its values ([reference] is the event's
 * reference id); sender, order type and reader flag take the serve event's values.
 */
fun ServeOrderForm(
    id: String,
    tableId: Long,
    reference: String,
    employeeId: Long,
    employeeName: String,
    branchId: Long,
    timeStamp: String,
    host: String,
    orderId: String,
    billId: String,
    header: String,
    isFromOwner: String = "2",
    orderType: String = "1",
    isReader: String = "0"
): ServeOrderForm = ServeOrderForm(
    header, isFromOwner, tableId, orderType, isReader, employeeId, employeeName, timeStamp,
    orderId, branchId, host, billId, reference, id
)
