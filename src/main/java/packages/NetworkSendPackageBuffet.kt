/*
 * Describes a buffet package order written to Firebase Realtime Database. PropertyName on both
 * getter and setter binds each property to a snake_case key. The chosen menu items are nested
 * under menu_array as NetworkPackageSelected records. packageId is held as a String here, while
 * the Gson models hold package IDs as Long.
 */
package packages

import com.google.firebase.database.PropertyName

/**
 * Flags such as isFromOwner and isReader are held as strings rather than booleans, and endTime and
 * packageSelected may be null.
 */
data class NetworkSendPackageBuffet(
    @get:PropertyName("end_time") @set:PropertyName("end_time") var endTime: String?,
    @get:PropertyName("header") @set:PropertyName("header") var header: String,
    @get:PropertyName("is_from_owner") @set:PropertyName("is_from_owner") var isFromOwner: String,
    @get:PropertyName("menu_array") @set:PropertyName("menu_array") var packageSelected: List<NetworkPackageSelected>?,
    @get:PropertyName("order_id") @set:PropertyName("order_id") var orderId: String,
    @get:PropertyName("order_time") @set:PropertyName("order_time") var orderTime: String,
    @get:PropertyName("order_type") @set:PropertyName("order_type") var orderType: String,
    @get:PropertyName("owner_reader_flag") @set:PropertyName("owner_reader_flag") var isReader: String,
    @get:PropertyName("package_id") @set:PropertyName("package_id") var packageId: String,
    @get:PropertyName("sender_id") @set:PropertyName("sender_id") var employeeId: String,
    @get:PropertyName("sender_name") @set:PropertyName("sender_name") var employeeName: String,
    @get:PropertyName("time_stamp") @set:PropertyName("time_stamp") var timeStamp: String,
    @get:PropertyName("ref_id") @set:PropertyName("ref_id") var referenceId: String
)
