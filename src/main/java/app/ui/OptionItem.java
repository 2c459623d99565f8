/*
 * Defines the row models for a menu-option picker. A base class holds an OptionType tag, and three
 * immutable subclasses supply a group header, a single-choice option and a multi-choice option.
 * The two option classes carry the same nine fields and differ only in tag and class. Because
 * equals checks the exact class, a single-choice row never equals a multi-choice row, even with
 * identical data. Option rows offer copy methods that build a changed row rather than mutating
 * one, and OptionType maps its constants to ints and back through a table filled once at enum
 * load.
 */
package app.ui;

import app.branch.OsType;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OptionItem {
    /**
     * Set by each subclass constructor, so getType always matches the concrete class.
     * OptionItemDiffCallback matches rows on this tag alone.
     */
    private final OptionType type;

    private OptionItem(OptionType optionType) {
        this.type = optionType;
    }

    /**
     * Subclasses pass null for the marker. It is never read; this constructor only delegates to
     * the private one.
     */
    public OptionItem(OptionType optionType, DefaultConstructorMarker defaultConstructorMarker) {
        this(optionType);
    }

    public final OptionType getType() {
        return this.type;
    }

    public static final class OptionSingleItem extends OptionItem {
        private final long id;
        /**
         * Compared in equals and folded into hashCode like every other field.
         */
        private final long menuOptionGroupId;
        private final String name;
        private final String price;
        private final String quantity;
        private final boolean isSelected;
        private final boolean isSoldOut;
        /**
         * Flag that takes part in equality, so setting or clearing it on an existing row counts as
         * changed contents.
         */
        private final boolean isLastIndex;
        /**
         * Plain int stored as given, with no range check. Because it is part of equality, a new
         * sequence value makes the row unequal to its old version.
         */
        private final int optionGroupSequence;

        /**
         * name and quantity must be non-null and throw immediately otherwise, while price may be
         * null. hashCode relies on exactly this split.
         */
        public OptionSingleItem(long id, long menuOptionGroupId, String name, String price, String quantity, boolean isSelected, boolean isSoldOut, boolean isLastIndex, int optionGroupSequence) {
            super(OptionType.OPTION_SINGLE, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            this.id = id;
            this.menuOptionGroupId = menuOptionGroupId;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
            this.isSelected = isSelected;
            this.isSoldOut = isSoldOut;
            this.isLastIndex = isLastIndex;
            this.optionGroupSequence = optionGroupSequence;
        }

        // Each set bit of mask keeps the item's own value for that argument.
        public static OptionSingleItem copy$default(OptionSingleItem item, long id, long menuOptionGroupId, String name, String price, String quantity, boolean isSelected, boolean isSoldOut, boolean isLastIndex, int optionGroupSequence, int mask, Object marker) {
            // For example, mask 479 sets every bit except 32. The copy keeps the other eight
            // fields from item and takes only isSelected from the argument. The marker argument is
            // never read.
            return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.menuOptionGroupId : menuOptionGroupId, (mask & 4) != 0 ? item.name : name, (mask & 8) != 0 ? item.price : price, (mask & 16) != 0 ? item.quantity : quantity, (mask & 32) != 0 ? item.isSelected : isSelected, (mask & 64) != 0 ? item.isSoldOut : isSoldOut, (mask & 128) != 0 ? item.isLastIndex : isLastIndex, (mask & 256) != 0 ? item.optionGroupSequence : optionGroupSequence);
        }

        public final long getId() {
            return this.id;
        }

        public final long getMenuOptionGroupId() {
            return this.menuOptionGroupId;
        }

        public final String getName() {
            return this.name;
        }

        public final int getOptionGroupSequence() {
            return this.optionGroupSequence;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final boolean isLastIndex() {
            return this.isLastIndex;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final boolean isSoldOut() {
            return this.isSoldOut;
        }

        /**
         * All nine fields take part, so toggling isSelected or isSoldOut, or changing the sequence
         * or last-index flag, makes the row unequal to its old version with the same id.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionSingleItem)) {
                return false;
            }
            OptionSingleItem optionSingleItem = (OptionSingleItem) other;
            if (this.id != optionSingleItem.id) {
                return false;
            }
            if (this.menuOptionGroupId != optionSingleItem.menuOptionGroupId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, optionSingleItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, optionSingleItem.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quantity, optionSingleItem.quantity)) {
                return false;
            }
            if (this.isSelected != optionSingleItem.isSelected) {
                return false;
            }
            if (this.isSoldOut != optionSingleItem.isSoldOut) {
                return false;
            }
            if (this.isLastIndex != optionSingleItem.isLastIndex) {
                return false;
            }
            return this.optionGroupSequence == optionSingleItem.optionGroupSequence;
        }

        public int hashCode() {
            // Folds the fields in equals order with multiplier 31. For example, id 1 and
            // menuOptionGroupId 0 give (1 * 31 + 0) * 31 = 961 before the name hash is added.
            int hashCode = Long.hashCode(this.id) * 31;
            int result = (((hashCode + Long.hashCode(this.menuOptionGroupId)) * 31) + this.name.hashCode()) * 31;
            // price is the one nullable string and adds 0 when null. quantity was checked non-null
            // at construction, so its hashCode is called directly.
            result = (((result + (this.price == null ? 0 : this.price.hashCode())) * 31) + this.quantity.hashCode()) * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            result = (result + (this.isSoldOut ? 1 : 0)) * 31;
            result = (result + (this.isLastIndex ? 1 : 0)) * 31;
            return result + Integer.hashCode(this.optionGroupSequence);
        }

        public String toString() {
            return "OptionSingle(id=" + this.id + ", menuOptionGroupId=" + this.menuOptionGroupId + ", name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ", isSelected=" + this.isSelected + ", isSoldOut=" + this.isSoldOut + ", isLastIndex=" + this.isLastIndex + ", optionGroupSequence=" + this.optionGroupSequence + ")";
        }

        /**
         * Repeats the null checks because copy can be called directly. It returns a new row and
         * leaves this one unchanged.
         */
        public final OptionSingleItem copy(long id, long menuOptionGroupId, String name, String price, String quantity, boolean isSelected, boolean isSoldOut, boolean isLastIndex, int optionGroupSequence) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            return new OptionSingleItem(id, menuOptionGroupId, name, price, quantity, isSelected, isSoldOut, isLastIndex, optionGroupSequence);
        }
    }

    /**
     * Header row for an option group. It has no copy method, so any change means constructing a
     * new instance.
     */
    public static final class OptionGroupItem extends OptionItem {
        private final long id;
        private final String name;
        /**
         * Kept as text and may be null. Nothing in this class parses it.
         */
        private final String maxChoice;
        private final boolean isRequire;
        /**
         * Checked non-null at construction and compared with ==, so equality needs both rows to
         * hold the same OsType reference.
         */
        private final OsType deviceType;

        public OptionGroupItem(long id, String name, String maxChoice, boolean isRequire, OsType deviceType) {
            super(OptionType.OPTION_GROUP, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.id = id;
            this.name = name;
            this.maxChoice = maxChoice;
            this.isRequire = isRequire;
            this.deviceType = deviceType;
        }

        public final OsType getDeviceType() {
            return this.deviceType;
        }

        public final String getMaxChoice() {
            return this.maxChoice;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean isRequire() {
            return this.isRequire;
        }

        /**
         * Equality covers id, name, maxChoice, the required flag and deviceType. A header whose
         * required flag or choice limit changes is therefore reported as changed.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionGroupItem)) {
                return false;
            }
            OptionGroupItem optionGroupItem = (OptionGroupItem) other;
            if (this.id != optionGroupItem.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, optionGroupItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxChoice, optionGroupItem.maxChoice)) {
                return false;
            }
            if (this.isRequire != optionGroupItem.isRequire) {
                return false;
            }
            return this.deviceType == optionGroupItem.deviceType;
        }

        public int hashCode() {
            int hashCode = Long.hashCode(this.id) * 31;
            String groupName = this.name;
            int nameHash = (hashCode + groupName.hashCode()) * 31;
            String choice = this.maxChoice;
            // A null maxChoice adds 0. The other fields cannot be null here, so their hashCode
            // calls need no checks.
            return ((((nameHash + (choice == null ? 0 : choice.hashCode())) * 31) + (this.isRequire ? 1 : 0)) * 31) + this.deviceType.hashCode();
        }

        public String toString() {
            return "OptionGroup(id=" + this.id + ", name=" + this.name + ", maxChoice=" + this.maxChoice + ", isRequire=" + this.isRequire + ", deviceType=" + this.deviceType + ")";
        }
    }

    public static final class OptionMultiSelectItem extends OptionItem {
        private final long id;
        private final long menuOptionGroupId;
        private final String name;
        private final String price;
        private final String quantity;
        private final boolean isSelected;
        private final boolean isSoldOut;
        private final boolean isLastIndex;
        private final int optionGroupSequence;

        /**
         * Same null rules as OptionSingleItem: name and quantity are required and price is
         * optional. Only the tag passed to the base class differs.
         */
        public OptionMultiSelectItem(long id, long menuOptionGroupId, String name, String price, String quantity, boolean isSelected, boolean isSoldOut, boolean isLastIndex, int optionGroupSequence) {
            super(OptionType.OPTION_MULTISELECT, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            this.id = id;
            this.menuOptionGroupId = menuOptionGroupId;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
            this.isSelected = isSelected;
            this.isSoldOut = isSoldOut;
            this.isLastIndex = isLastIndex;
            this.optionGroupSequence = optionGroupSequence;
        }

        // Each set bit of mask keeps the item's own value for that argument.
        public static OptionMultiSelectItem copy$default(OptionMultiSelectItem item, long id, long menuOptionGroupId, String name, String price, String quantity, boolean isSelected, boolean isSoldOut, boolean isLastIndex, int optionGroupSequence, int mask, Object marker) {
            // Uses the same bit layout as OptionSingleItem.copy$default, from bit 1 for id up to
            // bit 256 for optionGroupSequence. The marker is unused.
            return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.menuOptionGroupId : menuOptionGroupId, (mask & 4) != 0 ? item.name : name, (mask & 8) != 0 ? item.price : price, (mask & 16) != 0 ? item.quantity : quantity, (mask & 32) != 0 ? item.isSelected : isSelected, (mask & 64) != 0 ? item.isSoldOut : isSoldOut, (mask & 128) != 0 ? item.isLastIndex : isLastIndex, (mask & 256) != 0 ? item.optionGroupSequence : optionGroupSequence);
        }

        public final long getId() {
            return this.id;
        }

        public final long getMenuOptionGroupId() {
            return this.menuOptionGroupId;
        }

        public final String getName() {
            return this.name;
        }

        public final int getOptionGroupSequence() {
            return this.optionGroupSequence;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final boolean isLastIndex() {
            return this.isLastIndex;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final boolean isSoldOut() {
            return this.isSoldOut;
        }

        /**
         * Checks the exact class, so an OptionSingleItem with identical fields never equals this
         * row.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionMultiSelectItem)) {
                return false;
            }
            OptionMultiSelectItem optionMultiSelectItem = (OptionMultiSelectItem) other;
            if (this.id != optionMultiSelectItem.id) {
                return false;
            }
            if (this.menuOptionGroupId != optionMultiSelectItem.menuOptionGroupId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, optionMultiSelectItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, optionMultiSelectItem.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quantity, optionMultiSelectItem.quantity)) {
                return false;
            }
            if (this.isSelected != optionMultiSelectItem.isSelected) {
                return false;
            }
            if (this.isSoldOut != optionMultiSelectItem.isSoldOut) {
                return false;
            }
            if (this.isLastIndex != optionMultiSelectItem.isLastIndex) {
                return false;
            }
            return this.optionGroupSequence == optionMultiSelectItem.optionGroupSequence;
        }

        public int hashCode() {
            int hashCode = Long.hashCode(this.id) * 31;
            int result = (((hashCode + Long.hashCode(this.menuOptionGroupId)) * 31) + this.name.hashCode()) * 31;
            // A null price adds 0 to the hash, matching the null-safe price comparison in equals.
            result = (((result + (this.price == null ? 0 : this.price.hashCode())) * 31) + this.quantity.hashCode()) * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            result = (result + (this.isSoldOut ? 1 : 0)) * 31;
            result = (result + (this.isLastIndex ? 1 : 0)) * 31;
            return result + Integer.hashCode(this.optionGroupSequence);
        }

        public String toString() {
            return "OptionMultiSelect(id=" + this.id + ", menuOptionGroupId=" + this.menuOptionGroupId + ", name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ", isSelected=" + this.isSelected + ", isSoldOut=" + this.isSoldOut + ", isLastIndex=" + this.isLastIndex + ", optionGroupSequence=" + this.optionGroupSequence + ")";
        }

        /**
         * Returns a fresh multi-select row. The null checks repeat because copy can be called
         * without copy$default.
         */
        public final OptionMultiSelectItem copy(long id, long menuOptionGroupId, String name, String price, String quantity, boolean isSelected, boolean isSoldOut, boolean isLastIndex, int optionGroupSequence) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            return new OptionMultiSelectItem(id, menuOptionGroupId, name, price, quantity, isSelected, isSoldOut, isLastIndex, optionGroupSequence);
        }
    }

    public enum OptionType {
        OPTION_GROUP,
        OPTION_SINGLE,
        OPTION_MULTISELECT;

        /**
         * Holds fromValue so callers can turn a stored int back into a constant.
         */
        public static final Companion Companion = new Companion(null);
        private static final Map<Integer, OptionType> valueMap;

        private final int value;

        /**
         * Ints follow declaration order: OPTION_GROUP 0, OPTION_SINGLE 1, OPTION_MULTISELECT 2.
         * Reordering the constants changes each int.
         */
        OptionType() {
            this.value = ordinal();
        }

        public final int getValue() {
            return this.value;
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns null for any int other than 0, 1 or 2.
             */
            public final OptionType fromValue(int value) {
                return (OptionType) OptionType.valueMap.get(Integer.valueOf(value));
            }
        }

        static {
            OptionType[] values = values();
            // The initial capacity is forced to at least 16, so the three entries never cause a
            // resize.
            Map<Integer, OptionType> linkedHashMap = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
            for (OptionType optionType : values) {
                linkedHashMap.put(Integer.valueOf(optionType.value), optionType);
            }
            valueMap = linkedHashMap;
        }
    }
}
