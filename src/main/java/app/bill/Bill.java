/*
 * Holds one bill as a value object: its table, zone, guests, ordered items, timing, paid and
 * invoice flags, and links to child tables, sub-packages and a parent. A Bill is built through the
 * primary constructor, which rejects null for six required fields. It can also be built through
 * copy and copy$default, which create a new Bill with some fields replaced; no field is reassigned
 * after construction. equals, hashCode and toString cover all sixteen fields in declaration order,
 * so two bills are equal only when every field matches, including list contents and dates.
 */
package app.bill;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are final, but the lists and Dates are the same references the caller passed in. A caller
 * that later changes them also changes this bill, its equals result and its hashCode.
 */
public final class Bill {
    private final String billId;
    private final long tableId;
    private final Long packageId;
    private final String zoneUUID;
    private final String tableSessionId;
    private final int guestAmount;
    /**
     * orders, childTables and subPackages are compared element by element through List.equals.
     * Only subPackages may be null, and an empty subPackages list is not equal to a null one.
     */
    private final List<OrderItem> orders;
    private final Date orderTime;
    /**
     * endTime is the only nullable Date; orderTime and updateTime are required by both the
     * constructor and copy.
     */
    private final Date endTime;
    private final List<Long> childTables;
    private final String tableName;
    private final boolean isPaid;
    private final List<BillPackage> subPackages;
    private final Date updateTime;
    private final boolean isPrintInvoice;
    private final String parentId;

