package app.order

import app.bill.OrderSelected

/**
 * Builds a [SendOrderForm] as Kotlin callers write it: [billId] is the table id, [zoneId] the
 * bill's id, [orderSent] the time stamp, [token] the staff host and [reference] the event's
 * reference id; header, sender, order type and reader flag take the send-order event's values.
 */
fun SendOrderForm(
    orderItems: List<OrderSelected>,
    billId: Long,
    orderTime: String,
    employeeId: Long,
    employeeName: String,
    orderSent: String,
    branchId: Long,
    token: String,
    zoneId: String,
    reference: String,
    tableSessionId: String?,
    header: String = "send_order",
    isFromOwner: String = "2",
    orderType: String = "1",
    isReader: String = "0"
): SendOrderForm = SendOrderForm(
    header, isFromOwner, orderItems, billId, orderTime, orderType, isReader, employeeId,
    employeeName, orderSent, branchId, token, zoneId, reference, tableSessionId
)
