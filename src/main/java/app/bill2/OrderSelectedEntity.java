/*
 * Immutable value holder with sixteen final fields set once in the constructor and read through
 * getters. The constructor and copy reject null for id, menuGroupName, billId, name and imageKey,
 * while nameSecond and description may be null. copy$default resolves a bit mask into a full
 * argument list for copy, which always returns a new instance. equals, hashCode and toString walk
 * the fields in declaration order, and equals and hashCode use matching rules for each field.
 */
package app.bill2;

/**
 * Equality is by value over all sixteen fields, so entities sharing an id but differing in
 * quantity or price are not equal.
 */
public final class OrderSelectedEntity {
    private final String id;
    private final long menuId;
    private final long tableId;
    private final long menuGroupId;
    private final String menuGroupName;
    private final String billId;
    private final String name;
    private final String nameSecond;
    private final int quantity;
    private final double price;
    private final double priceNonOption;
    private final boolean isVariablePrice;
    private final String description;
    private final boolean isSetVariablePrice;
    private final String imageKey;
    private final boolean isNonVat;

    /**
     * The five checks throw before any field is assigned; nameSecond, description and every
     * primitive field are stored without checks.
     */
    public OrderSelectedEntity(String id, long menuId, long tableId, long menuGroupId, String menuGroupName, String billId, String name, String nameSecond, int quantity, double price, double priceNonOption, boolean isVariablePrice, String description, boolean isSetVariablePrice, String imageKey, boolean isNonVat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuGroupName, "menuGroupName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billId, "billId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageKey, "imageKey");
        this.id = id;
        this.menuId = menuId;
        this.tableId = tableId;
        this.menuGroupId = menuGroupId;
        this.menuGroupName = menuGroupName;
        this.billId = billId;
        this.name = name;
        this.nameSecond = nameSecond;
        this.quantity = quantity;
        this.price = price;
        this.priceNonOption = priceNonOption;
        this.isVariablePrice = isVariablePrice;
        this.description = description;
        this.isSetVariablePrice = isSetVariablePrice;
        this.imageKey = imageKey;
        this.isNonVat = isNonVat;
    }

    // Each bit set in mask keeps the entity's current value for the matching parameter.
    public static OrderSelectedEntity copy$default(OrderSelectedEntity entity, String id, long menuId, long tableId, long menuGroupId, String menuGroupName, String billId, String name, String nameSecond, int quantity, double price, double priceNonOption, boolean isVariablePrice, String description, boolean isSetVariablePrice, String imageKey, boolean isNonVat, int mask, Object marker) {
        // Example: mask 258 sets bits 2 and 256, so the result keeps this entity's menuId and
        // quantity and takes the other fourteen values from the arguments; mask 65535 sets all
        // sixteen bits and keeps every field, and marker is not read.
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.menuId : menuId, (mask & 4) != 0 ? entity.tableId : tableId, (mask & 8) != 0 ? entity.menuGroupId : menuGroupId, (mask & 16) != 0 ? entity.menuGroupName : menuGroupName, (mask & 32) != 0 ? entity.billId : billId, (mask & 64) != 0 ? entity.name : name, (mask & 128) != 0 ? entity.nameSecond : nameSecond, (mask & 256) != 0 ? entity.quantity : quantity, (mask & 512) != 0 ? entity.price : price, (mask & 1024) != 0 ? entity.priceNonOption : priceNonOption, (mask & 2048) != 0 ? entity.isVariablePrice : isVariablePrice, (mask & 4096) != 0 ? entity.description : description, (mask & 8192) != 0 ? entity.isSetVariablePrice : isSetVariablePrice, (mask & 16384) != 0 ? entity.imageKey : imageKey, (mask & 32768) != 0 ? entity.isNonVat : isNonVat);
    }

    /**
     * Leaves the receiver unchanged; the constructor it calls repeats the same five null checks.
     */
    public final OrderSelectedEntity copy(String id, long menuId, long tableId, long menuGroupId, String menuGroupName, String billId, String name, String nameSecond, int quantity, double price, double priceNonOption, boolean isVariablePrice, String description, boolean isSetVariablePrice, String imageKey, boolean isNonVat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuGroupName, "menuGroupName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billId, "billId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageKey, "imageKey");
        return new OrderSelectedEntity(id, menuId, tableId, menuGroupId, menuGroupName, billId, name, nameSecond, quantity, price, priceNonOption, isVariablePrice, description, isSetVariablePrice, imageKey, isNonVat);
    }

    public final String getBillId() {
        return this.billId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderSelectedEntity)) {
            return false;
        }
        OrderSelectedEntity that = (OrderSelectedEntity) other;
        // Fields are compared in declaration order and the first difference returns false;
        // reference fields use areEqual, which also counts two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // menuId, tableId and menuGroupId are primitive longs and compare directly with !=.
        if (this.menuId != that.menuId) {
            return false;
        }
        if (this.tableId != that.tableId) {
            return false;
        }
        if (this.menuGroupId != that.menuGroupId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.menuGroupName, that.menuGroupName)) {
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
        if (this.quantity != that.quantity) {
            return false;
        }
        // Double.compare keeps equals in line with Double.hashCode: NaN equals NaN and 0.0 differs
        // from -0.0.
        if (Double.compare(this.price, that.price) != 0) {
            return false;
        }
        if (Double.compare(this.priceNonOption, that.priceNonOption) != 0) {
            return false;
        }
        if (this.isVariablePrice != that.isVariablePrice) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.isSetVariablePrice != that.isSetVariablePrice) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageKey, that.imageKey)) {
            return false;
        }
        if (this.isNonVat != that.isNonVat) {
            return false;
        }
        return true;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final long getMenuGroupId() {
        return this.menuGroupId;
    }

    public final String getMenuGroupName() {
        return this.menuGroupName;
    }

    @Override
    public int hashCode() {
        // Folds fields as result * 31 + fieldHash in declaration order; id, menuGroupName, billId
        // and name are hashed directly because the constructor forbids null for them.
        int result = ((((((((((((this.id.hashCode() * 31) + Long.hashCode(this.menuId)) * 31) + Long.hashCode(this.tableId)) * 31) + Long.hashCode(this.menuGroupId)) * 31) + this.menuGroupName.hashCode()) * 31) + this.billId.hashCode()) * 31) + this.name.hashCode()) * 31;
        String nameSecond = this.nameSecond;
        // A null nameSecond adds 0 before quantity, price and priceNonOption are folded in.
        int priceResult = (((((((result + (nameSecond == null ? 0 : nameSecond.hashCode())) * 31) + Integer.hashCode(this.quantity)) * 31) + Double.hashCode(this.price)) * 31) + Double.hashCode(this.priceNonOption)) * 31;
        int variablePrice = this.isVariablePrice ? 1 : 0;
        // Booleans add 1 when true and 0 when false; the conditional only restates that value.
        int variablePriceResult = (priceResult + (variablePrice != 0 ? 1 : variablePrice)) * 31;
        String description = this.description;
        // A null description adds 0.
        int descriptionResult = (variablePriceResult + (description != null ? description.hashCode() : 0)) * 31;
        int setVariablePrice = this.isSetVariablePrice ? 1 : 0;
        // imageKey is hashed directly since it cannot be null.
        int imageKeyResult = (((descriptionResult + (setVariablePrice != 0 ? 1 : setVariablePrice)) * 31) + this.imageKey.hashCode()) * 31;
        int nonVat = this.isNonVat ? 1 : 0;
        // isNonVat is the last term and is added without a trailing multiply, so for example
        // flipping it from false to true raises the hash by exactly 1.
        return imageKeyResult + (nonVat == 0 ? nonVat : 1);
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

    public final double getPrice() {
        return this.price;
    }

    public final double getPriceNonOption() {
        return this.priceNonOption;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final long getTableId() {
        return this.tableId;
    }

    public final boolean isNonVat() {
        return this.isNonVat;
    }

    public final boolean isSetVariablePrice() {
        return this.isSetVariablePrice;
    }

    public final boolean isVariablePrice() {
        return this.isVariablePrice;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order; a null nameSecond or description appears
        // as the text null.
        return "OrderSelectedEntity(id=" + this.id + ", menuId=" + this.menuId + ", tableId=" + this.tableId + ", menuGroupId=" + this.menuGroupId + ", menuGroupName=" + this.menuGroupName + ", billId=" + this.billId + ", name=" + this.name + ", nameSecond=" + this.nameSecond + ", quantity=" + this.quantity + ", price=" + this.price + ", priceNonOption=" + this.priceNonOption + ", isVariablePrice=" + this.isVariablePrice + ", description=" + this.description + ", isSetVariablePrice=" + this.isSetVariablePrice + ", imageKey=" + this.imageKey + ", isNonVat=" + this.isNonVat + ")";
    }
}
