/*
 * Defines the row models for an ingredient picker list. A base class holds an IngredientType tag,
 * and two immutable subclasses supply a group header row and a selectable option row. Each
 * subclass fixes its tag in its constructor, so getType always agrees with the concrete class.
 * Equality and hashing cover every field, which lets IngredientItemDiffCallback compare rows by
 * content. The option row offers copy methods that build a changed row instead of mutating one.
 * IngredientType maps its constants to plain ints and back through a lookup table built once when
 * the enum loads.
 */
package app.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class IngredientItem {
    /**
     * Row kind, set once by the subclass constructor and read by the diff callback to match rows
     * of the same kind.
     */
    private final IngredientType type;

    private IngredientItem(IngredientType ingredientType) {
        this.type = ingredientType;
    }

    /**
     * The nested subclasses pass null for the marker. The marker is never read; this constructor
     * only delegates to the private one.
     */
    public IngredientItem(IngredientType ingredientType, DefaultConstructorMarker defaultConstructorMarker) {
        this(ingredientType);
    }

    public final IngredientType getType() {
        return this.type;
    }

    public static final class IngredientGroupItem extends IngredientItem {
        private final long id;
        private final String name;

        public IngredientGroupItem(long id, String ingredientGroupName) {
            super(IngredientType.INGREDIENT_GROUP, null);
            // Throws on a null name before any field is set, which lets hashCode call
            // name.hashCode() without its own null check.
            Intrinsics.checkNotNullParameter(ingredientGroupName, "name");
            this.id = id;
            this.name = ingredientGroupName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IngredientGroupItem)) {
                return false;
            }
            IngredientGroupItem ingredientGroupItem = (IngredientGroupItem) other;
            if (this.id != ingredientGroupItem.id) {
                return false;
            }
            return Intrinsics.areEqual(this.name, ingredientGroupItem.name);
        }

        public int hashCode() {
            // Folds id and name with multiplier 31. For example, id 1 has Long.hashCode 1 and name
            // "A" hashes to 65, so the result is 1 * 31 + 65 = 96.
            int hashCode = Long.hashCode(this.id) * 31;
            String groupName = this.name;
            return hashCode + groupName.hashCode();
        }

        public String toString() {
            return "IngredientGroup(id=" + this.id + ", name=" + this.name + ")";
        }
    }

    public static final class IngredientOptionItem extends IngredientItem {
        private final long id;
        private final long ingredientGroupId;
        private final String name;
        private final boolean isSelected;
        private final boolean isLastIndex;

        public IngredientOptionItem(long id, long ingredientGroupId, String ingredientOptionName, boolean isSelected, boolean isLastIndex) {
            super(IngredientType.INGREDIENT_OPTION, null);
            Intrinsics.checkNotNullParameter(ingredientOptionName, "name");
            this.id = id;
            this.ingredientGroupId = ingredientGroupId;
            this.name = ingredientOptionName;
            this.isSelected = isSelected;
            this.isLastIndex = isLastIndex;
        }

        // Each set bit of mask keeps the item's own value for that argument.
        public static IngredientOptionItem copy$default(IngredientOptionItem item, long id, long ingredientGroupId, String name, boolean isSelected, boolean isLastIndex, int mask, Object marker) {
            // For example, mask 23 sets bits 1, 2, 4 and 16. The copy then keeps id, group id,
            // name and the last-index flag from item and takes only isSelected from the argument,
            // so just the selection changes. The marker is not read.
            return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.ingredientGroupId : ingredientGroupId, (mask & 4) != 0 ? item.name : name, (mask & 8) != 0 ? item.isSelected : isSelected, (mask & 16) != 0 ? item.isLastIndex : isLastIndex);
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * All five fields take part, so flipping isSelected or isLastIndex makes two rows with the
         * same id unequal, and the diff callback then reports changed contents.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IngredientOptionItem)) {
                return false;
            }
            IngredientOptionItem ingredientOptionItem = (IngredientOptionItem) other;
            if (this.id != ingredientOptionItem.id) {
                return false;
            }
            if (this.ingredientGroupId != ingredientOptionItem.ingredientGroupId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ingredientOptionItem.name)) {
                return false;
            }
            if (this.isSelected != ingredientOptionItem.isSelected) {
                return false;
            }
            return this.isLastIndex == ingredientOptionItem.isLastIndex;
        }

        public final boolean isLastIndex() {
            return this.isLastIndex;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public int hashCode() {
            // Folds the five fields in equals order with multiplier 31, with booleans counting as
            // 1 or 0. It uses the same fields as equals, so equal items always get equal hashes.
            return ((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.ingredientGroupId)) * 31) + this.name.hashCode()) * 31) + (this.isSelected ? 1 : 0)) * 31) + (this.isLastIndex ? 1 : 0));
        }

        public String toString() {
            return "IngredientOption(id=" + this.id + ", ingredientGroupId=" + this.ingredientGroupId + ", name=" + this.name + ", isSelected=" + this.isSelected + ", isLastIndex=" + this.isLastIndex + ")";
        }

        /**
         * Repeats the name null check because copy can be called directly, not only through
         * copy$default. It returns a new item and leaves this one unchanged.
         */
        public final IngredientOptionItem copy(long id, long ingredientGroupId, String name, boolean isSelected, boolean isLastIndex) {
            Intrinsics.checkNotNullParameter(name, "name");
            return new IngredientOptionItem(id, ingredientGroupId, name, isSelected, isLastIndex);
        }
    }

    public enum IngredientType {
        INGREDIENT_GROUP,
        INGREDIENT_OPTION;

        public static final Companion Companion = new Companion(null);
        private static final Map<Integer, IngredientType> valueMap;

        private final int value;

        /**
         * Each constant stores its declaration position, so INGREDIENT_GROUP is 0 and
         * INGREDIENT_OPTION is 1. Inserting or reordering constants changes these ints and what
         * fromValue returns for ints stored earlier.
         */
        IngredientType() {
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
             * Looks the int up in valueMap. Any value other than 0 or 1 returns null, so callers
             * must handle a missing type.
             */
            public final IngredientType fromValue(int value) {
                return (IngredientType) IngredientType.valueMap.get(Integer.valueOf(value));
            }
        }

        static {
            IngredientType[] values = values();
            // The initial capacity is forced to at least 16, so the two entries never cause a
            // resize.
            Map<Integer, IngredientType> linkedHashMap = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
            for (IngredientType ingredientType : values) {
                linkedHashMap.put(Integer.valueOf(ingredientType.value), ingredientType);
            }
            valueMap = linkedHashMap;
        }
    }
}
