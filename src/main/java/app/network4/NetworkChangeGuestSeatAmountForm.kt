/*
 * Holds one guest-amount change message as a record of String fields, which the Firebase Realtime
 * Database mapper reads and writes under the snake_case keys named in each getter and setter
 * annotation.
 */
package app.network4

import com.google.firebase.database.PropertyName as SerializedName

/**
 * Some stored keys differ from the property names: isReader is owner_reader_flag, employeeId is
 * sender_id and employeeName is sender_name. Database queries must use those keys. Flags such as
 * isFromOwner and the guest amount are Strings, not Booleans or numbers.
 */
data class NetworkChangeGuestSeatAmountForm(

    @get:SerializedName("header")
    @set:SerializedName("header")
    var header: String,

    @get:SerializedName("is_from_owner")
    @set:SerializedName("is_from_owner")
    var isFromOwner: String,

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

    @get:SerializedName("guest_amt")
    @set:SerializedName("guest_amt")
    var guestAmount: String,

    @get:SerializedName("ref_id")
    @set:SerializedName("ref_id")
    var referenceId: String

)
