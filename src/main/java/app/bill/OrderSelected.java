/*
 * Holds one selected menu entry as an immutable value tied to a table id and a bill id. It carries
 * menu and menu-group references, names, quantity, two prices, two variable-price flags, options,
 * ingredients, a description, a sequence, an image key and a non-VAT flag. A changed selection is
 * made by building a new instance through copy or copy$default, which choose per argument between
 * a new value and the current one from a bit mask. Equality, hashing and the text form cover all
 * nineteen fields in constructor parameter order. Nullable fields are hashed as 0 and compared
 * null-safely.
 */
package app.bill;

import java.util.List;

public final class OrderSelected {
    /**
     * Non-null, checked in the constructor and in copy, as are id, menuGroupName, name and
     * imageKey.
     */
    private final String billId;
    /**
     * May be null, as may nameSecond, options and ingredients; hashCode adds 0 for each null.
     */
    private final String description;
    private final String id;
    /**
     * Required even though no other member here reads it beyond equality, hashing and the text
     * form.
     */
    private final String imageKey;
    private final List<OrderIngredient> ingredients;
    private final boolean isNonVat;
    private final boolean isSetVariablePrice;
    private final boolean isVariablePrice;
    private final long menuGroupId;
    private final String menuGroupName;
    private final long menuId;
    private final String name;
    private final String nameSecond;
    private final List<OrderOption> options;
    private final double price;
    private final double priceNonOption;
    private final int quantity;
    private final int sequence;
    private final long tableId;

    /**
     * Fails on a null id, menuGroupName, billId, name or imageKey before assigning anything. Lists
     * are stored by reference as given, not copied. menuId, tableId and menuGroupId come before
     * the menu-group name and bill id in the parameter list, which differs from field declaration
     * order.
     */
    public OrderSelected(String id, long menuId, long tableId, long menuGroupId, String menuGroupName, String billId, String name, String nameSecond, int quantity, double price, double priceNonOption, boolean isVariablePrice, List<OrderOption> options, List<OrderIngredient> ingredients, String description, int sequence, boolean isSetVariablePrice, String imageKey, boolean isNonVat) {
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
        this.options = options;
        this.ingredients = ingredients;
        this.description = description;
        this.sequence = sequence;
        this.isSetVariablePrice = isSetVariablePrice;
        this.imageKey = imageKey;
        this.isNonVat = isNonVat;
    }

    // Copies with the current value for every argument whose bit is set in mask.
    public static OrderSelected copy$default(OrderSelected orderSelected, String id, long menuId, long tableId, long menuGroupId, String menuGroupName, String billId, String name, String nameSecond, int quantity, double price, double priceNonOption, boolean isVariablePrice, List options, List ingredients, String description, int sequence, boolean isSetVariablePrice, String imageKey, boolean isNonVat, int mask, Object marker) {
        // Each of the nineteen arguments owns one bit in parameter order, from 1 for id up to
        // 0x40000 for isNonVat. A set bit keeps the current value, and a clear bit takes the
        // passed one. Example: mask 0x7FEFF sets every bit except 0x100, so the copy differs from
        // orderSelected only in quantity. marker is not read.
        return orderSelected.copy((mask & 1) != 0 ? orderSelected.id : id, (mask & 2) != 0 ? orderSelected.menuId : menuId, (mask & 4) != 0 ? orderSelected.tableId : tableId,
                (mask & 8) != 0 ? orderSelected.menuGroupId : menuGroupId, (mask & 0x10) != 0 ? orderSelected.menuGroupName : menuGroupName, (mask & 0x20) != 0 ? orderSelected.billId : billId,
                (mask & 0x40) != 0 ? orderSelected.name : name, (mask & 0x80) != 0 ? orderSelected.nameSecond : nameSecond, (mask & 0x100) != 0 ? orderSelected.quantity : quantity,
                (mask & 0x200) != 0 ? orderSelected.price : price, (mask & 0x400) != 0 ? orderSelected.priceNonOption : priceNonOption, (mask & 0x800) != 0 ? orderSelected.isVariablePrice : isVariablePrice,
                (mask & 0x1000) != 0 ? orderSelected.options : options, (mask & 0x2000) != 0 ? orderSelected.ingredients : ingredients, (mask & 0x4000) != 0 ? orderSelected.description : description,
                (mask & 0x8000) != 0 ? orderSelected.sequence : sequence, (mask & 0x10000) != 0 ? orderSelected.isSetVariablePrice : isSetVariablePrice, (mask & 0x20000) != 0 ? orderSelected.imageKey : imageKey,
                (mask & 0x40000) != 0 ? orderSelected.isNonVat : isNonVat);
    }

