package packages

import g8.g_2

/**
 * Flags such as isFromOwner and isReader are Strings, and packageId is a String here though other
 * classes hold it as Long. Only endTime and packageSelected may be null.
 */
data class NetworkSendPackageBuffet(
    @get:g_2("end_time") @set:g_2("end_time") var endTime: String?,
    @get:g_2("header") @set:g_2("header") var header: String,
    @get:g_2("is_from_owner") @set:g_2("is_from_owner") var isFromOwner: String,
    @get:g_2("menu_array") @set:g_2("menu_array") var packageSelected: List<NetworkPackageSelected>?,
    @get:g_2("order_id") @set:g_2("order_id") var orderId: String,
    @get:g_2("order_time") @set:g_2("order_time") var orderTime: String,
    @get:g_2("order_type") @set:g_2("order_type") var orderType: String,
    @get:g_2("owner_reader_flag") @set:g_2("owner_reader_flag") var isReader: String,
    @get:g_2("package_id") @set:g_2("package_id") var packageId: String,
    @get:g_2("sender_id") @set:g_2("sender_id") var employeeId: String,
    @get:g_2("sender_name") @set:g_2("sender_name") var employeeName: String,
    @get:g_2("time_stamp") @set:g_2("time_stamp") var timeStamp: String,
    @get:g_2("ref_id") @set:g_2("ref_id") var referenceId: String
)
