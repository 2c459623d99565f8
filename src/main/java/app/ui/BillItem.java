/*
 * Defines the rows of a bill list as two display models that share an abstract base recording each
 * row's ItemType. BillOrderItem is one ordered product with its chosen options, and
 * BillSummaryItem is the totals block. Every value is held as a preformatted string, so these
 * classes do no arithmetic or formatting. Each model implements equals and hashCode over all of
 * its fields, and BillItemDiffCallback relies on these to decide whether a row's contents changed.
 * ItemType maps each row kind to an int and builds a reverse lookup table once, when the enum is
 * first initialized.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class BillItem {
    /**
     * Set by each subclass's constructor to BILL_ORDER or BILL_SUMMARY and never changed
     * afterwards; BillItemDiffCallback treats two rows as the same item exactly when this value
     * matches.
     */
    private final ItemType itemType;

    private BillItem(ItemType itemType) {
        this.itemType = itemType;
    }

    public BillItem(ItemType itemType, DefaultConstructorMarker defaultConstructorMarker) {
        this(itemType);
    }

    public final ItemType getItemType() {
        return itemType;
    }

    /**
     * One ordered product row. id, name, quantity and price are required; options, ingredients and
     * description may be null, and the three flags are plain booleans.
     */
    public static final class BillOrderItem extends BillItem {
        private final String id;
        private final String name;
        private final String quantity;
        private final String price;
        private final boolean isVariablePrice;
        private final List<OptionOrder> options;
        private final String ingredients;
        private final String description;
        private final boolean isSetVariablePrice;
        /**
         * Is part of equality, so the same product row becomes a different value when it gains or
         * loses the last position in the list.
         */
        private final boolean isLastIndex;

        // Bits set in mask select the default value for the matching optional parameter.
        public BillOrderItem(String id, String name, String quantity, String price, boolean isVariablePrice, List options, String ingredients, String description, boolean isSetVariablePrice, boolean isLastIndex, int mask, DefaultConstructorMarker marker) {
            // Bit 32 clears options, 64 clears ingredients, 128 clears description and 512 resets
            // isLastIndex to false; other bits are ignored. For mask 544 (512 + 32), the options
            // and isLastIndex arguments are dropped and the rest pass through unchanged.
            this(id, name, quantity, price, isVariablePrice, (mask & 32) != 0 ? null : options, (mask & 64) != 0 ? null : ingredients, (mask & 128) != 0 ? null : description, isSetVariablePrice, (mask & 512) != 0 ? false : isLastIndex);
        }

        public BillOrderItem(String id, String name, String quantity, String price, boolean isVariablePrice, List<OptionOrder> options, String ingredients, String description, boolean isSetVariablePrice, boolean isLastIndex) {
            // Tags the row as BILL_ORDER through the base constructor; the null marker only
            // selects the delegating base constructor.
            super(BillItem.ItemType.BILL_ORDER, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            Intrinsics.checkNotNullParameter(price, "price");
            this.id = id;
            this.name = name;
            this.quantity = quantity;
            this.price = price;
            this.isVariablePrice = isVariablePrice;
            this.options = options;
            this.ingredients = ingredients;
            this.description = description;
            this.isSetVariablePrice = isSetVariablePrice;
            this.isLastIndex = isLastIndex;
        }

        public final String getDescription() {
            return description;
        }

        public final String getIngredients() {
            return ingredients;
        }

        public final String getName() {
            return name;
        }

        public final List<OptionOrder> getOptions() {
            return options;
        }

        public final String getPrice() {
            return price;
        }

        public final String getQuantity() {
            return quantity;
        }

        public final boolean isLastIndex() {
            return isLastIndex;
        }

        public final boolean isSetVariablePrice() {
            return isSetVariablePrice;
        }

        public final boolean isVariablePrice() {
            return isVariablePrice;
        }

        /**
         * Compares all ten fields in declaration order and stops at the first mismatch. The id
         * alone does not decide equality, so a changed price or quantity under the same id gives
         * an unequal row.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BillOrderItem)) {
                return false;
            }
            BillOrderItem other = (BillOrderItem) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(quantity, other.quantity)) {
                return false;
            }
            if (!Intrinsics.areEqual(price, other.price)) {
                return false;
            }
            if (isVariablePrice != other.isVariablePrice) {
                return false;
            }
            // Options are compared with List equality, so the same options in a different order
            // make the rows unequal.
            if (!Intrinsics.areEqual(options, other.options)) {
                return false;
            }
            if (!Intrinsics.areEqual(ingredients, other.ingredients)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            if (isSetVariablePrice != other.isSetVariablePrice) {
                return false;
            }
            return isLastIndex == other.isLastIndex;
        }

        public int hashCode() {
            // Folds the fields in the same order that equals checks them, multiplying by 31 at
            // each step.
            int hash = ((((((id.hashCode() * 31) + name.hashCode()) * 31) + quantity.hashCode()) * 31) + price.hashCode()) * 31;
            boolean variablePrice = isVariablePrice;
            // Booleans contribute 1 for true and 0 for false.
            int hash1 = (hash + (variablePrice ? 1 : 0)) * 31;
            List<OptionOrder> list = options;
            // Nullable fields add 0 when null instead of calling hashCode on them, which would
            // throw.
            int hash2 = (hash1 + (list == null ? 0 : list.hashCode())) * 31;
            String ingredientsText = ingredients;
            int hash3 = (hash2 + (ingredientsText == null ? 0 : ingredientsText.hashCode())) * 31;
            String descriptionText = description;
            int hash4 = (hash3 + (descriptionText != null ? descriptionText.hashCode() : 0)) * 31;
            boolean setVariablePrice = isSetVariablePrice;
            int hash5 = (hash4 + (setVariablePrice ? 1 : 0)) * 31;
            boolean lastIndex = isLastIndex;
            return hash5 + (lastIndex ? 1 : 0);
        }

        public String toString() {
            // Prints under the label Bill with every field, showing the optional ones as null when
            // they are absent.
            return "Bill(id=" + id + ", name=" + name + ", quantity=" + quantity + ", price=" + price + ", isVariablePrice=" + isVariablePrice + ", options=" + options + ", ingredients=" + ingredients + ", description=" + description + ", isSetVariablePrice=" + isSetVariablePrice + ", isLastIndex=" + isLastIndex + ")";
        }

        /**
         * One chosen option of an ordered product. Its group name and option name are required,
         * while quantity may be null and then hashes as 0.
         */
        public static final class OptionOrder {
            private final String optionGroupName;
            private final String optionName;
            private final String quantity;

            public OptionOrder(String optionGroupName, String optionName, String quantity) {
                Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName");
                Intrinsics.checkNotNullParameter(optionName, "optionName");
                this.optionGroupName = optionGroupName;
                this.optionName = optionName;
                this.quantity = quantity;
            }

            public final String getOptionGroupName() {
                return optionGroupName;
            }

            public final String getOptionName() {
                return optionName;
            }

            public final String getQuantity() {
                return quantity;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OptionOrder)) {
                    return false;
                }
                OptionOrder other = (OptionOrder) obj;
                if (!Intrinsics.areEqual(optionGroupName, other.optionGroupName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(optionName, other.optionName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(quantity, other.quantity)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                int hash = (optionGroupName.hashCode() * 31) + optionName.hashCode();
                String quantityText = quantity;
                return (hash * 31) + (quantityText == null ? 0 : quantityText.hashCode());
            }

            public String toString() {
                return "UiOptionOrder(optionGroupName=" + optionGroupName + ", optionName=" + optionName + ", quantity=" + quantity + ")";
            }
        }
    }

    /**
     * The totals row. All seven values are required non-null; vatName is a pair of two strings,
     * compared and hashed through the pair's own equals and hashCode.
     */
    public static final class BillSummaryItem extends BillItem {
        private final String totalQuantity;
        private final String price;
        private final String billSummary;
        private final String serviceChargePercent;
        private final String serviceChargeAmount;
        private final Pair<String, String> vatName;
        private final String vatAmount;

        /**
         * Tags the row as BILL_SUMMARY and rejects a null for any of the seven arguments. hashCode
         * depends on this, since it calls hashCode on every field without a guard.
         */
        public BillSummaryItem(String totalQuantity, String price, String billSummary, String serviceChargePercent, String serviceChargeAmount, Pair<String, String> vatName, String vatAmount) {
            super(BillItem.ItemType.BILL_SUMMARY, null);
            Intrinsics.checkNotNullParameter(totalQuantity, "totalQuantity");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(billSummary, "billSummary");
            Intrinsics.checkNotNullParameter(serviceChargePercent, "serviceChargePercent");
            Intrinsics.checkNotNullParameter(serviceChargeAmount, "serviceChargeAmount");
            Intrinsics.checkNotNullParameter(vatName, "vatName");
            Intrinsics.checkNotNullParameter(vatAmount, "vatAmount");
            this.totalQuantity = totalQuantity;
            this.price = price;
            this.billSummary = billSummary;
            this.serviceChargePercent = serviceChargePercent;
            this.serviceChargeAmount = serviceChargeAmount;
            this.vatName = vatName;
            this.vatAmount = vatAmount;
        }

        public final String getBillSummary() {
            return billSummary;
        }

        public final String getPrice() {
            return price;
        }

        public final String getServiceChargeAmount() {
            return serviceChargeAmount;
        }

        public final String getServiceChargePercent() {
            return serviceChargePercent;
        }

        /**
         * Equal only when all seven strings and the vat pair match exactly, so a reformatted
         * amount such as 10.0 versus 10.00 counts as a change.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BillSummaryItem)) {
                return false;
            }
            BillSummaryItem other = (BillSummaryItem) obj;
            if (!Intrinsics.areEqual(totalQuantity, other.totalQuantity)) {
                return false;
            }
            if (!Intrinsics.areEqual(price, other.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(billSummary, other.billSummary)) {
                return false;
            }
            if (!Intrinsics.areEqual(serviceChargePercent, other.serviceChargePercent)) {
                return false;
            }
            if (!Intrinsics.areEqual(serviceChargeAmount, other.serviceChargeAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(vatName, other.vatName)) {
                return false;
            }
            if (!Intrinsics.areEqual(vatAmount, other.vatAmount)) {
                return false;
            }
            return true;
        }

        public final String getTotalQuantity() {
            return totalQuantity;
        }

        public final String getVatAmount() {
            return vatAmount;
        }

        public final Pair<String, String> getVatName() {
            return vatName;
        }

        public int hashCode() {
            return (((((((((((totalQuantity.hashCode() * 31) + price.hashCode()) * 31) + billSummary.hashCode()) * 31) + serviceChargePercent.hashCode()) * 31) + serviceChargeAmount.hashCode()) * 31) + vatName.hashCode()) * 31) + vatAmount.hashCode();
        }

        public String toString() {
            return "BillSummary(totalQuantity=" + totalQuantity + ", price=" + price + ", billSummary=" + billSummary + ", serviceChargePercent=" + serviceChargePercent + ", serviceChargeAmount=" + serviceChargeAmount + ", vatName=" + vatName + ", vatAmount=" + vatAmount + ")";
        }
    }

    /**
     * Gives each row kind a fixed int, 0 for BILL_ORDER and 1 for BILL_SUMMARY. The number is
     * separate from ordinal(), so reordering the constants does not change it.
     */
    public enum ItemType {
        BILL_ORDER(0),
        BILL_SUMMARY(1);
        
        public static final Companion Companion = new Companion(null);
        /**
         * Reverse lookup from int value to constant; it is filled once in the static block and
         * only read afterwards.
         */
        private static final Map<Integer, ItemType> valueMap;
        private final int value;

        static {
            // Java builds the enum constants before this static block runs, so values() already
            // returns both of them here.
            ItemType[] itemTypes = values();
            // coerceAtLeast sets a floor of 16 on the capacity, so with two constants the map
            // never starts smaller than 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(itemTypes.length), 16);
            Map<Integer, ItemType> map = new LinkedHashMap<>(capacity);
            for (ItemType itemType : itemTypes) {
                // A repeated value would overwrite the earlier constant in the map; the values 0
                // and 1 are distinct, so each constant can be looked up.
                map.put(Integer.valueOf(itemType.value), itemType);
            }
            valueMap = map;
        }

        ItemType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Holds fromValue, so callers reach it as ItemType.Companion.fromValue; the shared table
         * it reads lives on the enum itself.
         */
        public static final class Companion {
            private Companion() {
            }
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Looks the int up in valueMap. fromValue(1) returns BILL_SUMMARY, while a value with
             * no constant, such as 2, returns null rather than throwing.
             */
            public final ItemType fromValue(int value) {
                return valueMap.get(Integer.valueOf(value));
            }
        }
    }
}
