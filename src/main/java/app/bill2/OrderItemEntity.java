/*
 * Immutable value holder for one order line, with seventeen final fields assigned once in the
 * constructor and read through getters. The constructor and copy both reject null for id, orderId,
 * billId, name, createAt and updateAt through Kotlin's parameter checks, while nameSecond and
 * description may be null. copy$default turns a bit mask into a full argument list and hands it to
 * copy, which returns a new instance, so changing a value always means building another object.
 * equals, hashCode and toString all walk the fields in declaration order, and equals and hashCode
 * agree on how each field is compared.
 */
package app.bill2;

import java.util.Date;

/**
 * Equality is by value over every field, timestamps included, so two entities with the same id but
 * a different updateAt are not equal and in most cases hash differently.
 */
public final class OrderItemEntity {
    private final String id;
    private final String orderId;
    private final long menuId;
    private final String billId;
    private final String name;
    private final String nameSecond;
    private final double price;
    private final int quantity;
    private final boolean isServe;
    private final boolean isVariablePrice;
    private final String description;
    private final double priceNonOption;
    private final boolean isCancel;
    private final int sequence;
    private final boolean isSetVariablePrice;
    private final Date createAt;
    private final Date updateAt;

    /**
     * Each check throws with the parameter name before any field is assigned, so a rejected call
     * never yields a partly built object; nameSecond and description are stored as given, null
     * included.
     */
    public OrderItemEntity(String id, String orderId, long menuId, String billId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, String description, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, Date createAt, Date updateAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billId, "billId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAt, "createAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateAt, "updateAt");
        this.id = id;
        this.orderId = orderId;
        this.menuId = menuId;
        this.billId = billId;
        this.name = name;
        this.nameSecond = nameSecond;
        this.price = price;
        this.quantity = quantity;
        this.isServe = isServe;
        this.isVariablePrice = isVariablePrice;
        this.description = description;
        this.priceNonOption = priceNonOption;
        this.isCancel = isCancel;
        this.sequence = sequence;
        this.isSetVariablePrice = isSetVariablePrice;
        // The Date references are kept as passed, not cloned, so later changes to those Date
        // objects show through the getters, equals and hashCode.
        this.createAt = createAt;
        this.updateAt = updateAt;
    }

    // Each bit set in mask keeps the entity's current value for the matching parameter.
    public static OrderItemEntity copy$default(OrderItemEntity entity, String id, String orderId, long menuId, String billId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, String description, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, Date createAt, Date updateAt, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so the result keeps this entity's id and menuId and
        // takes the other fifteen values from the arguments; mask 0 takes every argument, mask
        // 131071 keeps every field, and marker is not read.
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.orderId : orderId, (mask & 4) != 0 ? entity.menuId : menuId, (mask & 8) != 0 ? entity.billId : billId, (mask & 16) != 0 ? entity.name : name, (mask & 32) != 0 ? entity.nameSecond : nameSecond, (mask & 64) != 0 ? entity.price : price, (mask & 128) != 0 ? entity.quantity : quantity, (mask & 256) != 0 ? entity.isServe : isServe, (mask & 512) != 0 ? entity.isVariablePrice : isVariablePrice, (mask & 1024) != 0 ? entity.description : description, (mask & 2048) != 0 ? entity.priceNonOption : priceNonOption, (mask & 4096) != 0 ? entity.isCancel : isCancel, (mask & 8192) != 0 ? entity.sequence : sequence, (mask & 16384) != 0 ? entity.isSetVariablePrice : isSetVariablePrice, (mask & 32768) != 0 ? entity.createAt : createAt, (mask & 65536) != 0 ? entity.updateAt : updateAt);
    }

    /**
     * The receiver is left unchanged; the new instance goes through the constructor, which repeats
     * the same six null checks.
     */
    public final OrderItemEntity copy(String id, String orderId, long menuId, String billId, String name, String nameSecond, double price, int quantity, boolean isServe, boolean isVariablePrice, String description, double priceNonOption, boolean isCancel, int sequence, boolean isSetVariablePrice, Date createAt, Date updateAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billId, "billId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAt, "createAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateAt, "updateAt");
        return new OrderItemEntity(id, orderId, menuId, billId, name, nameSecond, price, quantity, isServe, isVariablePrice, description, priceNonOption, isCancel, sequence, isSetVariablePrice, createAt, updateAt);
    }

    public final String getBillId() {
        return this.billId;
    }

    public final Date getCreateAt() {
        return this.createAt;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false;
        // reference fields go through areEqual, which also treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItemEntity)) {
            return false;
        }
        OrderItemEntity that = (OrderItemEntity) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, that.orderId)) {
            return false;
        }
        // menuId and the other primitive int, long and boolean fields compare directly with !=.
        if (this.menuId != that.menuId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billId, that.billId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameSecond, that.nameSecond)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Double.hashCode below so equal entities always hash alike.
        if (Double.compare(this.price, that.price) != 0) {
            return false;
        }
        if (this.quantity != that.quantity) {
            return false;
        }
        if (this.isServe != that.isServe) {
            return false;
        }
        if (this.isVariablePrice != that.isVariablePrice) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (Double.compare(this.priceNonOption, that.priceNonOption) != 0) {
            return false;
        }
        if (this.isCancel != that.isCancel) {
            return false;
        }
        if (this.sequence != that.sequence) {
            return false;
        }
        if (this.isSetVariablePrice != that.isSetVariablePrice) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createAt, that.createAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updateAt, that.updateAt)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final long getMenuId() {
        return this.menuId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds each field into the running result as result * 31 + fieldHash, in declaration
        // order; id, orderId, billId and name are hashed without null checks because the
        // constructor already rejected null for them.
        int result = ((((((((this.id.hashCode() * 31) + this.orderId.hashCode()) * 31) + Long.hashCode(this.menuId)) * 31) + this.billId.hashCode()) * 31) + this.name.hashCode()) * 31;
        String nameSecond = this.nameSecond;
        // A null nameSecond contributes 0, so null and a string whose hash is 0 fold the same way.
        int quantityResult = (((((result + (nameSecond == null ? 0 : nameSecond.hashCode())) * 31) + Double.hashCode(this.price)) * 31) + Integer.hashCode(this.quantity)) * 31;
        int serve = this.isServe ? 1 : 0;
        // Each boolean adds 1 when true and 0 when false; the conditional only restates that 0 or
        // 1.
        int serveResult = (quantityResult + (serve != 0 ? 1 : serve)) * 31;
        int variablePrice = this.isVariablePrice ? 1 : 0;
        int variablePriceResult = (serveResult + (variablePrice != 0 ? 1 : variablePrice)) * 31;
        String description = this.description;
        // A null description likewise adds 0.
        int descriptionResult = (((variablePriceResult + (description != null ? description.hashCode() : 0)) * 31) + Double.hashCode(this.priceNonOption)) * 31;
        int cancel = this.isCancel ? 1 : 0;
        int sequenceResult = (((descriptionResult + (cancel != 0 ? 1 : cancel)) * 31) + Integer.hashCode(this.sequence)) * 31;
        int setVariablePrice = this.isSetVariablePrice ? 1 : 0;
        // createAt and updateAt are hashed directly because neither can be null; updateAt is the
        // last term, added without a trailing multiply.
        return ((((sequenceResult + (setVariablePrice == 0 ? setVariablePrice : 1)) * 31) + this.createAt.hashCode()) * 31) + this.updateAt.hashCode();
    }

    public final String getNameSecond() {
        return this.nameSecond;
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

    public final Date getUpdateAt() {
        return this.updateAt;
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

    @Override
    public String toString() {
        // Prints every field in declaration order; a null nameSecond or description appears as the
        // text null.
        return "OrderItemEntity(id=" + this.id + ", orderId=" + this.orderId + ", menuId=" + this.menuId + ", billId=" + this.billId + ", name=" + this.name + ", nameSecond=" + this.nameSecond + ", price=" + this.price + ", quantity=" + this.quantity + ", isServe=" + this.isServe + ", isVariablePrice=" + this.isVariablePrice + ", description=" + this.description + ", priceNonOption=" + this.priceNonOption + ", isCancel=" + this.isCancel + ", sequence=" + this.sequence + ", isSetVariablePrice=" + this.isSetVariablePrice + ", createAt=" + this.createAt + ", updateAt=" + this.updateAt + ")";
    }
}
