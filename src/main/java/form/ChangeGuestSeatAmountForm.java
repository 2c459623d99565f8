/*
 * Holds the fourteen values of a seat-amount request, built through one of two constructors and
 * then only read; its header defaults to "change_seat_amt". The full constructor rejects null for
 * every string except tableSessionId. The mask constructor first substitutes fixed defaults for
 * header, orderType, isReader, isFromOwner and tableSessionId, then delegates, so the defaulted
 * values are in place before the null checks run. equals, hashCode and toString cover all fourteen
 * fields in the same order.
 */
package form;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeGuestSeatAmountForm {

    private final String header;

    /**
     * orderType, isReader and isFromOwner are flag-like values kept as strings. Their
     * mask-constructor defaults are "1", "0" and "2".
     */
    private final String orderType;

    private final String isReader;

    private final String isFromOwner;

    /**
     * A plain int with no range check; zero or negative counts are stored as given.
     */
    private final int guestAmount;

    private final long employeeId;

    private final String employeeName;

    private final String timeStamp;

    private final long branchId;

    private final String billIdChildReference;

    private final String host;

    private final String referenceId;

    private final long tableId;

    /**
     * The only nullable field: the constructor does not check it, equals compares it null-safely
     * and hashCode counts it as 0 when absent.
     */
    private final String tableSessionId;

    /**
     * Each check throws, naming the offending parameter, before any field is assigned.
     * tableSessionId, guestAmount and the three longs are not checked.
     */
    public ChangeGuestSeatAmountForm(String header, String orderType, String isReader, String isFromOwner, int guestAmount, long employeeId, String employeeName, String timeStamp, long branchId, String billIdChildReference, String host, String referenceId, long tableId, String tableSessionId) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(isReader, "isReader");
        Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(billIdChildReference, "billIdChildReference");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        this.header = header;
        this.orderType = orderType;
        this.isReader = isReader;
        this.isFromOwner = isFromOwner;
        this.guestAmount = guestAmount;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.timeStamp = timeStamp;
        this.branchId = branchId;
        this.billIdChildReference = billIdChildReference;
        this.host = host;
        this.referenceId = referenceId;
        this.tableId = tableId;
        this.tableSessionId = tableSessionId;
    }

    // Default-arguments constructor: each set bit in mask selects the default value of that parameter.
    public ChangeGuestSeatAmountForm(String header, String orderType, String isReader, String isFromOwner, int guestAmount, long employeeId, String employeeName, String timeStamp, long branchId, String billIdChildReference, String host, String referenceId, long tableId, String tableSessionId, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for parameter i counting from 0: 1 header, 2 orderType, 4 isReader,
        // 8 isFromOwner and 8192 (bit 13) tableSessionId. For mask 8200 (8 + 8192), isFromOwner
        // becomes "2" and tableSessionId null while the rest pass through. Other bits have no
        // effect and marker is never read. Since a default replaces its argument before this(...)
        // runs, a null header with bit 1 set still passes the null check.
        this((1 & mask) != 0 ? "change_seat_amt" : header,
                (mask & 2) != 0 ? "1" : orderType,
                (mask & 4) != 0 ? "0" : isReader,
                (mask & 8) != 0 ? "2" : isFromOwner,
                guestAmount, employeeId, employeeName, timeStamp, branchId, billIdChildReference, host, referenceId, tableId, (mask & 8192) != 0 ? null : tableSessionId);
    }

    public final String getBillIdChildReference() {
        return this.billIdChildReference;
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

    public final int getGuestAmount() {
        return this.guestAmount;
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

    public final String isFromOwner() {
        return this.isFromOwner;
    }

    public final String isReader() {
        return this.isReader;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeGuestSeatAmountForm)) return false;
        ChangeGuestSeatAmountForm that = (ChangeGuestSeatAmountForm)other;
        // Fields are compared in declaration order and the first difference returns false;
        // tableSessionId is compared null-safely.
        if (!Intrinsics.areEqual(this.header, that.header)) return false;
        if (!Intrinsics.areEqual(this.orderType, that.orderType)) return false;
        if (!Intrinsics.areEqual(this.isReader, that.isReader)) return false;
        if (!Intrinsics.areEqual(this.isFromOwner, that.isFromOwner)) return false;
        if (this.guestAmount != that.guestAmount) return false;
        if (this.employeeId != that.employeeId) return false;
        if (!Intrinsics.areEqual(this.employeeName, that.employeeName)) return false;
        if (!Intrinsics.areEqual(this.timeStamp, that.timeStamp)) return false;
        if (this.branchId != that.branchId) return false;
        if (!Intrinsics.areEqual(this.billIdChildReference, that.billIdChildReference)) return false;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        if (!Intrinsics.areEqual(this.referenceId, that.referenceId)) return false;
        if (this.tableId != that.tableId) return false;
        return Intrinsics.areEqual(this.tableSessionId, that.tableSessionId);
    }


    @Override
    public int hashCode() {
        // Builds a 31-multiplier chain over all fields in declaration order. Each step is computed
        // in long and cast back to int, which wraps exactly as int arithmetic would. The long
        // fields enter through Long.hashCode, which folds their high and low halves together.
        long headerHash = (long)this.header.hashCode();
        int result = (int)(headerHash * (long)31 + (long)this.orderType.hashCode());
        long prime = (long)31;
        long current = (long)result;
        result = (int)(prime * current + (long)this.isReader.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.isFromOwner.hashCode());
        // Here current holds the multiplier and result the running hash, the reverse of the
        // surrounding steps, but the product is still 31 * result + hash. For guestAmount 4 the
        // step gives 31 * result + 4.
        current = (long)31;
        int guestAmountHash = Integer.hashCode(this.guestAmount);
        result = (int)((long)result * current + (long)guestAmountHash);
        prime = (long)31;
        current = (long)result;
        int employeeIdHash = Long.hashCode(this.employeeId);
        result = (int)(prime * current + (long)employeeIdHash);
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.employeeName.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.timeStamp.hashCode());
        prime = (long)31;
        current = (long)result;
        int branchIdHash = Long.hashCode(this.branchId);
        result = (int)(prime * current + (long)branchIdHash);
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.billIdChildReference.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.host.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.referenceId.hashCode());
        prime = (long)31;
        current = (long)result;
        int tableIdHash = Long.hashCode(this.tableId);
        // The final step mixes in tableId and then tableSessionId using int arithmetic, with a
        // null session adding 0.
        return (int)(prime * current + (long)tableIdHash) * 31 + (this.tableSessionId != null ? this.tableSessionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChangeGuestSeatAmountForm(header=" + this.header + ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", isFromOwner=" + this.isFromOwner + ", guestAmount=" + this.guestAmount + ", employeeId=" + this.employeeId + ", employeeName=" + this.employeeName + ", timeStamp=" + this.timeStamp + ", branchId=" + this.branchId + ", billIdChildReference=" + this.billIdChildReference + ", host=" + this.host + ", referenceId=" + this.referenceId + ", tableId=" + this.tableId + ", tableSessionId=" + this.tableSessionId + ')';
    }
}
