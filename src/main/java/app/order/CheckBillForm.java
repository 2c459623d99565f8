/*
 * Immutable value holder for a check-bill request, with table, employee, branch, bill and session
 * identifiers plus String-typed flags. The full constructor rejects null for every String except
 * tableSessionId. equals, hashCode and toString all cover the same fourteen fields in declaration
 * order, so forms built from equal values behave as equal keys. A second constructor substitutes
 * default header and flag strings chosen by a bit mask, then delegates to the full constructor.
 */
package app.order;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBillForm {

    /**
     * The mask constructor supplies "check_bill" here when bit 1 is set.
     */
    private final String header;

    /**
     * String-typed flag; the mask constructor supplies "2" when bit 2 is set.
     */
    private final String isFromOwner;

    /**
     * Primitive, so it cannot be null and is not checked. It also has no mask default, which is
     * why bit 4 is never tested in the second constructor.
     */
    private final long tableId;

    private final String orderType;

    private final String isReader;

    private final long employeeId;

    private final String employeeName;

    private final String timeStamp;

    private final long branchId;

    private final String host;

    private final String billId;

    private final String tableName;

    private final String referenceId;

    /**
     * The only nullable field: it has no constructor check, and hashCode counts it as 0 when null.
     */
    private final String tableSessionId;

    public CheckBillForm(String header,

        String isFromOwner,

        long tableId,

        String orderType,

        String isReader,

        long employeeId,

        String employeeName,

        String timeStamp,

        long branchId,

        String host,

        String billId,

        String tableName,

        String referenceId,

        String tableSessionId) {

        // Each check throws if its argument is null. Because every String except tableSessionId
        // passes through here, hashCode can call hashCode on those fields without guards.
        Intrinsics.checkNotNullParameter(header, "header");

        Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");

        Intrinsics.checkNotNullParameter(orderType, "orderType");

        Intrinsics.checkNotNullParameter(isReader, "isReader");

        Intrinsics.checkNotNullParameter(employeeName, "employeeName");

        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");

        Intrinsics.checkNotNullParameter(host, "host");

        Intrinsics.checkNotNullParameter(billId, "billId");

        Intrinsics.checkNotNullParameter(tableName, "tableName");

        Intrinsics.checkNotNullParameter(referenceId, "referenceId");

        this.header = header;

        this.isFromOwner = isFromOwner;

        this.tableId = tableId;

        this.orderType = orderType;

        this.isReader = isReader;

        this.employeeId = employeeId;

        this.employeeName = employeeName;

        this.timeStamp = timeStamp;

        this.branchId = branchId;

        this.host = host;

        this.billId = billId;

        this.tableName = tableName;

        this.referenceId = referenceId;

        this.tableSessionId = tableSessionId;
    }

    // Uses the default header, isFromOwner, orderType and isReader where their bit is set in mask.
    public CheckBillForm(String header, String isFromOwner, long tableId, String orderType, String isReader,
        long employeeId, String employeeName, String timeStamp, long branchId, String host, String billId,
        String tableName, String referenceId, String tableSessionId, int mask, DefaultConstructorMarker marker) {

        // Bit values follow parameter position (1, 2, 4, 8, 16, ...). With mask 27 (1+2+8+16) the
        // call becomes this("check_bill", "2", tableId, "1", "0", ...), and with mask 0 every
        // argument passes through unchanged. The marker argument is never read.
        this(
                (mask & 1) != 0 ? "check_bill" : header,
                (mask & 2) != 0 ? "2" : isFromOwner,
            tableId,
                (mask & 8) != 0 ? "1" : orderType,
                (mask & 16) != 0 ? "0" : isReader,
            employeeId,
            employeeName,
            timeStamp,
            branchId,
            host,
            billId,
            tableName,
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

    public final String getOrderType() {
        return this.orderType;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final long getTableId() {
        return this.tableId;
    }

    public final String getTableName() {
        return this.tableName;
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
     * Compares all fourteen fields. Longs use !=, and Strings use Intrinsics.areEqual, which
     * treats two nulls as equal, so two forms whose tableSessionId are both null can still match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckBillForm)) {
            return false;

        } else {
            CheckBillForm form = (CheckBillForm)other;
            if (!Intrinsics.areEqual(this.header, form.header)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isFromOwner, form.isFromOwner)) {
                return false;
            } else if (this.tableId != form.tableId) {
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
            } else if (!Intrinsics.areEqual(this.tableName, form.tableName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referenceId, form.referenceId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tableSessionId, form.tableSessionId);
            }
        }
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals checks them. Any field
        // added to equals must also be added here. Integer overflow simply wraps, as usual for
        // hash codes.
        int hash = this.header.hashCode();
        int result = ((hash * 31 + this.isFromOwner.hashCode()) * 31 + Long.hashCode(this.tableId))
            * 31 + this.orderType.hashCode();
        hash = this.isReader.hashCode();
        result = ((((result * 31 + hash) * 31 + Long.hashCode(this.employeeId)) * 31
            + this.employeeName.hashCode()) * 31 + this.timeStamp.hashCode()) * 31
            + Long.hashCode(this.branchId);
        result = ((((result * 31 + this.host.hashCode()) * 31 + this.billId.hashCode()) * 31
            + this.tableName.hashCode()) * 31 + this.referenceId.hashCode()) * 31;
        String sessionId = this.tableSessionId;
        int sessionHash;
        // A null session contributes 0, which keeps this consistent with equals treating two nulls
        // as equal.
        if (sessionId == null) {
            sessionHash = 0;
        } else {
            sessionHash = sessionId.hashCode();
        }

        return result + sessionHash;
    }

    public String toString() {
        // Prints every field as name=value in declaration order; a null tableSessionId prints as
        // "null".
        return "CheckBillForm(header=" + this.header + ", isFromOwner=" + this.isFromOwner
            + ", tableId=" + this.tableId +
                ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", employeeId="
            + this.employeeId + ", employeeName=" + this.employeeName +
                ", timeStamp=" + this.timeStamp + ", branchId=" + this.branchId + ", host="
            + this.host + ", billId=" + this.billId +
                ", tableName=" + this.tableName + ", referenceId=" + this.referenceId + ", tableSessionId=" + this.tableSessionId + ")";
    }
}
