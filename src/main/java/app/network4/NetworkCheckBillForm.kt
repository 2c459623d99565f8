/*
 * Holds one check-bill message. It shares the header, owner, sender, time and reference keys of
 * the guest-amount form, but carries order_id and table_name where that form has guest_amt.
 */
package app.network4

import com.google.firebase.database.PropertyName as SerializedName

/**
 * The annotation keys, not the property names, are what the database stores: isReader maps to
 * owner_reader_flag, employeeId to sender_id and employeeName to sender_name. Every field,
 * including the flags, is a String.
 */
data class NetworkCheckBillForm(

    @get:SerializedName("header")
    @set:SerializedName("header")
    var header: String,

    @get:SerializedName("is_from_owner")
    @set:SerializedName("is_from_owner")
    var isFromOwner: String,

    @get:SerializedName("order_id")
    @set:SerializedName("order_id")
    var orderId: String,

    @get:SerializedName("order_type")
    @set:SerializedName("order_type")
    var orderType: String,

    @get:SerializedName("owner_reader_flag")
    @set:SerializedName("owner_reader_flag")
    var isReader: String,

    @get:SerializedName("sender_id")
    @set:SerializedName("sender_id")
    var employeeId: String,

    @get:SerializedName("sender_name")
    @set:SerializedName("sender_name")
    var employeeName: String,

    @get:SerializedName("time_stamp")
    @set:SerializedName("time_stamp")
    var timeStamp: String,

    @get:SerializedName("table_name")
    @set:SerializedName("table_name")
    var tableName: String,

    @get:SerializedName("ref_id")
    @set:SerializedName("ref_id")
    var referenceId: String

)
