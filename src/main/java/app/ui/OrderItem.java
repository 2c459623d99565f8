/*
 * Models the rows of an order list as two variants, Order (a single ordered entry with options and
 * flags) and Package (a bought package), each tagged with a Type2 value. The tag is fixed by the
 * subclass constructor and read through getType; OrderItemDiff uses it for row identity and uses
 * equals for content. Type2 maps int codes to tags through a static map filled when the enum
 * loads. OptionOrderSelected is the value type held in an Order's options list, and its equals
 * feeds into the Order's equals.
 */
package app.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class OrderItem {
    /**
     * Written once by the base constructor; ORDER for Order and PACKAGE for Package.
     */
    private final Type2 type;

    /**
     * Only id, orderId, name, quantity and price are required to be non-null. Options,
     * ingredients, description and optionPrice may be null, and hashCode and equals tolerate that.
     */
    public static final class Order extends OrderItem {
        private String id;
        private String orderId;

        private String name;
        private String quantity;
        private String price;
        private boolean isServe;
        private final boolean isVariablePrice;
        private final List<OptionOrderSelected> options;
        private final String ingredients;
        private final String description;
        private final String optionPrice;
        private final boolean isCancel;
        private final boolean isSetVariablePrice;
        private final boolean isWN;

        public Order(String id, String orderId, String name, String quantity, String price,
                     boolean isServe, boolean isVariablePrice, List<OptionOrderSelected> options, String ingredients, String description, String optionPrice,
                     boolean isCancel, boolean isSetVariablePrice, boolean isWN) {

            // The super call must come first, so the tag is set before the null checks below run;
            // a failed check still throws before any field is written.
            super(Type2.ORDER, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            Intrinsics.checkNotNullParameter(price, "price");

            this.id = id;
            this.orderId = orderId;
            this.name = name;
            this.quantity = quantity;
            this.price = price;
            this.isServe = isServe;
            this.isVariablePrice = isVariablePrice;
            this.options = options;
            this.ingredients = ingredients;
            this.description = description;
            this.optionPrice = optionPrice;
            this.isCancel = isCancel;
            this.isSetVariablePrice = isSetVariablePrice;
            this.isWN = isWN;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        public final String getIngredients() {
            return this.ingredients;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOptionPrice() {
            return this.optionPrice;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Order)) {
                return false;
            }
            Order order = (Order) obj;
            // Equality covers all fourteen fields. Options lists are compared with List.equals,
            // which checks size, order and each OptionOrderSelected.equals, so reordering the same
            // options makes two orders unequal. Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.id, order.id) || !Intrinsics.areEqual(this.orderId, order.orderId) || !Intrinsics.areEqual(this.name, order.name) ||
                    !Intrinsics.areEqual(this.quantity, order.quantity) || !Intrinsics.areEqual(this.price, order.price) ||
                    this.isServe != order.isServe || this.isVariablePrice != order.isVariablePrice ||
                    !Intrinsics.areEqual(this.options, order.options) || !Intrinsics.areEqual(this.ingredients, order.ingredients) ||
                    !Intrinsics.areEqual(this.description, order.description) || !Intrinsics.areEqual(this.optionPrice, order.optionPrice) ||
                    this.isCancel != order.isCancel || this.isSetVariablePrice != order.isSetVariablePrice ||
                    this.isWN != order.isWN) {
                return false;
            }
            return true;
        }

        public final List<OptionOrderSelected> getOptions() {
            return this.options;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        @Override
        public int hashCode() {
            // Folds the five non-null strings and then isServe and isVariablePrice, each boolean
            // as 1 or 0, multiplying by 31 between steps; for example, a served order adds 1 at
            // the isServe step.
            int hashCode = ((((((((((((this.id.hashCode() * 31) + this.orderId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.quantity.hashCode()) * 31) + this.price.hashCode()) * 31) + (this.isServe ? 1 : 0)) * 31) + (this.isVariablePrice ? 1 : 0)) * 31;
            List<OptionOrderSelected> optionList = this.options;
            int optionPriceHash = 0;
            // The nullable fields from here on contribute 0 when null, which matches equals
            // treating two nulls as equal.
            int hashCode2 = (hashCode + (optionList == null ? 0 : optionList.hashCode())) * 31;
            String ingredientsText = this.ingredients;
            int hashCode3 = (hashCode2 + (ingredientsText == null ? 0 : ingredientsText.hashCode())) * 31;
            String descriptionText = this.description;
            int hashCode4 = (hashCode3 + (descriptionText == null ? 0 : descriptionText.hashCode())) * 31;
            String optionPriceText = this.optionPrice;
            if (optionPriceText != null) {
                optionPriceHash = optionPriceText.hashCode();
            }
            // Adds the last three flags in the same order as equals, so orders that differ only in
            // isCancel get different hashes in most cases.
            return (((((((hashCode4 + optionPriceHash) * 31) + (this.isCancel ? 1 : 0)) * 31) + (this.isSetVariablePrice ? 1 : 0)) * 31) + (this.isWN ? 1 : 0));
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

        public final boolean isWN() {
            return this.isWN;
        }

        @Override
        public String toString() {
            return "Order(id="
                    + this.id + ", orderId=" + this.orderId
                    + ", name="
                    + this.name + ", quantity="
                    + this.quantity + ", price=" + this.price
                    + ", isServe=" + this.isServe + ", isVariablePrice=" + this.isVariablePrice + ", options=" + this.options
                    + ", ingredients=" + this.ingredients
                    + ", description=" + this.description + ", optionPrice=" + this.optionPrice + ", isCancel=" + this.isCancel
                    + ", isSetVariablePrice=" + this.isSetVariablePrice + ", isWN=" + this.isWN + ")";
        }
    }

    /**
     * Holds fewer fields than CartItem.Package: no description, currency or time, and quantity is
     * included. All three strings must be non-null.
     */
    public static final class Package extends OrderItem {
        private final long id;
        private final String name;
        private final String quantity;
        private final String price;

        public Package(long id, String name, String quantity, String price) {
            super(Type2.PACKAGE, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            Intrinsics.checkNotNullParameter(price, "price");
            this.id = id;
            this.name = name;
            this.quantity = quantity;
            this.price = price;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Package)) {
                return false;
            }
            Package other = (Package) obj;
            // All four fields must match, so the same id with a new quantity is a different value.
            if (this.id != other.id || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.quantity, other.quantity) || !Intrinsics.areEqual(this.price, other.price)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same fields and order as equals; Long.hashCode folds the 64-bit id into an int by
            // xoring its high and low halves.
            return (((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.quantity.hashCode()) * 31) + this.price.hashCode();
        }

        @Override
        public String toString() {
            return "Package(id="
                    + this.id + ", name=" + this.name + ", quantity=" + this.quantity
                    + ", price=" + this.price + ")";
        }
    }

    private OrderItem(Type2 type2) {
        this.type = type2;
    }

    /**
     * The marker is ignored; both subclasses pass null and only the tag is kept.
     */
    public OrderItem(Type2 type2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(type2);
    }

    public final Type2 getType() {
        return this.type;
    }

    /**
     * The codes 0 and 1 differ from those of CartItem.Type2 by meaning: here 1 is ORDER, there it
     * is A_LA_CARTE, so codes are read only through the matching enum.
     */
    public enum Type2 {
        PACKAGE(0),
        ORDER(1);

        public static final Companion Companion = new Companion(null);
        private static final Map<Integer, Type2> valueMap;

        private final int value;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns null when no constant has the code, for example fromValue(5).
             */
            public final Type2 fromValue(int value) {
                return Type2.valueMap.get(Integer.valueOf(value));
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            Type2[] values = values();
            // For two constants the mapCapacity result is raised to 16 by coerceAtLeast.
            int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            // Each constant is stored under its code in declaration order, which LinkedHashMap
            // keeps.
            for (Type2 type2 : values) {
                linkedHashMap.put(Integer.valueOf(type2.getValue()), type2);
            }
            valueMap = linkedHashMap;
        }

        private Type2(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Group and option names are required, and quantity may be null.
     */
    public static final class OptionOrderSelected {
        private final String optionGroupName;
        private final String optionName;
        private final String quantity;

        public OptionOrderSelected(String optionGroupName, String optionName, String quantity) {
            Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName");
            Intrinsics.checkNotNullParameter(optionName, "optionName");
            this.optionGroupName = optionGroupName;
            this.optionName = optionName;
            this.quantity = quantity;
        }

        public final String getOptionGroupName() {
            return this.optionGroupName;
        }

        public final String getOptionName() {
            return this.optionName;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptionOrderSelected)) {
                return false;
            }
            OptionOrderSelected optionOrderSelected = (OptionOrderSelected) obj;
            if (!Intrinsics.areEqual(this.optionGroupName, optionOrderSelected.optionGroupName) || !Intrinsics.areEqual(this.optionName, optionOrderSelected.optionName) || !Intrinsics.areEqual(this.quantity, optionOrderSelected.quantity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // When quantity is null the partial hash is returned unchanged, which gives the same
            // result as adding 0. This matches equals, which treats two null quantities as equal.
            int hashCode = ((this.optionGroupName.hashCode() * 31) + this.optionName.hashCode()) * 31;
            String quantityText = this.quantity;
            if (quantityText == null) {
                return hashCode;
            }
            return hashCode + quantityText.hashCode();
        }

        @Override
        public String toString() {
            // The label printed is UiOptionOrderSelected, the same label UiOrderSelected.Option
            // prints, so log lines from the two classes look alike.
            return "UiOptionOrderSelected(optionGroupName="
                    + this.optionGroupName + ", optionName=" + this.optionName
                    + ", quantity=" + this.quantity + ")";
        }
    }
}
