/*
 * Describes a QR payment form record in the Firebase Realtime Database, storing every value as a
 * string under the key named by its PropertyName annotations.
 */
package network

import com.google.firebase.database.PropertyName

/**
 * Uses the same eleven keys as NetworkCheckQrPaymentForm minus lastTotalPrice; annotating getter
 * and setter keeps both directions on one key, e.g. referenceId always maps to ref_id.
 */
data class NetworkGetQrPaymentForm(
    @get:PropertyName("header") @set:PropertyName("header")
    var header: String,
    @get:PropertyName("is_from_owner") @set:PropertyName("is_from_owner")
    var isFromOwner: String,
    @get:PropertyName("order_type") @set:PropertyName("order_type")
    var orderType: String,
    @get:PropertyName("owner_reader_flag") @set:PropertyName("owner_reader_flag")
    var isReader: String,
    @get:PropertyName("order_id") @set:PropertyName("order_id")
    var orderId: String,
    @get:PropertyName("table_id") @set:PropertyName("table_id")
    var tableId: String,
    @get:PropertyName("unique_order_code") @set:PropertyName("unique_order_code")
    var billId: String,
    @get:PropertyName("sender_id") @set:PropertyName("sender_id")
    var employeeId: String,
    @get:PropertyName("sender_name") @set:PropertyName("sender_name")
    var employeeName: String,
    @get:PropertyName("time_stamp") @set:PropertyName("time_stamp")
    var timeStamp: String,
    @get:PropertyName("ref_id") @set:PropertyName("ref_id")
    var referenceId: String
)
