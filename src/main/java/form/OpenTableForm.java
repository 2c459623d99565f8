/*
 * Holds the eighteen values of an open-table request whose header defaults to "create_room": ids
 * for the table, order, employee, branch and zone, plus names, guest count, times, flag strings,
 * references and a dining type. Objects are built once and then only read. The full constructor
 * rejects null for every string and for tableSessionType. The mask constructor fills fixed
 * defaults for five of them first, so those slots reach the null checks already set. equals,
 * hashCode and toString walk all eighteen fields in declaration order.
 */
package form;

import app.model.DiningType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class OpenTableForm {

    private final long tableId;

    private final long orderId;

    private final long employeeId;

    private final String tableName;

    private final String employeeName;

    /**
     * The guest count is a String here, unlike the int in ChangeGuestSeatAmountForm, so this class
     * neither checks nor converts it as a number.
     */
    private final String guestAmount;

    private final String orderTime;

    /**
     * orderTime and timeStamp are both free-form strings; this class neither parses them nor
     * compares them as times.
     */
    private final String timeStamp;

    /**
     * orderType, isReader and isFromOwner are flag-like strings defaulting to "1", "0" and "2",
     * the same defaults ChangeGuestSeatAmountForm uses.
     */
    private final String orderType;

    private final String isReader;

    private final String isFromOwner;

    /**
     * Defaults to "create_room" through the mask constructor.
     */
    private final String header;

    private final long branchId;

    /**
     * billIdChildReference, host and referenceId are required non-null strings, compared and
     * hashed as plain text.
     */
    private final String billIdChildReference;

    private final String host;

    private final String referenceId;

    /**
     * Required: null is rejected, and the mask constructor's default is DiningType.ALA_CARTE.
     */
    private final DiningType tableSessionType;

    private final long zoneId;

    /**
     * Thirteen checks, one per reference parameter, each throw naming the parameter before any
     * field is assigned. The five long ids take any value, zero included.
     */
    public OpenTableForm(long tableId, long orderId, long employeeId, String tableName, String employeeName, String guestAmount, String orderTime, String timeStamp, String orderType, String isReader, String isFromOwner, String header, long branchId, String billIdChildReference, String host, String referenceId, DiningType tableSessionType, long zoneId) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        Intrinsics.checkNotNullParameter(guestAmount, "guestAmount");
        Intrinsics.checkNotNullParameter(orderTime, "orderTime");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(isReader, "isReader");
        Intrinsics.checkNotNullParameter(isFromOwner, "isFromOwner");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(billIdChildReference, "billIdChildReference");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(tableSessionType, "tableSessionType");
        this.tableId = tableId;
        this.orderId = orderId;
        this.employeeId = employeeId;
        this.tableName = tableName;
        this.employeeName = employeeName;
        this.guestAmount = guestAmount;
        this.orderTime = orderTime;
        this.timeStamp = timeStamp;
        this.orderType = orderType;
        this.isReader = isReader;
        this.isFromOwner = isFromOwner;
        this.header = header;
        this.branchId = branchId;
        this.billIdChildReference = billIdChildReference;
        this.host = host;
        this.referenceId = referenceId;
        this.tableSessionType = tableSessionType;
        this.zoneId = zoneId;
    }

    // Default-arguments constructor: each set bit in mask selects the default value of that parameter.
    public OpenTableForm(long tableId, long orderId, long employeeId, String tableName, String employeeName, String guestAmount, String orderTime, String timeStamp, String orderType, String isReader, String isFromOwner, String header, long branchId, String billIdChildReference, String host, String referenceId, DiningType tableSessionType, long zoneId, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask selects the default for parameter i counting from 0: 256 (bit 8)
        // orderType, 512 isReader, 1024 isFromOwner, 2048 header and 65536 (bit 16)
        // tableSessionType. For mask 2304 (256 + 2048), orderType becomes "1" and header
        // "create_room", while every other argument passes through unchanged. Bits for other
        // positions are ignored and marker is never read. A null tableSessionType with bit 16 set
        // is replaced by ALA_CARTE before the null check; without that bit it throws.
        this(tableId, orderId, employeeId, tableName, employeeName, guestAmount, orderTime, timeStamp,
                (mask & 256) != 0 ? "1" : orderType,
                (mask & 512) != 0 ? "0" : isReader,
                (mask & 1024) != 0 ? "2" : isFromOwner,
                (mask & 2048) != 0 ? "create_room" : header,
                branchId, billIdChildReference, host, referenceId,
                (mask & 65536) != 0 ? DiningType.ALA_CARTE : tableSessionType,
                zoneId);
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

    public final String getGuestAmount() {
        return this.guestAmount;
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

    public final String getOrderTime() {
        return this.orderTime;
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

    public final DiningType getTableSessionType() {
        return this.tableSessionType;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final long getZoneId() {
        return this.zoneId;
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
        if (!(other instanceof OpenTableForm)) return false;
        OpenTableForm that = (OpenTableForm)other;
        // The five longs and tableSessionType are compared with != (tableSessionType by reference)
        // and the strings null-safely. Fields go in declaration order and the first mismatch
        // returns false.
        if (this.tableId != that.tableId) return false;
        if (this.orderId != that.orderId) return false;
        if (this.employeeId != that.employeeId) return false;
        if (!Intrinsics.areEqual(this.tableName, that.tableName)) return false;
        if (!Intrinsics.areEqual(this.employeeName, that.employeeName)) return false;
        if (!Intrinsics.areEqual(this.guestAmount, that.guestAmount)) return false;
        if (!Intrinsics.areEqual(this.orderTime, that.orderTime)) return false;
        if (!Intrinsics.areEqual(this.timeStamp, that.timeStamp)) return false;
        if (!Intrinsics.areEqual(this.orderType, that.orderType)) return false;
        if (!Intrinsics.areEqual(this.isReader, that.isReader)) return false;
        if (!Intrinsics.areEqual(this.isFromOwner, that.isFromOwner)) return false;
        if (!Intrinsics.areEqual(this.header, that.header)) return false;
        if (this.branchId != that.branchId) return false;
        if (!Intrinsics.areEqual(this.billIdChildReference, that.billIdChildReference)) return false;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        if (!Intrinsics.areEqual(this.referenceId, that.referenceId)) return false;
        if (this.tableSessionType != that.tableSessionType) return false;
        return this.zoneId == that.zoneId;
    }


    @Override
    public int hashCode() {
        // Builds a 31-multiplier chain in declaration order, each step computed in long and cast
        // back to int, which wraps the same as int arithmetic. Long fields enter through
        // Long.hashCode, which XORs their high and low 32 bits. For example, tableId 5 and orderId
        // 2 start the chain at 5 * 31 + 2 = 157.
        long partHash = (long)Long.hashCode(this.tableId);
        int result = (int)(partHash * (long)31 + Long.hashCode(this.orderId));
        long prime = (long)31;
        long current = (long)result;
        result = (int)(prime * current + (long)Long.hashCode(this.employeeId));
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.tableName.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.employeeName.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.guestAmount.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.orderTime.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.timeStamp.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.orderType.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.isReader.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.isFromOwner.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.header.hashCode());
        prime = (long)31;
        current = (long)result;
        // partHash is reused here for branchId's hash and again below as the multiplier 31; its
        // earlier value is no longer needed.
        partHash = (long)Long.hashCode(this.branchId);
        result = (int)(prime * current + partHash);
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
        result = (int)(prime * current + (long)this.tableSessionType.hashCode());
        partHash = (long)31;
        // The last step is 31 * result + Long.hashCode(zoneId), cast once to int.
        return (int)(partHash * (long)result + (long)Long.hashCode(this.zoneId));
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with tableSessionType shown through its own
        // toString.
        return "OpenTableForm(tableId=" + this.tableId + ", orderId=" + this.orderId + ", employeeId=" + this.employeeId + ", tableName=" + this.tableName + ", employeeName=" + this.employeeName + ", guestAmount=" + this.guestAmount + ", orderTime=" + this.orderTime + ", timeStamp=" + this.timeStamp + ", orderType=" + this.orderType + ", isReader=" + this.isReader + ", isFromOwner=" + this.isFromOwner + ", header=" + this.header + ", branchId=" + this.branchId + ", billIdChildReference=" + this.billIdChildReference + ", host=" + this.host + ", referenceId=" + this.referenceId + ", tableSessionType=" + this.tableSessionType + ", zoneId=" + this.zoneId + ')';
    }
}
