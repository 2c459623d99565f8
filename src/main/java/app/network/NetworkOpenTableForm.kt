/*
 * Describes an open-table event with thirteen string properties, stored under snake_case keys
 * through the Realtime Database PropertyName annotation, imported here as JsonFieldName. Guest
 * count, times, flags and ids are all kept as strings, so callers convert them before saving and
 * after reading. Several Kotlin names differ from their keys: sender_id maps to employeeId,
 * sender_name to employeeName, owner_reader_flag to isReader and ref_id to referenceId. Every
 * constructor parameter is required and has no default.
 */
package app.network

import com.google.firebase.database.PropertyName as JsonFieldName

// The field names are bound on the accessors, not on the backing fields.
data class NetworkOpenTableForm(
    @get:JsonFieldName("table_id") @set:JsonFieldName("table_id") var tableId: String,
    @get:JsonFieldName("order_id") @set:JsonFieldName("order_id") var orderId: String,
    @get:JsonFieldName("sender_id") @set:JsonFieldName("sender_id") var employeeId: String,
    @get:JsonFieldName("table_name") @set:JsonFieldName("table_name") var tableName: String,
    @get:JsonFieldName("sender_name") @set:JsonFieldName("sender_name") var employeeName: String,
    @get:JsonFieldName("guest_amt") @set:JsonFieldName("guest_amt") var guestAmount: String,
    @get:JsonFieldName("order_time") @set:JsonFieldName("order_time") var orderTime: String,
    @get:JsonFieldName("time_stamp") @set:JsonFieldName("time_stamp") var timeStamp: String,
    @get:JsonFieldName("order_type") @set:JsonFieldName("order_type") var orderType: String,
    @get:JsonFieldName("owner_reader_flag") @set:JsonFieldName("owner_reader_flag") var isReader: String,
    @get:JsonFieldName("is_from_owner") @set:JsonFieldName("is_from_owner") var isFromOwner: String,
    @get:JsonFieldName("header") @set:JsonFieldName("header") var header: String,
    @get:JsonFieldName("ref_id") @set:JsonFieldName("ref_id") var referenceId: String
) {
    /**
     * Prints the Kotlin property names, not the stored keys, so a value held under sender_id
     * appears here as employeeId.
     */
    override fun toString(): String {
        return "NetworkOpenTableForm(tableId=$tableId, orderId=$orderId, employeeId=$employeeId, tableName=$tableName, " +
                "employeeName=$employeeName, guestAmount=$guestAmount, orderTime=$orderTime, timeStamp=$timeStamp, " +
                "orderType=$orderType, isReader=$isReader, isFromOwner=$isFromOwner, header=$header, referenceId=$referenceId)"
    }
}
