/*
 * Holds the fields of a QR payment request as an immutable value: fifteen values fixed at
 * construction and read through getters. Compared with CheckQrPaymentStatusForm it adds bankType
 * and orderId and has no totalPrice. The main constructor rejects null for every String except
 * tableSessionId. The second constructor substitutes defaults chosen by a bit mask and then
 * delegates. equals, hashCode and toString cover all fifteen fields in the same order.
 */
package app.payment.forms;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetQrPaymentForm {

    private final String billId;
    private final long branchId;
    /**
     * An int rather than a long. The defaulting constructor sets it to 1 when mask bit 16 is set.
     */
    private final int bankType;
    private final long employeeId;

    private final String employeeName;

    private final String header;

    private final String host;

    private final String isFromOwner;

    private final String isReader;

    private final String orderType;
    private final long orderId;

    private final String referenceId;

    /**
     * Nullable, unlike the other String fields. It is the last constructor parameter even though
     * it is declared here.
     */
    private final String tableSessionId;
    private final long tableId;

    private final String timeStamp;

    /**
     * bankType and orderId sit between isReader and tableId, so positional callers must follow
     * this order, which differs from the parameter order of CheckQrPaymentStatusForm.
     */
    public GetQrPaymentForm(String header, String isFromOwner, String orderType, String isReader, int bankType, long orderId, long tableId, String billId, long employeeId, String employeeName, String timeStamp, long branchId, String host, String referenceId, String tableSessionId) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(isReader, "isReader");
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        this.header = header;
        this.isFromOwner = isFromOwner;
        this.orderType = orderType;
        this.isReader = isReader;
        this.bankType = bankType;
        this.orderId = orderId;
        this.tableId = tableId;
        this.billId = billId;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.timeStamp = timeStamp;
        this.branchId = branchId;
        this.host = host;
        this.referenceId = referenceId;
        this.tableSessionId = tableSessionId;
    }

    // Bits of mask select default values for header, isFromOwner, orderType, isReader, bankType and tableSessionId.
    public GetQrPaymentForm(String header, String isFromOwner, String orderType, String isReader, int bankType, long orderId, long tableId, String billId, long employeeId, String employeeName, String timeStamp, long branchId, String host, String referenceId, String tableSessionId, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n: 1 is header, 2 isFromOwner, 4 orderType, 8
        // isReader, 16 bankType, and 16384 (bit 14) tableSessionId. For example, mask 31 takes the
        // defaults for the first five parameters, giving header "request_qr_payment" and bankType
        // 1, while mask 0 passes every argument through unchanged.
        this((mask & 1) != 0 ? "request_qr_payment" : header, (mask & 2) != 0 ? "2" : isFromOwner, (mask & 4) != 0 ? "1" : orderType, (mask & 8) != 0 ? "0" : isReader, (mask & 16) != 0 ? 1 : bankType, orderId, tableId, billId, employeeId, employeeName, timeStamp, branchId, host, referenceId, (mask & 16384) != 0 ? null : tableSessionId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetQrPaymentForm)) {
            return false;
        }
        GetQrPaymentForm getQrPaymentForm = (GetQrPaymentForm) other;
        // bankType, orderId and the other numeric ids are compared by value. tableSessionId goes
        // through Intrinsics.areEqual, so two null values count as equal.
        return Intrinsics.areEqual(this.header, getQrPaymentForm.header) && Intrinsics.areEqual(this.isFromOwner, getQrPaymentForm.isFromOwner) && Intrinsics.areEqual(this.orderType, getQrPaymentForm.orderType) && Intrinsics.areEqual(this.isReader, getQrPaymentForm.isReader) && this.bankType == getQrPaymentForm.bankType && this.orderId == getQrPaymentForm.orderId && this.tableId == getQrPaymentForm.tableId && Intrinsics.areEqual(this.billId, getQrPaymentForm.billId) && this.employeeId == getQrPaymentForm.employeeId && Intrinsics.areEqual(this.employeeName, getQrPaymentForm.employeeName) && Intrinsics.areEqual(this.timeStamp, getQrPaymentForm.timeStamp) && this.branchId == getQrPaymentForm.branchId && Intrinsics.areEqual(this.host, getQrPaymentForm.host) && Intrinsics.areEqual(this.referenceId, getQrPaymentForm.referenceId) && Intrinsics.areEqual(this.tableSessionId, getQrPaymentForm.tableSessionId);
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

    public final long getOrderId() {
        return this.orderId;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final String getTableSessionId() {
        return this.tableSessionId;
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

    public int hashCode() {
        // Integer.hashCode of bankType is just its value, and Long.hashCode folds the two halves
        // of each long. The non-null String fields are hashed without guards because the
        // constructor checked them.
        int iHashCode = ((((((((((((((((((((((((((this.header.hashCode() * 31) + this.isFromOwner.hashCode()) * 31) + this.orderType.hashCode()) * 31) + this.isReader.hashCode()) * 31) + Integer.hashCode(this.bankType)) * 31) + Long.hashCode(this.orderId)) * 31) + Long.hashCode(this.tableId)) * 31) + this.billId.hashCode()) * 31) + Long.hashCode(this.employeeId)) * 31) + this.employeeName.hashCode()) * 31) + this.timeStamp.hashCode()) * 31) + Long.hashCode(this.branchId)) * 31) + this.host.hashCode()) * 31) + this.referenceId.hashCode()) * 31;
        String str = this.tableSessionId;
        // Only tableSessionId can be null, so only it is guarded, and it adds 0 when absent.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "GetQrPaymentForm(header=" + this.header + ", isFromOwner=" + this.isFromOwner + ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", bankType=" + this.bankType + ", orderId=" + this.orderId + ", tableId=" + this.tableId + ", billId=" + this.billId + ", employeeId=" + this.employeeId + ", employeeName=" + this.employeeName + ", timeStamp=" + this.timeStamp + ", branchId=" + this.branchId + ", host=" + this.host + ", referenceId=" + this.referenceId + ", tableSessionId=" + this.tableSessionId + ")";
    }
}
