/*
 * Converts a serve-order form into its network form, copying fields in constructor order. The
 * table id and employee id are converted with String.valueOf, while the order id and reference id
 * pass through unchanged.
 */
package app.mapper4;

import app.network4.NetworkServeOrder;
import app.order.ServeOrderForm;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptMapper {

    public NetworkServeOrder toReceipt(ServeOrderForm from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new NetworkServeOrder(
                from.getHeader(),
                from.getIsFromOwner(),
                String.valueOf(from.getTableId()),
                from.getOrderType(),
                from.getIsReader(),
                String.valueOf(from.getEmployeeId()),
                from.getEmployeeName(),
                from.getTimeStamp(),
                from.getOrderId(),
                from.getReferenceId()
        );
    }


    public static final ReceiptMapper INSTANCE = new ReceiptMapper();

    private ReceiptMapper() {
    }
}
