/*
 * Represents one ordered item as an immutable value: menu reference, names, two prices, quantity,
 * serve, cancel and variable-price flags, chosen options and ingredients, a history of cancelled
 * quantities and three timestamps. A change is made by building a new instance through copy or
 * copy$default, never by mutation. copy$default picks, per argument, either a new value or the
 * current one from a bit mask, then runs the same null checks as the constructor. Equality,
 * hashing and the text form cover all twenty fields in constructor parameter order.
 */
package app.bill;

import java.util.Date;
import java.util.List;

public final class OrderItem {
    /**
     * Never null: the primary constructor and copy reject null, and the default-argument
     * constructor substitutes an empty list when bit 0x10000 is set.
     */
    private final List<CancelOrderItemHistory> cancelOrderItemHistory;
    private final Date createdAt;
    /**
     * The only timestamp allowed to be null; hashCode adds 0 for it in that case.
     */
    private final Date deletedAt;
    private final String id;
    /**
     * May be null, as may options, nameSecond and note; equals and hashCode handle a null here.
     */
    private final List<OrderIngredient> ingredients;
    private final boolean isCancel;
    private final boolean isServe;
    private final boolean isSetVariablePrice;
    private final boolean isVariablePrice;
    private final long menuId;
    private final String name;
    private final String nameSecond;
    private final String note;
    private final List<OrderOption> options;
    private final String orderId;
    private final double price;
    private final double priceNonOption;
    private final int quantity;
    private final int sequence;
    private final Date updatedAt;

    /**
     * One cancellation record holding a non-null id and a quantity, compared, hashed and printed
     * on both fields.
     */
    public static final class CancelOrderItemHistory {
        private final String id;
        private final int quantity;

