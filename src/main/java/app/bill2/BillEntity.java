/*
 * Holds one bill row as an immutable value whose equality covers all twelve fields, so two
 * instances loaded separately compare equal only when every column matches. The constructor
 * rejects null for the four required references, while the four nullable ones pass through
 * unchecked. equals, hashCode and toString all walk the fields in the same declaration order.
 */
package app.bill2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable row of the bill table. The primary key is the bill id (column id). packageId, endTime,
 * zoneUUID and tableSessionId may be null; the dates are stored as epoch milliseconds through
 * DateConverter.
 */
public final class BillEntity {
    private final String billId;
    private final long tableId;
    /**
     * Boxed, unlike tableId, so it can hold null; equals compares it with the null-aware areEqual
     * rather than ==.
     */
    private final Long packageId;
    private final int guestAmount;
    /**
     * The constructor and the getters pass this Date instance through without copying it. A caller
     * that mutates it afterwards therefore changes this entity's state and its hashCode.
     */
    private final Date orderTime;
    private final Date endTime;
    private final String tableName;
    private final boolean isPaid;
    private final Date updateTime;
    private final boolean isPrintInvoice;
    private final String zoneUUID;
    private final String tableSessionId;

    public BillEntity(String billId, long tableId, Long packageId, int guestAmount, Date orderTime,
            Date endTime, String tableName, boolean isPaid, Date updateTime, boolean isPrintInvoice,
            String zoneUUID, String tableSessionId) {
        // Each check throws at once, naming the parameter, when a required reference is null.
        // packageId, endTime, zoneUUID and tableSessionId are not checked.
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(orderTime, "orderTime");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.billId = billId;
        this.tableId = tableId;
        this.packageId = packageId;
        this.guestAmount = guestAmount;
        this.orderTime = orderTime;
        this.endTime = endTime;
        this.tableName = tableName;
        this.isPaid = isPaid;
        this.updateTime = updateTime;
        this.isPrintInvoice = isPrintInvoice;
        this.zoneUUID = zoneUUID;
        this.tableSessionId = tableSessionId;
    }

    public final String getBillId() {
        return this.billId;
    }

    public final long getTableId() {
        return this.tableId;
    }

    public final Long getPackageId() {
        return this.packageId;
    }

    public final int getGuestAmount() {
        return this.guestAmount;
    }

    public final Date getOrderTime() {
        return this.orderTime;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getTableName() {
        return this.tableName;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final boolean isPrintInvoice() {
        return this.isPrintInvoice;
    }

    public final String getZoneUUID() {
        return this.zoneUUID;
    }

    public final String getTableSessionId() {
        return this.tableSessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillEntity)) {
            return false;
        }
        BillEntity that = (BillEntity) other;
        // areEqual treats two nulls as equal and null against non-null as unequal, and otherwise
        // calls equals. Date equality compares epoch milliseconds. Primitive fields are compared
        // with ==.
        return Intrinsics.areEqual(this.billId, that.billId) && this.tableId == that.tableId
                && Intrinsics.areEqual(this.packageId, that.packageId)
                && this.guestAmount == that.guestAmount
                && Intrinsics.areEqual(this.orderTime, that.orderTime)
                && Intrinsics.areEqual(this.endTime, that.endTime)
                && Intrinsics.areEqual(this.tableName, that.tableName) && this.isPaid == that.isPaid
                && Intrinsics.areEqual(this.updateTime, that.updateTime)
                && this.isPrintInvoice == that.isPrintInvoice
                && Intrinsics.areEqual(this.zoneUUID, that.zoneUUID)
                && Intrinsics.areEqual(this.tableSessionId, that.tableSessionId);
    }

    @Override
    public int hashCode() {
        // Starts from billId and, for each later field, multiplies by 31 and adds that field's
        // hash, wrapping silently on int overflow. Boolean.hashCode yields 1231 for true and 1237
        // for false.
        int result = this.billId.hashCode();
        result = result * 31 + Long.hashCode(this.tableId);
        // A null packageId adds 0, and Long.hashCode(0L) is also 0. A null package and package 0
        // therefore hash alike, yet equals still tells them apart.
        result = result * 31 + (this.packageId == null ? 0 : this.packageId.hashCode());
        result = result * 31 + Integer.hashCode(this.guestAmount);
        result = result * 31 + this.orderTime.hashCode();
        result = result * 31 + (this.endTime == null ? 0 : this.endTime.hashCode());
        result = result * 31 + this.tableName.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPaid);
        result = result * 31 + this.updateTime.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPrintInvoice);
        result = result * 31 + (this.zoneUUID == null ? 0 : this.zoneUUID.hashCode());
        return result * 31 + (this.tableSessionId == null ? 0 : this.tableSessionId.hashCode());
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the default time zone, and null fields print as
        // "null".
        return "BillEntity(billId=" + this.billId + ", tableId=" + this.tableId + ", packageId="
                + this.packageId + ", guestAmount=" + this.guestAmount + ", orderTime="
                + this.orderTime + ", endTime=" + this.endTime + ", tableName=" + this.tableName
                + ", isPaid=" + this.isPaid + ", updateTime=" + this.updateTime
                + ", isPrintInvoice=" + this.isPrintInvoice + ", zoneUUID=" + this.zoneUUID
                + ", tableSessionId=" + this.tableSessionId + ')';
    }
}
