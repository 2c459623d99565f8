/*
 * Immutable value holding the fields of a serve-order request: a header, owner and reader flags,
 * the table, the order type, the employee, a timestamp, the order, bill, reference and record ids,
 * the branch and the host. Several flag-like values are held as strings. The primary constructor
 * rejects null for every string field. The second constructor swaps selected string fields for
 * fixed defaults according to a bit mask, then delegates to the first. equals, hashCode and
 * toString each cover all fourteen fields in constructor order.
 */
package app.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServeOrderForm {
    private final String billId;
    private final long branchId;
    private final long employeeId;
    private final String employeeName;
    private final String header;
    private final String host;
    private final String id;
    private final String isFromOwner;
    private final String isReader;
    private final String orderId;
    private final String orderType;
    private final String referenceId;
    private final long tableId;
    private final String timeStamp;

    /**
     * All eleven String parameters are checked with checkNotNullParameter, so a null throws before
     * any field is set. The three long ids are primitives and accept any value, including 0.
     */
    public ServeOrderForm(String header, String isFromOwner, long tableId, String orderType, String isReader, long employeeId, String employeeName, String timeStamp, String orderId, long branchId, String host, String billId, String referenceId, String id) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(isReader, "isReader");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.header = header;
        this.isFromOwner = isFromOwner;
        this.tableId = tableId;
        this.orderType = orderType;
        this.isReader = isReader;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.timeStamp = timeStamp;
        this.orderId = orderId;
        this.branchId = branchId;
        this.host = host;
        this.billId = billId;
        this.referenceId = referenceId;
        this.id = id;
    }

    // Bits of mask select the defaults "2", "1" and "0" for isFromOwner, orderType and isReader.
    public ServeOrderForm(String header, String isFromOwner, long tableId, String orderType, String isReader, long employeeId, String employeeName, String timeStamp, String orderId, long branchId, String host, String billId, String referenceId, String id, int mask, DefaultConstructorMarker marker) {
        // Example: mask 10 sets bits 2 and 8, so it replaces isFromOwner with "2" and orderType
        // with "1" and keeps the given isReader. Other bits have no effect, and marker is ignored.
        // A field whose bit is clear must still be non-null, because the primary constructor
        // checks it.
        this(header, (mask & 2) != 0 ? "2" : isFromOwner, tableId, (mask & 8) != 0 ? "1" : orderType, (mask & 16) != 0 ? "0" : isReader, employeeId, employeeName, timeStamp, orderId, branchId, host, billId, referenceId, id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServeOrderForm)) {
            return false;
        }
        ServeOrderForm serveOrderForm = (ServeOrderForm) obj;
        // Stops at the first field that differs. The long ids compare with == and the strings with
        // areEqual.
        return Intrinsics.areEqual(this.header, serveOrderForm.header) && Intrinsics.areEqual(this.isFromOwner, serveOrderForm.isFromOwner) && this.tableId == serveOrderForm.tableId && Intrinsics.areEqual(this.orderType, serveOrderForm.orderType) && Intrinsics.areEqual(this.isReader, serveOrderForm.isReader) && this.employeeId == serveOrderForm.employeeId && Intrinsics.areEqual(this.employeeName, serveOrderForm.employeeName) && Intrinsics.areEqual(this.timeStamp, serveOrderForm.timeStamp) && Intrinsics.areEqual(this.orderId, serveOrderForm.orderId) && this.branchId == serveOrderForm.branchId && Intrinsics.areEqual(this.host, serveOrderForm.host) && Intrinsics.areEqual(this.billId, serveOrderForm.billId) && Intrinsics.areEqual(this.referenceId, serveOrderForm.referenceId) && Intrinsics.areEqual(this.id, serveOrderForm.id);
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

    public final String getId() {
        return this.id;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final long getTableId() {
        return this.tableId;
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

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over all fields in constructor order, with
        // Long.hashCode for the three ids, so it agrees with equals.
        return (((((((((((((((((((((((((this.header.hashCode() * 31) + this.isFromOwner.hashCode()) * 31) + Long.hashCode(this.tableId)) * 31) + this.orderType.hashCode()) * 31) + this.isReader.hashCode()) * 31) + Long.hashCode(this.employeeId)) * 31) + this.employeeName.hashCode()) * 31) + this.timeStamp.hashCode()) * 31) + this.orderId.hashCode()) * 31) + Long.hashCode(this.branchId)) * 31) + this.host.hashCode()) * 31) + this.billId.hashCode()) * 31) + this.referenceId.hashCode()) * 31) + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ServeOrderForm(header=" + this.header + ", isFromOwner=" + this.isFromOwner + ", tableId=" + this.tableId + ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", employeeId=" + this.employeeId + ", employeeName=" + this.employeeName + ", timeStamp=" + this.timeStamp + ", orderId=" + this.orderId + ", branchId=" + this.branchId + ", host=" + this.host + ", billId=" + this.billId + ", referenceId=" + this.referenceId + ", id=" + this.id + ')';
    }
}
