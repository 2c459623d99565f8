package form

/**
 * Builds a [GetQrCodeMobileOrderForm] as Kotlin callers write it, with named values.
 */
fun GetQrCodeMobileOrderForm(
    billId: String,
    tableId: Long,
    branchId: Long,
    host: String,
    ownerVersion: String,
    tableSessionId: String?
): GetQrCodeMobileOrderForm =
    GetQrCodeMobileOrderForm(tableId, billId, branchId, host, ownerVersion, tableSessionId)
