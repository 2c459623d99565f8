/*
 * Builds a PackageOrderRequest from a PackageOrderForm, copying customer, status and note fields
 * and converting each item through OptionMapper.
 */
package app.mapper6;

import app.packages.PackageOrderRequest;
import form.PackageOrderForm;

object OrderDetailMapper {
    fun map(from: PackageOrderForm): PackageOrderRequest {
        return PackageOrderRequest(
            customerName = from.customerName,
            customerEmail = from.customerEmail,
            customerPhone = from.customerPhone,
            orderList = from.items?.map(OptionMapper::map),
            created = from.tableId.toString(),
            status = from.status,
            note = from.note,
            payment = from.paymentMethod,
            total = from.total.toString(),
            source = from.branchId.toString(),
            display = from.currency,
            discount = from.discount,
            terms = from.orderType
        )
    }
}
