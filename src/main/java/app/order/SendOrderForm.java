/*
 * Immutable request body for sending an order: the selected order lines plus table, employee,
 * branch, bill and session identifiers and String-typed flags. It has the same shape as
 * CheckBillForm, except that it adds ordersSelected and orderTime and has no tableName. It is the
 * argument type of RemoteApi.sendOrder. Every String and the list are null-checked except
 * tableSessionId. equals, hashCode and toString cover all fifteen fields in declaration order.
 */
package app.order;

import app.bill.OrderSelected;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendOrderForm {

    private final String header;

    private final String isFromOwner;

    /**
     * Required list stored by reference as given. Whether two forms match depends on List.equals,
     * which compares OrderSelected elements pairwise in order.
     */
    private final List<OrderSelected> ordersSelected;

    private final long tableId;

    /**
     * Required, and separate from timeStamp; both take part in equals and hashCode.
     */
    private final String orderTime;

    private final String orderType;

    private final String isReader;

    private final long employeeId;

    private final String employeeName;

    private final String timeStamp;

    private final long branchId;

    private final String host;

    private final String billId;

    private final String referenceId;

    /**
     * The only nullable field: it has no constructor check, and hashCode counts it as 0 when null.
     */
    private final String tableSessionId;

    public SendOrderForm(String header,

  String isFromOwner,

  List<OrderSelected> ordersSelected,

  long tableId,

  String orderTime,

  String orderType,

  String isReader,

  long employeeId,

  String employeeName,

  String timeStamp,

  long branchId,

  String host,

  String billId,

  String referenceId,

  String tableSessionId) {

    // Each check throws if its argument is null, which lets hashCode call hashCode on these fields
    // without guards.
    Intrinsics.checkNotNullParameter(header, "header");

    Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");

    Intrinsics.checkNotNullParameter(ordersSelected, "ordersSelected");

    Intrinsics.checkNotNullParameter(orderTime, "orderTime");

    Intrinsics.checkNotNullParameter(orderType, "orderType");

    Intrinsics.checkNotNullParameter(isReader, "isReader");

    Intrinsics.checkNotNullParameter(employeeName, "employeeName");

    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");

    Intrinsics.checkNotNullParameter(host, "host");

    Intrinsics.checkNotNullParameter(billId, "billId");

    Intrinsics.checkNotNullParameter(referenceId, "referenceId");

    this.header = header;

    this.isFromOwner = isFromOwner;

    this.ordersSelected = ordersSelected;

    this.tableId = tableId;

    this.orderTime = orderTime;

    this.orderType = orderType;

    this.isReader = isReader;

    this.employeeId = employeeId;

    this.employeeName = employeeName;

    this.timeStamp = timeStamp;

    this.branchId = branchId;

    this.host = host;

    this.billId = billId;

    this.referenceId = referenceId;

    this.tableSessionId = tableSessionId;
    }

    // Uses the default header, isFromOwner, orderType and isReader where their bit is set in mask.
    public SendOrderForm(String header, String isFromOwner, List ordersSelected,
                         long tableId, String orderTime, String orderType, String isReader, long employeeId, String employeeName,
                         String timeStamp, long branchId, String host, String billId, String referenceId, String tableSessionId,
                         int mask, DefaultConstructorMarker marker) {

        // Bits follow parameter position. orderType is sixth (32) and isReader is seventh (64),
        // unlike CheckBillForm's 8 and 16, so masks cannot be shared between the two classes. Mask
        // 99 (1+2+32+64) yields this("send_order", "2", ordersSelected, tableId, orderTime, "1",
        // "0", ...). The marker argument is never read.
        this(
                (mask & 1) != 0 ? "send_order" : header,
                (mask & 2) != 0 ? "2" : isFromOwner,
                ordersSelected,
                tableId,
                orderTime,
                (mask & 32) != 0 ? "1" : orderType,
                (mask & 64) != 0 ? "0" : isReader,
                employeeId,
                employeeName,
            timeStamp,
            branchId,
            host,
            billId,
            referenceId,
            tableSessionId);
    }

    public final String getBillId() {
        return this.billId;
    }

    public final long getBranchId() {
        return this.branchId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getOrderTime() {
        return this.orderTime;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<OrderSelected> getOrdersSelected() {
        return this.ordersSelected;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final long getTableId() {
        return this.tableId;
    }

    public final String getTableSessionId() {
        return this.tableSessionId;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getIsFromOwner() {
        return this.isFromOwner;
    }

    public final String getIsReader() {
        return this.isReader;
    }

    /**
     * Compares all fifteen fields. Strings and the list use Intrinsics.areEqual, which treats two
     * nulls as equal; that case only arises for tableSessionId.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendOrderForm)) {
            return false;
        } else {
            SendOrderForm form = (SendOrderForm)other;
            if (!Intrinsics.areEqual(this.header, form.header)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isFromOwner, form.isFromOwner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ordersSelected, form.ordersSelected)) {
                return false;
            } else if (this.tableId != form.tableId) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderTime, form.orderTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderType, form.orderType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isReader, form.isReader)) {
                return false;
            } else if (this.employeeId != form.employeeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.employeeName, form.employeeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeStamp, form.timeStamp)) {
                return false;
            } else if (this.branchId != form.branchId) {
                return false;
            } else if (!Intrinsics.areEqual(this.host, form.host)) {
                return false;
            } else if (!Intrinsics.areEqual(this.billId, form.billId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referenceId, form.referenceId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tableSessionId, form.tableSessionId);
            }
        }
    }

    public int hashCode() {
        // Folds fields with multiplier 31 in the same order that equals checks them. Keep the two
        // methods in step when adding a field.
        int result = ((this.header.hashCode() * 31 + this.isFromOwner.hashCode()) * 31
            + this.ordersSelected.hashCode()) * 31 + Long.hashCode(this.tableId);
        result = (((result * 31 + this.orderTime.hashCode()) * 31 + this.orderType.hashCode()) * 31
            + this.isReader.hashCode()) * 31 + Long.hashCode(this.employeeId);
        result = ((result * 31 + this.employeeName.hashCode()) * 31 + this.timeStamp.hashCode()) * 31
            + Long.hashCode(this.branchId);
        result = (((result * 31 + this.host.hashCode()) * 31 + this.billId.hashCode()) * 31
            + this.referenceId.hashCode()) * 31;
        String sessionId = this.tableSessionId;
        int sessionHash;
        // A null session contributes 0, consistent with equals.
        if (sessionId == null) {
            sessionHash = 0;
        } else {
            sessionHash = sessionId.hashCode();
        }

        return result + sessionHash;
    }

    public String toString() {
        // The output includes ordersSelected through the list's own toString.
        return "SendOrderForm(header=" + this.header + ", isFromOwner=" + this.isFromOwner + ", ordersSelected="
            + this.ordersSelected + ", tableId=" + this.tableId +
                ", orderTime=" + this.orderTime + ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", employeeId=" + this.employeeId
            + ", employeeName=" + this.employeeName + ", timeStamp=" + this.timeStamp +
                ", branchId=" + this.branchId + ", host=" + this.host + ", billId=" + this.billId + ", referenceId=" + this.referenceId + ", tableSessionId="
            + this.tableSessionId + ")";
    }
}