    /**
     * Runs the same five null checks as the constructor and then builds a new instance, leaving
     * the receiver unchanged. A null id passed through copy$default fails only when bit 1 is
     * clear, since a set bit substitutes the stored non-null id.
     */
    public final OrderSelected copy(String id, long menuId, long tableId, long menuGroupId, String menuGroupName, String billId, String name, String nameSecond, int quantity, double price, double priceNonOption, boolean isVariablePrice, List<OrderOption> options, List<OrderIngredient> ingredients, String description, int sequence, boolean isSetVariablePrice, String imageKey, boolean isNonVat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuGroupName, "menuGroupName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billId, "billId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageKey, "imageKey");
        return new OrderSelected(id, menuId, tableId, menuGroupId, menuGroupName, billId, name, nameSecond, quantity, price, priceNonOption, isVariablePrice, options, ingredients, description, sequence, isSetVariablePrice, imageKey, isNonVat);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSelected)) {
            return false;
        }
        OrderSelected orderSelected = (OrderSelected) obj;
        // Long, int and boolean fields compare with ==, and strings and lists go through
        // Intrinsics.areEqual, where two nulls match. Both prices use Double.compare, so NaN
        // equals NaN and 0.0 differs from -0.0, consistent with the Double.hashCode terms in
        // hashCode.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, orderSelected.id) && this.menuId == orderSelected.menuId && this.tableId == orderSelected.tableId && this.menuGroupId == orderSelected.menuGroupId && kotlin.jvm.internal.Intrinsics.areEqual(this.menuGroupName, orderSelected.menuGroupName) && kotlin.jvm.internal.Intrinsics.areEqual(this.billId, orderSelected.billId) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, orderSelected.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.nameSecond, orderSelected.nameSecond) && this.quantity == orderSelected.quantity && Double.compare(this.price, orderSelected.price) == 0 && Double.compare(this.priceNonOption, orderSelected.priceNonOption) == 0 && this.isVariablePrice == orderSelected.isVariablePrice && kotlin.jvm.internal.Intrinsics.areEqual(this.options, orderSelected.options) && kotlin.jvm.internal.Intrinsics.areEqual(this.ingredients, orderSelected.ingredients) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, orderSelected.description) && this.sequence == orderSelected.sequence && this.isSetVariablePrice == orderSelected.isSetVariablePrice && kotlin.jvm.internal.Intrinsics.areEqual(this.imageKey, orderSelected.imageKey) && this.isNonVat == orderSelected.isNonVat;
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

    public final String getImageKey() {
        return this.imageKey;
    }

    public final List<OrderIngredient> getIngredients() {
        // Returns the stored list itself, which may be null.
        return this.ingredients;
    }

    public final long getMenuGroupId() {
        return this.menuGroupId;
    }

    public final String getMenuGroupName() {
        return this.menuGroupName;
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

    public final List<OrderOption> getOptions() {
        // Returns the stored list itself, which may be null.
        return this.options;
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

    public final long getTableId() {
        return this.tableId;
    }

    public int hashCode() {
        // Starts with the seven always-present leading fields, multiplying by 31 before each next
        // term. This is the same order equals compares them in.
        int result = ((((((this.id.hashCode() * 31 + Long.hashCode(this.menuId)) * 31 + Long.hashCode(this.tableId)) * 31 + Long.hashCode(this.menuGroupId)) * 31 + this.menuGroupName.hashCode()) * 31 + this.billId.hashCode()) * 31 + this.name.hashCode()) * 31;
        String nameSecond = this.nameSecond;
        // A null nameSecond adds 0. quantity, price and priceNonOption follow, with prices hashed
        // by Double.hashCode to match the Double.compare checks in equals.
        result = ((((result + (nameSecond == null ? 0 : nameSecond.hashCode())) * 31 + Integer.hashCode(this.quantity)) * 31 + Double.hashCode(this.price)) * 31 + Double.hashCode(this.priceNonOption)) * 31;
        // Booleans contribute 1 for true and 0 for false.
        result = (result + (this.isVariablePrice ? 1 : 0)) * 31;
        List<OrderOption> options = this.options;
        result = (result + (options == null ? 0 : options.hashCode())) * 31;
        List<OrderIngredient> ingredients = this.ingredients;
        result = (result + (ingredients == null ? 0 : ingredients.hashCode())) * 31;
        String description = this.description;
        // description may be null and then adds 0, and sequence follows it.
        result = ((result + (description == null ? 0 : description.hashCode())) * 31 + Integer.hashCode(this.sequence)) * 31;
        // imageKey is hashed directly because the constructor rejects null.
        result = ((result + (this.isSetVariablePrice ? 1 : 0)) * 31 + this.imageKey.hashCode()) * 31;
        // isNonVat is the last term, so no multiply by 31 follows it.
        return result + (this.isNonVat ? 1 : 0);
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

    public String toString() {
        String id = this.id;
        long menuId = this.menuId;
        long tableId = this.tableId;
        long menuGroupId = this.menuGroupId;
        String menuGroupName = this.menuGroupName;
        String billId = this.billId;
        String name = this.name;
        String nameSecond = this.nameSecond;
        int quantity = this.quantity;
        double price = this.price;
        double priceNonOption = this.priceNonOption;
        boolean isVariablePrice = this.isVariablePrice;
        List<OrderOption> options = this.options;
        List<OrderIngredient> ingredients = this.ingredients;
        String description = this.description;
        int sequence = this.sequence;
        boolean isSetVariablePrice = this.isSetVariablePrice;
        String imageKey = this.imageKey;
        boolean isNonVat = this.isNonVat;
        // Lists all nineteen fields in constructor order, for example OrderSelected(id=s1,
        // menuId=5, tableId=2, ...), and null fields print as the text null.
        StringBuilder sb = new StringBuilder("OrderSelected(id=");
        sb.append(id);
        sb.append(", menuId=");
        sb.append(menuId);
        sb.append(", tableId=");
        sb.append(tableId);
        sb.append(", menuGroupId=");
        sb.append(menuGroupId);
        sb.append(", menuGroupName=");
        sb.append(menuGroupName);
        sb.append(", billId=");
        sb.append(billId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", nameSecond=");
        sb.append(nameSecond);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", price=");
        sb.append(price);
        sb.append(", priceNonOption=");
        sb.append(priceNonOption);
        sb.append(", isVariablePrice=");
        sb.append(isVariablePrice);
        sb.append(", options=");
        sb.append(options);
        sb.append(", ingredients=");
        sb.append(ingredients);
        sb.append(", description=");
        sb.append(description);
        sb.append(", sequence=");
        sb.append(sequence);
        sb.append(", isSetVariablePrice=");
        sb.append(isSetVariablePrice);
        sb.append(", imageKey=");
        sb.append(imageKey);
        sb.append(", isNonVat=");
        sb.append(isNonVat);
        sb.append(")");
        return sb.toString();
    }
}
