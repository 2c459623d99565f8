package app.payment.forms

/**
 * Builds a [GetQrPaymentForm] the way Kotlin callers name its values: [tableID] fills the order
 * id, [billNo] the bill id, [datetime] the time stamp, [token] the staff host and [tranId] the
 * reference; header, sender, order type, reader flag and bank type take the request's values.
 */
fun GetQrPaymentForm(
    tableId: Long,
    tableID: Long,
    billNo: String,
    employeeId: Long,
    employeeName: String,
    datetime: String,
    branchId: Long,
    token: String,
    tranId: String,
    tableSessionId: String?,
    header: String = "request_qr_payment",
    isFromOwner: String = "2",
    orderType: String = "1",
    isReader: String = "0",
    bankType: Int = 1,
): GetQrPaymentForm = GetQrPaymentForm(
    header, isFromOwner, orderType, isReader, bankType, tableID, tableId, billNo, employeeId, employeeName,
    datetime, branchId, token, tranId, tableSessionId,
)

/** Builds a [CheckQrPaymentStatusForm] under the same names as [GetQrPaymentForm]'s builder. */
fun CheckQrPaymentStatusForm(
    tableId: Long,
    billNo: String,
    employeeId: Long,
    employeeName: String,
    datetime: String,
    branchId: Long,
    token: String,
    tranId: String,
    totalPrice: String,
    tableSessionId: String?,
    header: String = "verify_qr_payment",
    isFromOwner: String = "2",
    orderType: String = "1",
    isReader: String = "0",
): CheckQrPaymentStatusForm = CheckQrPaymentStatusForm(
    header, isFromOwner, orderType, isReader, tableId, billNo, employeeId, employeeName, datetime, branchId,
    token, tranId, totalPrice, tableSessionId,
)
