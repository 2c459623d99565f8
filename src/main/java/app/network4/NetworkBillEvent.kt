package app.network4

import g8.g_2

/**
 * Several property names differ from their g_2 keys (orderId is "unique_menu_code",
 * cancelOrderQuantity is "qty"), so renaming a property never changes its key. Every field is Any?
 * and defaults to null, so the class can be built with no arguments.
 */
data class NetworkBillEvent(

    @get:g_2("table_id") @set:g_2("table_id")
    var tableId: Any? = null,

    @get:g_2("header") @set:g_2("header")
    var header: Any? = null,

    @get:g_2("guest_amt") @set:g_2("guest_amt")
    var guestAmount: Any? = null,

    @get:g_2("unique_menu_code") @set:g_2("unique_menu_code")
    var orderId: Any? = null,

    @get:g_2("time_stamp") @set:g_2("time_stamp")
    var timeStamp: Any? = null,

    @get:g_2("order_time") @set:g_2("order_time")
    var orderTime: Any? = null,

    @get:g_2("end_time") @set:g_2("end_time")
    var endTime: Any? = null,

    @get:g_2("package_id") @set:g_2("package_id")
    var packageId: Any? = null,

    @get:g_2("price") @set:g_2("price")
    var price: Any? = null,

    @get:g_2("price_non_option") @set:g_2("price_non_option")
    var priceNonOption: Any? = null,

    @get:g_2("qty") @set:g_2("qty")
    var cancelOrderQuantity: Any? = null,

    @get:g_2("to_unique_order_code") @set:g_2("to_unique_order_code")
    var transferOrderTargetBillId: Any? = null,

    @get:g_2("table_name") @set:g_2("table_name")
    var tableName: Any? = null,

    @get:g_2("cancel_order_menu_id") @set:g_2("cancel_order_menu_id")
    var cancelOrderSequence: Any? = null,

    @get:g_2("order_menu_id") @set:g_2("order_menu_id")
    var orderSequence: Any? = null,

    @get:g_2("change_time") @set:g_2("change_time")
    var changeTime: Any? = null
)
