package network

import g8.g_2

/**
 * Same fields as NetworkGetQrPaymentForm plus totalPrice, whose g_2 name "lastTotalPrice" is
 * camelCase unlike the others. Several properties differ from their g_2 names, such as billId
 * under "unique_order_code", so keep both in step.
 */
data class NetworkCheckQrPaymentForm(
    @get:g_2("header") @set:g_2("header")
    var header: String,
    @get:g_2("is_from_owner") @set:g_2("is_from_owner")
    var isFromOwner: String,
    @get:g_2("order_type") @set:g_2("order_type")
    var orderType: String,
    @get:g_2("owner_reader_flag") @set:g_2("owner_reader_flag")
    var isReader: String,
    @get:g_2("order_id") @set:g_2("order_id")
    var orderId: String,
    @get:g_2("table_id") @set:g_2("table_id")
    var tableId: String,
    @get:g_2("unique_order_code") @set:g_2("unique_order_code")
    var billId: String,
    @get:g_2("sender_id") @set:g_2("sender_id")
    var employeeId: String,
    @get:g_2("sender_name") @set:g_2("sender_name")
    var employeeName: String,
    @get:g_2("time_stamp") @set:g_2("time_stamp")
    var timeStamp: String,
    @get:g_2("ref_id") @set:g_2("ref_id")
    var referenceId: String,
    @get:g_2("lastTotalPrice") @set:g_2("lastTotalPrice")
    var totalPrice: String

)
