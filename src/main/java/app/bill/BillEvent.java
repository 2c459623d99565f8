/*
 * Carries one event recorded against a bill. It holds the bill and table, the event status, the
 * order id and items involved, timestamps, prices, cancel and transfer details, child tables and
 * sequence numbers. The constructor checks that eleven required references are present and stores
 * all twenty-one values as given. equals, hashCode and toString cover every field in declaration
 * order, so events are compared field by field.
 */
package app.bill;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillEvent {
    private final String billId;
    private final long tableId;
    /**
     * billEvenId is required and takes part in equals and hashCode.
     */
    private final String billEvenId;
    private final Long packageId;
    private final BillEventStatus eventStatus;
    private final int guestAmount;
    private final String orderId;
    private final List<OrderItem> orders;
    private final Date timeStamp;
    private final Date orderTime;
    /**
     * endTime is the only field not declared final, but within this class only the constructor
     * assigns it.
     */
    private Date endTime;
    /**
     * Prices are doubles, so equals compares them with Double.compare: NaN equals NaN, while 0.0
     * and -0.0 are different. hashCode uses Double.hashCode, which keeps it consistent with that
     * comparison.
     */
    private final double variablePrice;
    private final double priceNonOption;
    private final int cancelOrderQuantity;
    private final String transferOrderTargetBillId;
    private final List<TransferOrder> transferOrders;
    private final List<Long> childTables;
    private final String tableName;
    /**
     * cancelOrderSequence, orderSequence and cancelOrderQuantity are plain ints with no range
     * check. Zero and negative values are stored as given.
     */
    private final int cancelOrderSequence;
    private final int orderSequence;
    private final Date changeTime;

    /**
     * Throws if any of billId, billEvenId, eventStatus, orderId, orders, timeStamp, orderTime,
     * transferOrderTargetBillId, transferOrders, childTables or tableName is null. packageId,
     * endTime and changeTime may be null.
     */
    public BillEvent(String billId, long tableId, String billEvenId, Long packageId, BillEventStatus eventStatus, int guestAmount, String orderId, List<OrderItem> orders, Date timeStamp, Date orderTime, Date endTime, double variablePrice, double priceNonOption, int cancelOrderQuantity, String transferOrderTargetBillId, List<TransferOrder> transferOrders, List<Long> childTables, String tableName, int cancelOrderSequence, int orderSequence, Date changeTime) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(billEvenId, "billEvenId");
        Intrinsics.checkNotNullParameter(eventStatus, "eventStatus");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(orderTime, "orderTime");
        Intrinsics.checkNotNullParameter(transferOrderTargetBillId, "transferOrderTargetBillId");
        Intrinsics.checkNotNullParameter(transferOrders, "transferOrders");
        Intrinsics.checkNotNullParameter(childTables, "childTables");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // Lists and Dates are kept as the references passed in, so later changes by the caller
        // show through the getters and affect equals and hashCode.
        this.billId = billId;
        this.tableId = tableId;
        this.billEvenId = billEvenId;
        this.packageId = packageId;
        this.eventStatus = eventStatus;
        this.guestAmount = guestAmount;
        this.orderId = orderId;
        this.orders = orders;
        this.timeStamp = timeStamp;
        this.orderTime = orderTime;
        this.endTime = endTime;
        this.variablePrice = variablePrice;
        this.priceNonOption = priceNonOption;
        this.cancelOrderQuantity = cancelOrderQuantity;
        this.transferOrderTargetBillId = transferOrderTargetBillId;
        this.transferOrders = transferOrders;
        this.childTables = childTables;
        this.tableName = tableName;
        this.cancelOrderSequence = cancelOrderSequence;
        this.orderSequence = orderSequence;
        this.changeTime = changeTime;
    }

    @NotNull
    public final String getBillId() {
        return this.billId;
    }

    public final int getCancelOrderQuantity() {
        return this.cancelOrderQuantity;
    }

    public final int getCancelOrderSequence() {
        return this.cancelOrderSequence;
    }

    @Nullable
    public final Date getChangeTime() {
        return this.changeTime;
    }

    @NotNull
    public final List<Long> getChildTables() {
        return this.childTables;
    }

    @Nullable
    public final Date getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final BillEventStatus getEventStatus() {
        return this.eventStatus;
    }

    public final int getGuestAmount() {
        return this.guestAmount;
    }

    @NotNull
    public final String getOrderId() {
        return this.orderId;
    }

    public final int getOrderSequence() {
        return this.orderSequence;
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

    public final long getTableId() {
        return this.tableId;
    }

    @NotNull
    public final String getTableName() {
        return this.tableName;
    }

    @NotNull
    public final List<TransferOrder> getTransferOrders() {
        return this.transferOrders;
    }

    public final double getVariablePrice() {
        return this.variablePrice;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // eventStatus is compared by reference rather than with equals. Every other object field
        // uses null-safe equality, and the numeric fields use == or Double.compare.
        if (!(other instanceof BillEvent) || !Intrinsics.areEqual(this.billId, ((BillEvent) other).billId) || this.tableId != ((BillEvent) other).tableId || !Intrinsics.areEqual(this.billEvenId, ((BillEvent) other).billEvenId) || !Intrinsics.areEqual(this.packageId, ((BillEvent) other).packageId) || this.eventStatus != ((BillEvent) other).eventStatus || this.guestAmount != ((BillEvent) other).guestAmount || !Intrinsics.areEqual(this.orderId, ((BillEvent) other).orderId) || !Intrinsics.areEqual(this.orders, ((BillEvent) other).orders) || !Intrinsics.areEqual(this.timeStamp, ((BillEvent) other).timeStamp) || !Intrinsics.areEqual(this.orderTime, ((BillEvent) other).orderTime) || !Intrinsics.areEqual(this.endTime, ((BillEvent) other).endTime) || Double.compare(this.variablePrice, ((BillEvent) other).variablePrice) != 0 || Double.compare(this.priceNonOption, ((BillEvent) other).priceNonOption) != 0 || this.cancelOrderQuantity != ((BillEvent) other).cancelOrderQuantity || !Intrinsics.areEqual(this.transferOrderTargetBillId, ((BillEvent) other).transferOrderTargetBillId) || !Intrinsics.areEqual(this.transferOrders, ((BillEvent) other).transferOrders) || !Intrinsics.areEqual(this.childTables, ((BillEvent) other).childTables) || !Intrinsics.areEqual(this.tableName, ((BillEvent) other).tableName) || this.cancelOrderSequence != ((BillEvent) other).cancelOrderSequence || this.orderSequence != ((BillEvent) other).orderSequence || !Intrinsics.areEqual(this.changeTime, ((BillEvent) other).changeTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes in the same order as equals, with null counted as 0. changeTime is added last
        // with no further multiplication. Two events that differ only in changeTime therefore
        // differ in hash by exactly the difference of their changeTime hashes.
        int result = this.billId.hashCode();
        result = result * 31 + Long.hashCode(this.tableId);
        result = result * 31 + this.billEvenId.hashCode();
        result = result * 31 + (this.packageId == null ? 0 : this.packageId.hashCode());
        result = result * 31 + this.eventStatus.hashCode();
        result = result * 31 + Integer.hashCode(this.guestAmount);
        result = result * 31 + this.orderId.hashCode();
        result = result * 31 + this.orders.hashCode();
        result = result * 31 + this.timeStamp.hashCode();
        result = result * 31 + this.orderTime.hashCode();
        result = result * 31 + (this.endTime == null ? 0 : this.endTime.hashCode());
        result = result * 31 + Double.hashCode(this.variablePrice);
        result = result * 31 + Double.hashCode(this.priceNonOption);
        result = result * 31 + Integer.hashCode(this.cancelOrderQuantity);
        result = result * 31 + this.transferOrderTargetBillId.hashCode();
        result = result * 31 + this.transferOrders.hashCode();
        result = result * 31 + this.childTables.hashCode();
        result = result * 31 + this.tableName.hashCode();
        result = result * 31 + Integer.hashCode(this.cancelOrderSequence);
        result = result * 31 + Integer.hashCode(this.orderSequence);
        result = result * 31 + (this.changeTime == null ? 0 : this.changeTime.hashCode());
        return result;
    }

    @NotNull
    public String toString() {
        // Prints every field in declaration order; nested lists and dates use their own toString.
        return "BillEvent(billId=" + this.billId + ", tableId=" + this.tableId + ", billEvenId=" + this.billEvenId + ", packageId=" + this.packageId + ", eventStatus=" + this.eventStatus + ", guestAmount=" + this.guestAmount + ", orderId=" + this.orderId + ", orders=" + this.orders + ", timeStamp=" + this.timeStamp + ", orderTime=" + this.orderTime + ", endTime=" + this.endTime + ", variablePrice=" + this.variablePrice + ", priceNonOption=" + this.priceNonOption + ", cancelOrderQuantity=" + this.cancelOrderQuantity + ", transferOrderTargetBillId=" + this.transferOrderTargetBillId + ", transferOrders=" + this.transferOrders + ", childTables=" + this.childTables + ", tableName=" + this.tableName + ", cancelOrderSequence=" + this.cancelOrderSequence + ", orderSequence=" + this.orderSequence + ", changeTime=" + this.changeTime + ")";
    }
}