        /**
         * Fails on a null id, so equals and hashCode can rely on id being present.
         */
        public CancelOrderItemHistory(String id, int quantity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.quantity = quantity;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CancelOrderItemHistory)) {
                return false;
            }
            CancelOrderItemHistory cancelOrderItemHistory = (CancelOrderItemHistory) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, cancelOrderItemHistory.id) && this.quantity == cancelOrderItemHistory.quantity;
        }

        public final String getId() {
            return this.id;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public int hashCode() {
            // Adds quantity's hash to id's hash times 31, which keeps equal records on equal
            // hashes.
            return Integer.hashCode(this.quantity) + (this.id.hashCode() * 31);
        }

        public String toString() {
            String id = this.id;
            int quantity = this.quantity;
            // Yields text such as CancelOrderItemHistory(id=a1, quantity=2).
            StringBuilder sb = new StringBuilder("CancelOrderItemHistory(id=");
            sb.append(id);
            sb.append(", quantity=");
            sb.append(quantity);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Fails on a null id, orderId, name, cancelOrderItemHistory, createdAt or updatedAt, while
     * nameSecond, options, ingredients, note and deletedAt may be null. Lists and dates are stored
     * by reference as given, not copied.
     */
    public OrderItem(String id, String orderId, long menuId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, List<OrderOption> options, List<OrderIngredient> ingredients, String note, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, List<CancelOrderItemHistory> cancelOrderItemHistory, Date createdAt, Date updatedAt, Date deletedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelOrderItemHistory, "cancelOrderItemHistory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.orderId = orderId;
        this.menuId = menuId;
        this.name = name;
        this.nameSecond = nameSecond;
        this.price = price;
        this.quantity = quantity;
        this.isServe = isServe;
        this.isVariablePrice = isVariablePrice;
        this.options = options;
        this.ingredients = ingredients;
        this.note = note;
        this.priceNonOption = priceNonOption;
        this.isCancel = isCancel;
        this.sequence = sequence;
        this.isSetVariablePrice = isSetVariablePrice;
        this.cancelOrderItemHistory = cancelOrderItemHistory;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    // Default-argument constructor: bits in mask select the defaults for cancelOrderItemHistory and deletedAt.
    public OrderItem(String id, String orderId, long menuId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, List options, List ingredients, String note, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, List cancelOrderItemHistory, Date createdAt, Date updatedAt, Date deletedAt, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits other than 0x10000 and 0x80000 are not read, so every other argument passes through
        // unchanged. Example: mask 0x90000 yields an empty history and a null deletedAt whatever
        // was passed for them. Because the substitution happens before the primary constructor's
        // checks, a null history argument is accepted only when bit 0x10000 is set.
        this(id, orderId, menuId, name, nameSecond, price, quantity, isServe, isVariablePrice, options, ingredients, note, priceNonOption, isCancel, sequence, isSetVariablePrice, (mask & 0x10000) != 0 ? kotlin.collections.CollectionsKt.emptyList() : cancelOrderItemHistory, createdAt, updatedAt, (mask & 0x80000) != 0 ? null : deletedAt);
    }

    // Copies with the current value for every argument whose bit is set in mask.
    public static OrderItem copy$default(OrderItem orderItem, String id, String orderId, long menuId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, List options, List ingredients, String note, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, List cancelOrderItemHistory, Date createdAt, Date updatedAt, Date deletedAt, int mask, Object marker) {
        // Each of the twenty arguments owns one bit in parameter order, from 1 for id up to
        // 0x80000 for deletedAt. Example: mask 0xFFFBF sets every bit except 0x40, so the copy
        // differs from orderItem only in quantity. marker is not read.
        return orderItem.copy((mask & 1) != 0 ? orderItem.id : id, (mask & 2) != 0 ? orderItem.orderId : orderId, (mask & 4) != 0 ? orderItem.menuId : menuId,
                (mask & 8) != 0 ? orderItem.name : name, (mask & 0x10) != 0 ? orderItem.nameSecond : nameSecond, (mask & 0x20) != 0 ? orderItem.price : price,
                (mask & 0x40) != 0 ? orderItem.quantity : quantity, (mask & 0x80) != 0 ? orderItem.isServe : isServe, (mask & 0x100) != 0 ? orderItem.isVariablePrice : isVariablePrice,
                (mask & 0x200) != 0 ? orderItem.options : options, (mask & 0x400) != 0 ? orderItem.ingredients : ingredients, (mask & 0x800) != 0 ? orderItem.note : note,
                (mask & 0x1000) != 0 ? orderItem.priceNonOption : priceNonOption, (mask & 0x2000) != 0 ? orderItem.isCancel : isCancel, (mask & 0x4000) != 0 ? orderItem.sequence : sequence,
                (mask & 0x8000) != 0 ? orderItem.isSetVariablePrice : isSetVariablePrice, (mask & 0x10000) != 0 ? orderItem.cancelOrderItemHistory : cancelOrderItemHistory, (mask & 0x20000) != 0 ? orderItem.createdAt : createdAt,
                (mask & 0x40000) != 0 ? orderItem.updatedAt : updatedAt, (mask & 0x80000) != 0 ? orderItem.deletedAt : deletedAt);
    }

    /**
     * Applies the same null checks as the primary constructor before building the new instance, so
     * a copy cannot hold a null id, orderId, name, history, createdAt or updatedAt. The receiver
     * itself is left unchanged.
     */
    public final OrderItem copy(String id, String orderId, long menuId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, List<OrderOption> options, List<OrderIngredient> ingredients, String note, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, List<CancelOrderItemHistory> cancelOrderItemHistory, Date createdAt, Date updatedAt, Date deletedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelOrderItemHistory, "cancelOrderItemHistory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        return new OrderItem(id, orderId, menuId, name, nameSecond, price, quantity, isServe, isVariablePrice, options, ingredients, note, priceNonOption, isCancel, sequence, isSetVariablePrice, cancelOrderItemHistory, createdAt, updatedAt, deletedAt);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItem)) {
            return false;
        }
        OrderItem orderItem = (OrderItem) obj;
        // Strings, lists and dates go through Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals. The two prices use Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, matching Double.hashCode in hashCode.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, orderItem.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, orderItem.orderId) && this.menuId == orderItem.menuId && kotlin.jvm.internal.Intrinsics.areEqual(this.name, orderItem.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.nameSecond, orderItem.nameSecond) && Double.compare(this.price, orderItem.price) == 0 && this.quantity == orderItem.quantity && this.isServe == orderItem.isServe && this.isVariablePrice == orderItem.isVariablePrice && kotlin.jvm.internal.Intrinsics.areEqual(this.options, orderItem.options) && kotlin.jvm.internal.Intrinsics.areEqual(this.ingredients, orderItem.ingredients) && kotlin.jvm.internal.Intrinsics.areEqual(this.note, orderItem.note) && Double.compare(this.priceNonOption, orderItem.priceNonOption) == 0 && this.isCancel == orderItem.isCancel && this.sequence == orderItem.sequence && this.isSetVariablePrice == orderItem.isSetVariablePrice && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelOrderItemHistory, orderItem.cancelOrderItemHistory) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, orderItem.createdAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, orderItem.updatedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.deletedAt, orderItem.deletedAt);
    }

    public final List<CancelOrderItemHistory> getCancelOrderItemHistory() {
        // Returns the stored list itself, which is never null.
        return this.cancelOrderItemHistory;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Date getDeletedAt() {
        // Returns null unless a deletion time was supplied.
        return this.deletedAt;
    }

    public final String getId() {
        return this.id;
    }

    public final List<OrderIngredient> getIngredients() {
        return this.ingredients;
    }

    public final long getMenuId() {
        return this.menuId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameSecond() {
        return this.nameSecond;
    }

    public final String getNote() {
        return this.note;
    }

    public final List<OrderOption> getOptions() {
        return this.options;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final double getPrice() {
        return this.price;
    }

    public final double getPriceNonOption() {
        return this.priceNonOption;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // adding each next term. The fields hashed here without a null check are exactly those the
        // constructor rejects when null.
        int result = (((this.id.hashCode() * 31 + this.orderId.hashCode()) * 31 + Long.hashCode(this.menuId)) * 31 + this.name.hashCode()) * 31;
        String nameSecond = this.nameSecond;
        // A null nameSecond adds 0 rather than failing, like the other nullable fields below.
        result = (((result + (nameSecond == null ? 0 : nameSecond.hashCode())) * 31 + Double.hashCode(this.price)) * 31 + Integer.hashCode(this.quantity)) * 31;
        // Booleans contribute 1 for true and 0 for false.
        result = (result + (this.isServe ? 1 : 0)) * 31;
        result = (result + (this.isVariablePrice ? 1 : 0)) * 31;
        List<OrderOption> options = this.options;
        result = (result + (options == null ? 0 : options.hashCode())) * 31;
        List<OrderIngredient> ingredients = this.ingredients;
        result = (result + (ingredients == null ? 0 : ingredients.hashCode())) * 31;
        String note = this.note;
        result = ((result + (note == null ? 0 : note.hashCode())) * 31 + Double.hashCode(this.priceNonOption)) * 31;
        result = ((result + (this.isCancel ? 1 : 0)) * 31 + Integer.hashCode(this.sequence)) * 31;
        // The history list, createdAt and updatedAt are non-null by construction, so their
        // hashCode is called directly.
        result = ((((result + (this.isSetVariablePrice ? 1 : 0)) * 31 + this.cancelOrderItemHistory.hashCode()) * 31 + this.createdAt.hashCode()) * 31 + this.updatedAt.hashCode()) * 31;
        Date deletedAt = this.deletedAt;
        // deletedAt is the last term, so no multiply by 31 follows it.
        return result + (deletedAt != null ? deletedAt.hashCode() : 0);
    }

    public final boolean isCancel() {
        return this.isCancel;
    }

    public final boolean isServe() {
        return this.isServe;
    }

    public final boolean isSetVariablePrice() {
        return this.isSetVariablePrice;
    }

    public final boolean isVariablePrice() {
        return this.isVariablePrice;
    }

    public String toString() {
        String id = this.id;
        String orderId = this.orderId;
        long menuId = this.menuId;
        String name = this.name;
        String nameSecond = this.nameSecond;
        double price = this.price;
        int quantity = this.quantity;
        boolean isServe = this.isServe;
        boolean isVariablePrice = this.isVariablePrice;
        List<OrderOption> options = this.options;
        List<OrderIngredient> ingredients = this.ingredients;
        String note = this.note;
        double priceNonOption = this.priceNonOption;
        boolean isCancel = this.isCancel;
        int sequence = this.sequence;
        boolean isSetVariablePrice = this.isSetVariablePrice;
        List<CancelOrderItemHistory> cancelOrderItemHistory = this.cancelOrderItemHistory;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        Date deletedAt = this.deletedAt;
        // Lists all twenty fields in constructor order, for example OrderItem(id=a1, orderId=o1,
        // menuId=5, ...), and null fields print as the text null.
        StringBuilder sb = new StringBuilder("OrderItem(id=");
        sb.append(id);
        sb.append(", orderId=");
        sb.append(orderId);
        sb.append(", menuId=");
        sb.append(menuId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", nameSecond=");
        sb.append(nameSecond);
        sb.append(", price=");
        sb.append(price);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", isServe=");
        sb.append(isServe);
        sb.append(", isVariablePrice=");
        sb.append(isVariablePrice);
        sb.append(", options=");
        sb.append(options);
        sb.append(", ingredients=");
        sb.append(ingredients);
        sb.append(", note=");
        sb.append(note);
        sb.append(", priceNonOption=");
        sb.append(priceNonOption);
        sb.append(", isCancel=");
        sb.append(isCancel);
        sb.append(", sequence=");
        sb.append(sequence);
        sb.append(", isSetVariablePrice=");
        sb.append(isSetVariablePrice);
        sb.append(", cancelOrderItemHistory=");
        sb.append(cancelOrderItemHistory);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", deletedAt=");
        sb.append(deletedAt);
        sb.append(")");
        return sb.toString();
    }
}
