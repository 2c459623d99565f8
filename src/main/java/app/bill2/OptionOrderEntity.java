/*
 * Immutable value for one option chosen on a selected order line. It carries the ids and display
 * names of both the option and its group, plus a price and a quantity, and all eight fields take
 * part in equality and hashing.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of order_selected_option: one chosen option of a selected (not yet sent) order line.
 * orderSelectedId refers to order_selected.id, and deleting that row removes this one. An id of 0
 * lets SQLite assign a new id on insert.
 */
public final class OptionOrderEntity {
    /**
     * id is part of equals, so the same option before insert (id 0) and after insert (assigned id)
     * compare unequal.
     */
    private final long id;
    private final long optionId;
    private final long optionGroupId;
    private final String orderSelectedId;
    private final String optionName;
    private final String optionGroupName;
    /**
     * Boxed so it can be null. areEqual falls back to Double.equals, under which NaN equals NaN
     * and 0.0 differs from -0.0, unlike primitive ==.
     */
    private final Double price;
    /**
     * The constructor does not check the range, so zero or negative counts are stored as given.
     */
    private final int quantity;

    public OptionOrderEntity(long id, long optionId, long optionGroupId, String orderSelectedId,
            String optionName, String optionGroupName, Double price, int quantity) {
        // Only the three string references are checked; a null price is accepted.
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        Intrinsics.checkNotNullParameter(optionName, "optionName");
        Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName");
        this.id = id;
        this.optionId = optionId;
        this.optionGroupId = optionGroupId;
        this.orderSelectedId = orderSelectedId;
        this.optionName = optionName;
        this.optionGroupName = optionGroupName;
        this.price = price;
        this.quantity = quantity;
    }

    public final long getId() {
        return this.id;
    }

    public final long getOptionId() {
        return this.optionId;
    }

    public final long getOptionGroupId() {
        return this.optionGroupId;
    }

    public final String getOrderSelectedId() {
        return this.orderSelectedId;
    }

    public final String getOptionName() {
        return this.optionName;
    }

    public final String getOptionGroupName() {
        return this.optionGroupName;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionOrderEntity)) {
            return false;
        }
        OptionOrderEntity that = (OptionOrderEntity) other;
        return this.id == that.id && this.optionId == that.optionId
                && this.optionGroupId == that.optionGroupId
                && Intrinsics.areEqual(this.orderSelectedId, that.orderSelectedId)
                && Intrinsics.areEqual(this.optionName, that.optionName)
                && Intrinsics.areEqual(this.optionGroupName, that.optionGroupName)
                && Intrinsics.areEqual(this.price, that.price) && this.quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.optionId);
        result = result * 31 + Long.hashCode(this.optionGroupId);
        result = result * 31 + this.orderSelectedId.hashCode();
        result = result * 31 + this.optionName.hashCode();
        result = result * 31 + this.optionGroupName.hashCode();
        // A null price adds 0, and Double.hashCode(0.0) is also 0. A missing price and a zero
        // price therefore hash alike but stay unequal under equals.
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        return result * 31 + Integer.hashCode(this.quantity);
    }

    @Override
    public String toString() {
        return "OptionOrderEntity(id=" + this.id + ", optionId=" + this.optionId
                + ", optionGroupId=" + this.optionGroupId + ", orderSelectedId="
                + this.orderSelectedId + ", optionName=" + this.optionName + ", optionGroupName="
                + this.optionGroupName + ", price=" + this.price + ", quantity=" + this.quantity
                + ')';
    }
}
