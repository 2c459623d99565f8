/*
 * Describes one option chosen for an order entry as an immutable value: its id, its group id and
 * group name, its own name, an optional price and a quantity. The price is a boxed Double and may
 * be null, while both names must be present. Equality, hashing and the text form each cover all
 * six fields. Instances are only read after construction, through getters.
 */
package app.bill;

public final class OrderOption {
    private final long id;
    private final String optionGroupName;
    private final long optionGroupId;
    private final String optionName;
    /**
     * Boxed so that an option can carry no price at all. equals and hashCode both handle null
     * here.
     */
    private final Double price;
    private final int quantity;

    /**
     * Parameter order differs from field order: optionGroupId comes second, and optionName comes
     * before optionGroupName, so callers must pass both strings in this order. Null optionName or
     * optionGroupName is rejected.
     */
    public OrderOption(long id, long optionGroupId, String optionName, String optionGroupName, Double price, int quantity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionName, "optionName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName");
        this.id = id;
        this.optionGroupId = optionGroupId;
        this.optionName = optionName;
        this.optionGroupName = optionGroupName;
        this.price = price;
        this.quantity = quantity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOption)) {
            return false;
        }
        OrderOption orderOption = (OrderOption) obj;
        // price goes through Intrinsics.areEqual, so two null prices match and a null never
        // matches a value. Double.equals also treats NaN as equal to NaN.
        return this.id == orderOption.id && this.optionGroupId == orderOption.optionGroupId && kotlin.jvm.internal.Intrinsics.areEqual(this.optionName, orderOption.optionName) && kotlin.jvm.internal.Intrinsics.areEqual(this.optionGroupName, orderOption.optionGroupName) && kotlin.jvm.internal.Intrinsics.areEqual(this.price, orderOption.price) && this.quantity == orderOption.quantity;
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

    public final String getOptionName() {
        return this.optionName;
    }

    /**
     * May return null when the option has no price.
     */
    public final Double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public int hashCode() {
        // Chains id, optionGroupId, optionName and optionGroupName with a multiply by 31 before
        // each next term.
        int result = (((Long.hashCode(this.id) * 31 + Long.hashCode(this.optionGroupId)) * 31 + this.optionName.hashCode()) * 31 + this.optionGroupName.hashCode()) * 31;
        Double price = this.price;
        // A null price adds 0, and quantity is the final term, added after the last multiply by
        // 31.
        return Integer.hashCode(this.quantity) + ((result + (price == null ? 0 : price.hashCode())) * 31);
    }

    public String toString() {
        long id = this.id;
        long optionGroupId = this.optionGroupId;
        String optionName = this.optionName;
        String optionGroupName = this.optionGroupName;
        Double price = this.price;
        int quantity = this.quantity;
        // Yields text such as OrderOption(id=3, optionGroupId=1, optionName=Large,
        // optionGroupName=Size, price=null, quantity=1).
        StringBuilder sb = new StringBuilder("OrderOption(id=");
        sb.append(id);
        sb.append(", optionGroupId=");
        sb.append(optionGroupId);
        sb.append(", optionName=");
        sb.append(optionName);
        sb.append(", optionGroupName=");
        sb.append(optionGroupName);
        sb.append(", price=");
        sb.append(price);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(")");
        return sb.toString();
    }
}
