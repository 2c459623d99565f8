/*
 * Converts a check-bill form into its network form for sending. Each field is read into a local
 * and then passed to the constructor in the same order, with the table name placed before the
 * reference id. Every other value is copied unchanged.
 */
package app.mapper4;

import app.network4.NetworkCheckBillForm;
import app.order.CheckBillForm;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceRequestMapper {

    public NetworkCheckBillForm toServiceRequest(CheckBillForm from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var header = from.getHeader();
        var isFromOwner = from.getIsFromOwner();
        // The table id, and the employee id below, are turned into strings with String.valueOf.
        // For example, a table id of 12 becomes "12".
        var tableId = String.valueOf(from.getTableId());
        var orderType = from.getOrderType();
        var isReader = from.getIsReader();
        var employeeId = String.valueOf(from.getEmployeeId());
        var employeeName = from.getEmployeeName();
        var timeStamp = from.getTimeStamp();
        var tableName = from.getTableName();
        var referenceId = from.getReferenceId();

        return new NetworkCheckBillForm(
                header,
                isFromOwner,
                tableId,
                orderType,
                isReader,
                employeeId,
                employeeName,
                timeStamp,
                tableName,
                referenceId
        );
    }


    public static final ServiceRequestMapper INSTANCE = new ServiceRequestMapper();

    private ServiceRequestMapper() {
    }
}
