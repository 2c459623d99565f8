/*
 * Holds one serve-order record read from and written to Firebase Realtime Database. Each property
 * carries PropertyName, imported as NetworkTag, on both getter and setter so that the snake_case
 * key applies in both directions. Every field, flags and time stamp included, is a String. Some
 * names differ from their keys, for example isReader maps to owner_reader_flag.
 */
package app.network4

import com.google.firebase.database.PropertyName as NetworkTag

data class NetworkServeOrder(
    @get:NetworkTag("header") @set:NetworkTag("header") var header: String,
    @get:NetworkTag("is_from_owner") @set:NetworkTag("is_from_owner") var isFromOwner: String,
    @get:NetworkTag("order_id") @set:NetworkTag("order_id") var orderId: String,
    @get:NetworkTag("order_type") @set:NetworkTag("order_type") var orderType: String,
    @get:NetworkTag("owner_reader_flag") @set:NetworkTag("owner_reader_flag") var isReader: String,
    @get:NetworkTag("sender_id") @set:NetworkTag("sender_id") var employeeId: String,
    @get:NetworkTag("sender_name") @set:NetworkTag("sender_name") var employeeName: String,
    @get:NetworkTag("time_stamp") @set:NetworkTag("time_stamp") var timeStamp: String,
    @get:NetworkTag("unique_menu_code") @set:NetworkTag("unique_menu_code") var uuid: String,
    @get:NetworkTag("ref_id") @set:NetworkTag("ref_id") var referenceId: String,
)