    /**
     * Throws before any field is set if billId, orders, orderTime, childTables, tableName or
     * updateTime is null. packageId, zoneUUID, tableSessionId, endTime, subPackages and parentId
     * are stored as given, null included.
     */
    public Bill(String billId, long tableId, Long packageId, String zoneUUID, String tableSessionId, int guestAmount, List<OrderItem> orders, Date orderTime, Date endTime, List<Long> childTables, String tableName, boolean isPaid, List<BillPackage> subPackages, Date updateTime, boolean isPrintInvoice, String parentId) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(orderTime, "orderTime");
        Intrinsics.checkNotNullParameter(childTables, "childTables");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.billId = billId;
        this.tableId = tableId;
        this.packageId = packageId;
        this.zoneUUID = zoneUUID;
        this.tableSessionId = tableSessionId;
        this.guestAmount = guestAmount;
        this.orders = orders;
        this.orderTime = orderTime;
        this.endTime = endTime;
        this.childTables = childTables;
        this.tableName = tableName;
        this.isPaid = isPaid;
        this.subPackages = subPackages;
        this.updateTime = updateTime;
        this.isPrintInvoice = isPrintInvoice;
        this.parentId = parentId;
    }

    // Default-argument constructor: bits in k mark zoneUUID, tableSessionId and parentId as left out.
    public Bill(String billId, long tableId, Long packageId, String zoneUUID, String tableSessionId, int guestAmount, List orders, Date orderTime, Date endTime, List childTables, String tableName, boolean isPaid, List subPackages, Date updateTime, boolean isPrintInvoice, String parentId, int k, DefaultConstructorMarker marker) {
        // Only bits 8, 16 and 32768 are tested here. For example, k = 24 passes null for zoneUUID
        // and tableSessionId and keeps parentId as given. Every other argument is passed through
        // unchanged, so callers must still supply valid required values.
        this(billId, tableId, packageId, (k & 8) != 0 ? null : zoneUUID, (k & 16) != 0 ? null : tableSessionId, guestAmount, orders, orderTime, endTime, childTables, tableName, isPaid, subPackages, updateTime, isPrintInvoice, (k & 32768) != 0 ? null : parentId);
    }

    /**
     * Each set bit in k replaces the matching argument with owner's current value. The bits run 1,
     * 2, 4 up to 32768 over the sixteen fields in constructor order. For example, k = 63487 (every
     * bit except 2048) gives a copy that differs from owner only in isPaid.
     */
    public static Bill copy$default(Bill owner, String billId, long tableId, Long packageId, String zoneUUID, String tableSessionId, int guestAmount, List orders, Date orderTime, Date endTime, List childTables, String tableName, boolean isPaid, List subPackages, Date updateTime, boolean isPrintInvoice, String parentId, int k, Object thiz) {
        if ((k & 1) != 0) {
            billId = owner.billId;
        }
        if ((k & 2) != 0) {
            tableId = owner.tableId;
        }
        if ((k & 4) != 0) {
            packageId = owner.packageId;
        }
        if ((k & 8) != 0) {
            zoneUUID = owner.zoneUUID;
        }
        if ((k & 16) != 0) {
            tableSessionId = owner.tableSessionId;
        }
        if ((k & 32) != 0) {
            guestAmount = owner.guestAmount;
        }
        if ((k & 64) != 0) {
            orders = owner.orders;
        }
        if ((k & 128) != 0) {
            orderTime = owner.orderTime;
        }
        if ((k & 256) != 0) {
            endTime = owner.endTime;
        }
        if ((k & 512) != 0) {
            childTables = owner.childTables;
        }
        if ((k & 1024) != 0) {
            tableName = owner.tableName;
        }
        if ((k & 2048) != 0) {
            isPaid = owner.isPaid;
        }
        if ((k & 4096) != 0) {
            subPackages = owner.subPackages;
        }
        if ((k & 8192) != 0) {
            updateTime = owner.updateTime;
        }
        if ((k & 16384) != 0) {
            isPrintInvoice = owner.isPrintInvoice;
        }
        if ((k & 32768) != 0) {
            parentId = owner.parentId;
        }
        // Goes through copy, so the required-field checks run again on the merged values.
        return owner.copy(billId, tableId, packageId, zoneUUID, tableSessionId, guestAmount, orders, orderTime, endTime, childTables, tableName, isPaid, subPackages, updateTime, isPrintInvoice, parentId);
    }

    /**
     * Returns a new Bill and leaves this one unchanged. Arguments are not defaulted here, so every
     * field must be supplied.
     */
    public final Bill copy(@NotNull String billId, long tableId, @Nullable Long packageId, @Nullable String zoneUUID, @Nullable String tableSessionId, int guestAmount, @NotNull List<OrderItem> orders, @NotNull Date orderTime, @Nullable Date endTime, @NotNull List<Long> childTables, @NotNull String tableName, boolean isPaid, @Nullable List<BillPackage> subPackages, @NotNull Date updateTime, boolean isPrintInvoice, @Nullable String parentId) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(orderTime, "orderTime");
        Intrinsics.checkNotNullParameter(childTables, "childTables");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        return new Bill(billId, tableId, packageId, zoneUUID, tableSessionId, guestAmount, orders, orderTime, endTime, childTables, tableName, isPaid, subPackages, updateTime, isPrintInvoice, parentId);
    }

    @NotNull
    public final String getBillId() {
        return this.billId;
    }

    @NotNull
    public final List<Long> getChildTables() {
        return this.childTables;
    }

    @Nullable
    public final Date getEndTime() {
        return this.endTime;
    }

    public final int getGuestAmount() {
        return this.guestAmount;
    }

    @NotNull
    public final Date getOrderTime() {
        return this.orderTime;
    }

    @NotNull
    public final List<OrderItem> getOrders() {
        return this.orders;
    }

    @Nullable
    public final Long getPackageId() {
        return this.packageId;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    @Nullable
    public final List<BillPackage> getSubPackages() {
        return this.subPackages;
    }

    public final long getTableId() {
        return this.tableId;
    }

    @NotNull
    public final String getTableName() {
        return this.tableName;
    }

    @Nullable
    public final String getTableSessionId() {
        return this.tableSessionId;
    }

    @NotNull
    public final Date getUpdateTime() {
        return this.updateTime;
    }

    @Nullable
    public final String getZoneUUID() {
        return this.zoneUUID;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    public final boolean isPrintInvoice() {
        return this.isPrintInvoice;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Compares fields in declaration order: null-safe equality for object fields, and == for
        // the long, int and boolean fields. The first mismatch returns false.
        if (!(other instanceof Bill) || !Intrinsics.areEqual(this.billId, ((Bill) other).billId) || this.tableId != ((Bill) other).tableId || !Intrinsics.areEqual(this.packageId, ((Bill) other).packageId) || !Intrinsics.areEqual(this.zoneUUID, ((Bill) other).zoneUUID) || !Intrinsics.areEqual(this.tableSessionId, ((Bill) other).tableSessionId) || this.guestAmount != ((Bill) other).guestAmount || !Intrinsics.areEqual(this.orders, ((Bill) other).orders) || !Intrinsics.areEqual(this.orderTime, ((Bill) other).orderTime) || !Intrinsics.areEqual(this.endTime, ((Bill) other).endTime) || !Intrinsics.areEqual(this.childTables, ((Bill) other).childTables) || !Intrinsics.areEqual(this.tableName, ((Bill) other).tableName) || this.isPaid != ((Bill) other).isPaid || !Intrinsics.areEqual(this.subPackages, ((Bill) other).subPackages) || !Intrinsics.areEqual(this.updateTime, ((Bill) other).updateTime) || this.isPrintInvoice != ((Bill) other).isPrintInvoice || !Intrinsics.areEqual(this.parentId, ((Bill) other).parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields and order as equals, with null
        // counted as 0 and booleans as 1 or 0. Two bills that differ only in isPaid differ by 31^4
        // = 923521, because four more fields are folded in after it. Any field added to equals
        // must also be added here.
        int result = this.billId.hashCode();
        result = result * 31 + Long.hashCode(this.tableId);
        result = result * 31 + (this.packageId == null ? 0 : this.packageId.hashCode());
        result = result * 31 + (this.zoneUUID == null ? 0 : this.zoneUUID.hashCode());
        result = result * 31 + (this.tableSessionId == null ? 0 : this.tableSessionId.hashCode());
        result = result * 31 + Integer.hashCode(this.guestAmount);
        result = result * 31 + this.orders.hashCode();
        result = result * 31 + this.orderTime.hashCode();
        result = result * 31 + (this.endTime == null ? 0 : this.endTime.hashCode());
        result = result * 31 + this.childTables.hashCode();
        result = result * 31 + this.tableName.hashCode();
        result = result * 31 + (this.isPaid ? 1 : 0);
        result = result * 31 + (this.subPackages == null ? 0 : this.subPackages.hashCode());
        result = result * 31 + this.updateTime.hashCode();
        result = result * 31 + (this.isPrintInvoice ? 1 : 0);
        result = result * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());
        return result;
    }

    @NotNull
    public String toString() {
        // Prints the fields in declaration order; lists and dates use their own toString.
        return "Bill(billId=" + this.billId + ", tableId=" + this.tableId + ", packageId=" + this.packageId + ", zoneUUID=" + this.zoneUUID + ", tableSessionId=" + this.tableSessionId + ", guestAmount=" + this.guestAmount + ", orders=" + this.orders + ", orderTime=" + this.orderTime + ", endTime=" + this.endTime + ", childTables=" + this.childTables + ", tableName=" + this.tableName + ", isPaid=" + this.isPaid + ", subPackages=" + this.subPackages + ", updateTime=" + this.updateTime + ", isPrintInvoice=" + this.isPrintInvoice + ", parentId=" + this.parentId + ")";
    }
}
