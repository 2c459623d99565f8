/*
 * Converts a send-order form into the network send-order message. Each selected order is mapped
 * through TableItemMapper into a list presized to the source count. The table id and employee id
 * are turned into strings, and the remaining fields are copied unchanged in constructor order.
 */
package app.mapper4;

import app.bill.OrderSelected;
import app.network4.NetworkOrderSelected;
import app.network4.NetworkSendOrder;
import app.order.SendOrderForm;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TableSessionMapper {

    public NetworkSendOrder toTableSession(SendOrderForm from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var header = from.getHeader();
        var isFromOwner = from.getIsFromOwner();
        var orderSelectedList = from.getOrdersSelected();
        var mapper = TableItemMapper.INSTANCE;
        ArrayList<NetworkOrderSelected> orderList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(orderSelectedList, 10));
        // Items are appended in iteration order with no filtering, so the source order is kept. An
        // empty selection yields an empty list rather than null.
        for (OrderSelected orderSelected : orderSelectedList) {
            orderList.add(mapper.toTableItem(orderSelected));
        }
        // String.valueOf turns a table id of 8 into "8"; the employee id below is converted the
        // same way.
        var tableId = String.valueOf(from.getTableId());
        var orderTime = from.getOrderTime();
        var orderType = from.getOrderType();
        var isReader = from.getIsReader();
        var employeeId = String.valueOf(from.getEmployeeId());
        var employeeName = from.getEmployeeName();
        var timeStamp = from.getTimeStamp();
        var referenceId = from.getReferenceId();

        return new NetworkSendOrder(
                header,
                isFromOwner,
                orderList,
                tableId,
                orderTime,
                orderType,
                isReader,
                employeeId,
                employeeName,
                timeStamp,
                referenceId
        );
    }

    public static final TableSessionMapper INSTANCE = new TableSessionMapper();

    private TableSessionMapper() {
    }
}
