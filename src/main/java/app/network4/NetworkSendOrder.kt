package app.network4

import g8.g_2

/**
 * Wire names differ from property names, e.g. ordersSelected is "menu_array", isReader is
 * "owner_reader_flag" and employeeId is "sender_id". Every field is a String with no default, so
 * all must be supplied.
 */
data class NetworkSendOrder(
        @get:g_2(value = "header") @set:g_2(value = "header")
        var header: String,
        @get:g_2(value = "is_from_owner") @set:g_2(value = "is_from_owner")
        var isFromOwner: String,
        @get:g_2(value = "menu_array") @set:g_2(value = "menu_array")
        var ordersSelected: List<NetworkOrderSelected>,
        @get:g_2(value = "order_id") @set:g_2(value = "order_id")
        var orderId: String,
        @get:g_2(value = "order_time") @set:g_2(value = "order_time")
        var orderTime: String,
        @get:g_2(value = "order_type") @set:g_2(value = "order_type")
        var orderType: String,
        @get:g_2(value = "owner_reader_flag") @set:g_2(value = "owner_reader_flag")
        var isReader: String,
        @get:g_2(value = "sender_id") @set:g_2(value = "sender_id")
        var employeeId: String,
        @get:g_2(value = "sender_name") @set:g_2(value = "sender_name")
        var employeeName: String,
        @get:g_2(value = "time_stamp") @set:g_2(value = "time_stamp")
        var timeStamp: String,
        @get:g_2(value = "ref_id") @set:g_2(value = "ref_id")
        var referenceId: String
) {
    /**
     * This replaces the generated toString, so a field added to the class is left out until listed
     * here.
     */
    override fun toString(): String {
        return "NetworkSendOrder(header=$header, isFromOwner=$isFromOwner, ordersSelected=$ordersSelected, orderId=$orderId, orderTime=$orderTime, orderType=$orderType, isReader=$isReader, employeeId=$employeeId, employeeName=$employeeName, timeStamp=$timeStamp, referenceId=$referenceId)"
    }

}
