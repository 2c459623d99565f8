/*
 * Holds the fields of a QR payment status check as an immutable value: fourteen values fixed at
 * construction and read back through getters. The main constructor rejects null for every String
 * except tableSessionId, which may be null. The second constructor swaps chosen arguments for
 * defaults and then delegates to the main one. equals, hashCode and toString all cover the same
 * fourteen fields, so two forms built from equal arguments behave as the same key or value.
 */
package app.payment.forms;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckQrPaymentStatusForm {
    private final String billId;
    private final long branchId;
    private final long employeeId;
    private final String employeeName;
    private final String header;
    private final String host;
    private final String isFromOwner;
    private final String isReader;
    private final String orderType;
    private final String referenceId;
    private final long tableId;
    /**
     * This is the only reference field that may be null; the constructor checks every other String
     * field.
     */
    private final String tableSessionId;
    private final String timeStamp;
    private final String totalPrice;

    /**
     * Each check throws before any field is assigned, so a form is never left half built.
     * tableSessionId is not checked because null is allowed for it.
     */
    public CheckQrPaymentStatusForm(String header, String isFromOwner, String orderType, String isReader, long tableId, String billId, long employeeId, String employeeName, String timeStamp, long branchId, String host, String referenceId, String totalPrice, String tableSessionId) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(isReader, "isReader");
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        this.header = header;
        this.isFromOwner = isFromOwner;
        this.orderType = orderType;
        this.isReader = isReader;
        this.tableId = tableId;
        this.billId = billId;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.timeStamp = timeStamp;
        this.branchId = branchId;
        this.host = host;
        this.referenceId = referenceId;
        this.totalPrice = totalPrice;
        this.tableSessionId = tableSessionId;
    }

    // Bits of mask select default values for header, isFromOwner, orderType, isReader and tableSessionId.
    public CheckQrPaymentStatusForm(String header, String isFromOwner, String orderType, String isReader, long tableId, String billId, long employeeId, String employeeName, String timeStamp, long branchId, String host, String referenceId, String totalPrice, String tableSessionId, int mask, DefaultConstructorMarker marker) {
        // Each bit matches a parameter's position. Bit 0 (1) is header; bits 1 to 3 (2, 4, 8) are
        // isFromOwner, orderType and isReader; bit 13 (8192) is tableSessionId, the fourteenth
        // parameter. For example, mask 8193 sets header to "verify_qr_payment" and tableSessionId
        // to null, and keeps every other argument as passed.
        this((mask & 1) != 0 ? "verify_qr_payment" : header, (mask & 2) != 0 ? "2" : isFromOwner, (mask & 4) != 0 ? "1" : orderType, (mask & 8) != 0 ? "0" : isReader, tableId, billId, employeeId, employeeName, timeStamp, branchId, host, referenceId, totalPrice, (mask & 8192) != 0 ? null : tableSessionId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckQrPaymentStatusForm)) {
            return false;
        }
        CheckQrPaymentStatusForm checkQrPaymentStatusForm = (CheckQrPaymentStatusForm) other;
        // The long ids are compared with ==. The strings go through Intrinsics.areEqual, which
        // also counts two null tableSessionId values as equal.
        return Intrinsics.areEqual(this.header, checkQrPaymentStatusForm.header) && Intrinsics.areEqual(this.isFromOwner, checkQrPaymentStatusForm.isFromOwner) && Intrinsics.areEqual(this.orderType, checkQrPaymentStatusForm.orderType) && Intrinsics.areEqual(this.isReader, checkQrPaymentStatusForm.isReader) && this.tableId == checkQrPaymentStatusForm.tableId && Intrinsics.areEqual(this.billId, checkQrPaymentStatusForm.billId) && this.employeeId == checkQrPaymentStatusForm.employeeId && Intrinsics.areEqual(this.employeeName, checkQrPaymentStatusForm.employeeName) && Intrinsics.areEqual(this.timeStamp, checkQrPaymentStatusForm.timeStamp) && this.branchId == checkQrPaymentStatusForm.branchId && Intrinsics.areEqual(this.host, checkQrPaymentStatusForm.host) && Intrinsics.areEqual(this.referenceId, checkQrPaymentStatusForm.referenceId) && Intrinsics.areEqual(this.totalPrice, checkQrPaymentStatusForm.totalPrice) && Intrinsics.areEqual(this.tableSessionId, checkQrPaymentStatusForm.tableSessionId);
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

    public final String getOrderType() {
        return this.orderType;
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

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getIsFromOwner() {
        return this.isFromOwner;
    }

    public final String getIsReader() {
        return this.isReader;
    }

    public int hashCode() {
        // Folds each field in parameter order with the usual 31 multiplier. The String fields can
        // call hashCode directly because the constructor refused null for them.
        int iHashCode = ((((((((((((((((((((((((this.header.hashCode() * 31) + this.isFromOwner.hashCode()) * 31) + this.orderType.hashCode()) * 31) + this.isReader.hashCode()) * 31) + Long.hashCode(this.tableId)) * 31) + this.billId.hashCode()) * 31) + Long.hashCode(this.employeeId)) * 31) + this.employeeName.hashCode()) * 31) + this.timeStamp.hashCode()) * 31) + Long.hashCode(this.branchId)) * 31) + this.host.hashCode()) * 31) + this.referenceId.hashCode()) * 31) + this.totalPrice.hashCode()) * 31;
        String str = this.tableSessionId;
        // tableSessionId is the only nullable field, so only it needs a null guard; a null value
        // adds 0.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // Prints every field in parameter order; a null tableSessionId shows as the text null.
        return "CheckQrPaymentStatusForm(header=" + this.header + ", isFromOwner=" + this.isFromOwner + ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", tableId=" + this.tableId + ", billId=" + this.billId + ", employeeId=" + this.employeeId + ", employeeName=" + this.employeeName + ", timeStamp=" + this.timeStamp + ", branchId=" + this.branchId + ", host=" + this.host + ", referenceId=" + this.referenceId + ", totalPrice=" + this.totalPrice + ", tableSessionId=" + this.tableSessionId + ")";
    }
}
