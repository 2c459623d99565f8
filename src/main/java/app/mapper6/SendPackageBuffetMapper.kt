package app.mapper6

import form.OrderForm
import packages.NetworkPackageSelected
import packages.NetworkSendPackageBuffet

/**
 * The buffet package ordered for a table as the "send_order_buffet" bill event the POS reads: the
 * sub-packages with their guest amounts, under the bill the table was opened with.
 */
object SendPackageBuffetMapper {
    fun map(form: OrderForm): NetworkSendPackageBuffet = NetworkSendPackageBuffet(
        endTime = form.buffetEndTime,
        header = form.header,
        isFromOwner = form.isFromOwner,
        packageSelected = form.packages.map { NetworkPackageSelected(it.id, it.name, it.price, it.guestAmount) },
        orderId = form.tableId.toString(),
        orderTime = form.openedAt,
        orderType = form.orderType,
        isReader = form.isReader,
        packageId = form.id.toString(),
        employeeId = form.employeeId.toString(),
        employeeName = form.employeeName,
        timeStamp = form.createdAt,
        referenceId = form.billId,
    )
}
