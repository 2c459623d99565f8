package network

import g8.g_2

/**
 * All fields are non-null Strings with no defaults, so flags, ids and timeStamp must each be given
 * as text when constructing. Property names differ from g_2 names, such as employeeId under
 * "sender_id".
 */
data class NetworkGetQrPaymentForm(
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
    var referenceId: String
)
