/*
 * Holds one event record read from or written to the Firebase Realtime Database, with each Kotlin
 * property tied to its snake_case key through PropertyName on both getter and setter. Several
 * property names differ from their keys, e.g. unique_menu_code fills orderId and qty fills
 * cancelOrderQuantity, so search by key when tracing data. Every field is Any?, so any stored type
 * is accepted without conversion and readers must check or cast each value themselves.
 */
package app.network4

import com.google.firebase.database.PropertyName

/**
 * Because every parameter defaults to null, Kotlin emits a no-argument constructor, which
 * Firebase's class mapping uses before setting each property; keys absent from a record stay null.
 */
data class NetworkBillEvent(

    @get:PropertyName("table_id") @set:PropertyName("table_id")
    var tableId: Any? = null,

    @get:PropertyName("header") @set:PropertyName("header")
    var header: Any? = null,

    @get:PropertyName("guest_amt") @set:PropertyName("guest_amt")
    var guestAmount: Any? = null,

    @get:PropertyName("unique_menu_code") @set:PropertyName("unique_menu_code")
    var orderId: Any? = null,

    @get:PropertyName("time_stamp") @set:PropertyName("time_stamp")
    var timeStamp: Any? = null,

    @get:PropertyName("order_time") @set:PropertyName("order_time")
    var orderTime: Any? = null,

    @get:PropertyName("end_time") @set:PropertyName("end_time")
    var endTime: Any? = null,

    @get:PropertyName("package_id") @set:PropertyName("package_id")
    var packageId: Any? = null,

    @get:PropertyName("price") @set:PropertyName("price")
    var price: Any? = null,

    @get:PropertyName("price_non_option") @set:PropertyName("price_non_option")
    var priceNonOption: Any? = null,

    @get:PropertyName("qty") @set:PropertyName("qty")
    var cancelOrderQuantity: Any? = null,

    @get:PropertyName("to_unique_order_code") @set:PropertyName("to_unique_order_code")
    var transferOrderTargetBillId: Any? = null,

    @get:PropertyName("table_name") @set:PropertyName("table_name")
    var tableName: Any? = null,

    @get:PropertyName("cancel_order_menu_id") @set:PropertyName("cancel_order_menu_id")
    var cancelOrderSequence: Any? = null,

    @get:PropertyName("order_menu_id") @set:PropertyName("order_menu_id")
    var orderSequence: Any? = null,

    @get:PropertyName("change_time") @set:PropertyName("change_time")
    var changeTime: Any? = null
)
