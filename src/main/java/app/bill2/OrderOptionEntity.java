/*
 * Immutable value holder for one order_option row, with the same eight columns the DAO
 * implementation binds and reads. orderRefId, optionName and optionGroupName must be non-null,
 * price may be null, and equals and hashCode cover all eight fields in the same order.
 */
package app.bill2;

public final class OrderOptionEntity {
    private final long id;
    private final long optionId;
    private final long optionGroupId;
    private final String orderRefId;
    private final String optionName;
    private final String optionGroupName;
    /**
     * Boxed so a NULL price column stays null instead of reading as 0.0.
     */
    private final Double price;
    private final int quantity;

    public OrderOptionEntity(long id, long optionId, long optionGroupId, String orderRefId, String optionName, String optionGroupName, Double price, int quantity) {
        // These three checks throw before assignment; the id, optionId, optionGroupId and quantity
        // primitives need none.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderRefId, "orderRefId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionName, "optionName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName");
        this.id = id;
        this.optionId = optionId;
        this.optionGroupId = optionGroupId;
        this.orderRefId = orderRefId;
        this.optionName = optionName;
        this.optionGroupName = optionGroupName;
        this.price = price;
        this.quantity = quantity;
    }

    public final long getId() {
        return this.id;
    }

    public final long getOptionGroupId() {
        return this.optionGroupId;
    }

    public final String getOptionGroupName() {
        return this.optionGroupName;
    }

    public final long getOptionId() {
        return this.optionId;
    }

    public final String getOptionName() {
        return this.optionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderOptionEntity)) {
            return false;
        }
        OrderOptionEntity that = (OrderOptionEntity) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.optionId != that.optionId) {
            return false;
        }
        if (this.optionGroupId != that.optionGroupId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderRefId, that.orderRefId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionName, that.optionName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionGroupName, that.optionGroupName)) {
            return false;
        }
        // areEqual on the boxed price uses Double.equals, so null equals only null, NaN equals NaN
        // and 0.0 differs from -0.0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (this.quantity != that.quantity) {
            return false;
        }
        return true;
    }

    public final String getOrderRefId() {
        return this.orderRefId;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Override
    public int hashCode() {
        // Folds fields as result * 31 + fieldHash in declaration order; the three non-null strings
        // are hashed directly because the constructor rejected null for them.
        int result = ((((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.optionId)) * 31) + Long.hashCode(this.optionGroupId)) * 31) + this.orderRefId.hashCode()) * 31) + this.optionName.hashCode()) * 31) + this.optionGroupName.hashCode()) * 31;
        Double price = this.price;
        // A null price adds 0 before quantity is folded in as the last term.
        return ((result + (price == null ? 0 : price.hashCode())) * 31) + Integer.hashCode(this.quantity);
    }

    @Override
    public String toString() {
        // Lists all eight fields; a null price prints as the text null.
        return "OrderOptionEntity(id=" + this.id + ", optionId=" + this.optionId + ", optionGroupId=" + this.optionGroupId + ", orderRefId=" + this.orderRefId + ", optionName=" + this.optionName + ", optionGroupName=" + this.optionGroupName + ", price=" + this.price + ", quantity=" + this.quantity + ")";
    }
}
