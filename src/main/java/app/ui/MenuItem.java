/*
 * Defines the row models for a menu list. A base class holds a MenuItemType tag, and four
 * subclasses supply an empty-state row, a divider row, a group header and a dish row. The empty
 * and divider rows carry no data and exist as one shared instance each. Group and dish rows are
 * immutable values whose equals and hashCode cover all their fields. MenuItemDiffCallback reads
 * the tag and these equality methods to decide which rows to move or rebind, and MenuItemType maps
 * its constants to ints and back through a table filled once at enum load.
 */
package app.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MenuItem {
    /**
     * Set by each subclass constructor, so a row's tag always matches its concrete class.
     */
    private final MenuItemType type;

    private MenuItem(MenuItemType menuItemType) {
        this.type = menuItemType;
    }

    /**
     * Subclasses pass null for the marker. It is never read; this constructor only delegates to
     * the private one.
     */
    public MenuItem(MenuItemType menuItemType, DefaultConstructorMarker defaultConstructorMarker) {
        this(menuItemType);
    }

    public final MenuItemType getType() {
        return this.type;
    }

    public static final class EmptyItem extends MenuItem {
        /**
         * Single shared instance with no equals override, so every empty row is the same object
         * and compares equal by identity.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();
        private EmptyItem() {
            super(MenuItemType.EMPTY, null);
        }
    }

    public static final class DivideItem extends MenuItem {
        /**
         * Same pattern as EmptyItem: one shared object tagged DIVIDE and compared by identity.
         */
        public static final DivideItem INSTANCE = new DivideItem();
        private DivideItem() {
            super(MenuItemType.DIVIDE, null);
        }
    }

    public static final class MenuGroupItem extends MenuItem {
        private final long id;
        private final String name;

        public MenuGroupItem(long id, String menuGroupName) {
            super(MenuItemType.MENU_GROUP, null);
            Intrinsics.checkNotNullParameter(menuGroupName, "name");
            this.id = id;
            this.name = menuGroupName;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuGroupItem)) {
                return false;
            }
            MenuGroupItem menuGroupItem = (MenuGroupItem) other;
            if (this.id != menuGroupItem.id) {
                return false;
            }
            // Both id and name must match. A renamed group with the same id is unequal and gets
            // rebound.
            return Intrinsics.areEqual(this.name, menuGroupItem.name);
        }

        public int hashCode() {
            // Uses the 31-multiplier fold. For example, id 2 and name "A" give 2 * 31 + 65 = 127.
            int hashCode = Long.hashCode(this.id) * 31;
            String groupName = this.name;
            return hashCode + groupName.hashCode();
        }

        public String toString() {
            return "MenuGroup(id=" + this.id + ", name=" + this.name + ")";
        }
    }

    public static final class MenuDish extends MenuItem {
        private final long id;
        private final long menuGroupId;
        private final String name;
        private final String image;
        private final String price;
        private final String quantity;
        private final boolean isOutOfStock;
        private final boolean isVariablePrice;
        private final boolean isLastFromMenuGroup;

        /**
         * name, image and price must be non-null and throw immediately otherwise. Only quantity
         * may be null, and equals and hashCode both allow for that.
         */
        public MenuDish(long id, long menuGroupId, String menuName, String menuImage, String menuPrice, String menuQuantity, boolean isOutOfStock, boolean isVariablePrice, boolean isLastFromMenuGroup) {
            super(MenuItemType.MENU, null);
            Intrinsics.checkNotNullParameter(menuName, "name");
            Intrinsics.checkNotNullParameter(menuImage, "image");
            Intrinsics.checkNotNullParameter(menuPrice, "price");
            this.id = id;
            this.menuGroupId = menuGroupId;
            this.name = menuName;
            this.image = menuImage;
            this.price = menuPrice;
            this.quantity = menuQuantity;
            this.isOutOfStock = isOutOfStock;
            this.isVariablePrice = isVariablePrice;
            this.isLastFromMenuGroup = isLastFromMenuGroup;
        }

        public final long getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final long getMenuGroupId() {
            return this.menuGroupId;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Compares all nine fields, so a change to stock state, price text, quantity or the
         * last-in-group flag makes a dish with the same id unequal and marks it for rebinding.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuDish)) {
                return false;
            }
            MenuDish menuDish = (MenuDish) other;
            if (this.id != menuDish.id) {
                return false;
            }
            if (this.menuGroupId != menuDish.menuGroupId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, menuDish.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, menuDish.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, menuDish.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quantity, menuDish.quantity)) {
                return false;
            }
            if (this.isOutOfStock != menuDish.isOutOfStock) {
                return false;
            }
            if (this.isVariablePrice != menuDish.isVariablePrice) {
                return false;
            }
            return this.isLastFromMenuGroup == menuDish.isLastFromMenuGroup;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final boolean isOutOfStock() {
            return this.isOutOfStock;
        }

        public final boolean isVariablePrice() {
            return this.isVariablePrice;
        }

        public final boolean isLastFromMenuGroup() {
            return this.isLastFromMenuGroup;
        }

        public int hashCode() {
            // Starts the fold with id, group id, name and image. It calls hashCode on those
            // strings directly because the constructor rejected nulls for them.
            int hashCode = ((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.menuGroupId)) * 31) + this.name.hashCode()) * 31) + this.image.hashCode()) * 31;
            int priceHash = (hashCode + this.price.hashCode()) * 31;
            String menuQuantity = this.quantity;
            // quantity is the only nullable field, so a null quantity adds 0 in its place.
            int quantityHash = (priceHash + (menuQuantity == null ? 0 : menuQuantity.hashCode())) * 31;
            int outOfStockHash = (quantityHash + (this.isOutOfStock ? 1 : 0)) * 31;
            int variablePriceHash = (outOfStockHash + (this.isVariablePrice ? 1 : 0)) * 31;
            // Booleans add 1 or 0, and the last flag is added without a further multiply, giving
            // the same order of terms as equals.
            return variablePriceHash + (this.isLastFromMenuGroup ? 1 : 0);
        }

        public String toString() {
            return "Menu(id=" + this.id + ", menuGroupId=" + this.menuGroupId + ", name=" + this.name + ", image=" + this.image + ", price=" + this.price + ", quantity=" + this.quantity + ", isOutOfStock=" + this.isOutOfStock + ", isVariablePrice=" + this.isVariablePrice + ", isLastFromMenuGroup=" + this.isLastFromMenuGroup + ")";
        }
    }

    public enum MenuItemType {
        MENU_GROUP,
        MENU,
        DIVIDE,
        EMPTY;

        public static final Companion Companion = new Companion(null);
        private static final Map<Integer, MenuItemType> valueMap;

        private final int value;

        private MenuItemType() {
            // Each constant's int is its declaration position: MENU_GROUP 0, MENU 1, DIVIDE 2,
            // EMPTY 3. Changing the order changes these ints.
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

            public final MenuItemType fromValue(int value) {
                // Returns null for any int outside 0 to 3.
                return (MenuItemType) MenuItemType.valueMap.get(Integer.valueOf(value));
            }
        }

        static {
            MenuItemType[] values = values();
            // The initial capacity is forced to at least 16, so the four entries fit without a
            // resize.
            Map<Integer, MenuItemType> linkedHashMap = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
            for (MenuItemType menuItemType : values) {
                linkedHashMap.put(Integer.valueOf(menuItemType.value), menuItemType);
            }
            valueMap = linkedHashMap;
        }
    }
}
