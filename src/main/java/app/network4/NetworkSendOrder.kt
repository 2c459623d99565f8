/*
 * Models an order message written to and read from Firebase Realtime Database: header, owner and
 * reader flags, order id, time and type, sender details, timestamp, reference id, and the selected
 * menu items as a list; every other property is a String.
 */
package app.network4

import com.google.firebase.database.PropertyName

data class NetworkSendOrder(
        @get:PropertyName(value = "header") @set:PropertyName(value = "header")
        var header: String,
        @get:PropertyName(value = "is_from_owner") @set:PropertyName(value = "is_from_owner")
        var isFromOwner: String,
        @get:PropertyName(value = "menu_array") @set:PropertyName(value = "menu_array")
        var ordersSelected: List<NetworkOrderSelected>,
        @get:PropertyName(value = "order_id") @set:PropertyName(value = "order_id")
        var orderId: String,
        @get:PropertyName(value = "order_time") @set:PropertyName(value = "order_time")
        var orderTime: String,
        @get:PropertyName(value = "order_type") @set:PropertyName(value = "order_type")
        var orderType: String,
        @get:PropertyName(value = "owner_reader_flag") @set:PropertyName(value = "owner_reader_flag")
        var isReader: String,
        @get:PropertyName(value = "sender_id") @set:PropertyName(value = "sender_id")
        var employeeId: String,
        @get:PropertyName(value = "sender_name") @set:PropertyName(value = "sender_name")
        var employeeName: String,
        @get:PropertyName(value = "time_stamp") @set:PropertyName(value = "time_stamp")
        var timeStamp: String,
        @get:PropertyName(value = "ref_id") @set:PropertyName(value = "ref_id")
        var referenceId: String
) {
    override fun toString(): String {
        return "NetworkSendOrder(header=$header, isFromOwner=$isFromOwner, ordersSelected=$ordersSelected, orderId=$orderId, orderTime=$orderTime, orderType=$orderType, isReader=$isReader, employeeId=$employeeId, employeeName=$employeeName, timeStamp=$timeStamp, referenceId=$referenceId)"
    }

}
