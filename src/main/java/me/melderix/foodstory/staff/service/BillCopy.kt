package me.melderix.foodstory.staff.service

import app.bill.Bill

/** The bill with another table name (Bill is a Java class, so Kotlin can't name copy's arguments). */
internal fun Bill.copy(tableName: String): Bill = copy(
    billId, tableId, packageId, zoneUUID, tableSessionId, guestAmount, orders, orderTime, endTime,
    childTables, tableName, isPaid, subPackages, updateTime, isPrintInvoice, parentId
)
