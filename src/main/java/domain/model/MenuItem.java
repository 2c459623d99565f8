/*
 * Immutable value describing one menu item: ids for the item and its group, a uuid, names, image,
 * price, three flags, option and ingredient groups, description and sequence. equals compares all
 * fourteen fields and hashCode folds them in the same order, so two items are equal only when
 * every field matches.
 */
package domain.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import domain.menu.MenuIngredientGroup;
import domain.menu.MenuOptionGroupPayload;

public final class MenuItem {

    private final String description;
    private final String image;
    private final MenuIngredientGroup ingredientGroup;
    /**
     * The three flags are stored as given; this class enforces no rule between them, so for
     * example an out-of-stock item may also have a variable price.
     */
    private final boolean isNonVat;
    private final boolean isOutOfStock;
    private final boolean isVariablePrice;
    /**
     * menuGroupId and menuId are plain longs with no range check, so zero and negative values are
     * accepted.
     */
    private final long menuGroupId;
    private final long menuId;
    private final String name;
    private final String nameSecond;
    /**
     * optionGroups must be non-null but may be empty; this class stores it as passed and makes no
     * copy.
     */
    private final List<MenuOptionGroupPayload> optionGroups;
    /**
     * Price is a double, so amounts are binary fractions, and equals compares them with
     * Double.compare.
     */
    private final double price;
    private final int sequence;
    private final String uuid;

    public MenuItem(
            long menuId,
            String uuid,
            long menuGroupId,
            String name,
            String nameSecond,
            String image,
            double price,
            boolean isNonVat,
            boolean isOutOfStock,
            boolean isVariablePrice,
            List<MenuOptionGroupPayload> optionGroups,
            MenuIngredientGroup ingredientGroup,
            String description,
            int sequence) {
        // uuid, name, image, optionGroups and description must be non-null; nameSecond and
        // ingredientGroup may be null, and the numeric and boolean fields need no check.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(optionGroups, "optionGroups");
        Intrinsics.checkNotNullParameter(description, "description");

        this.menuId = menuId;
        this.uuid = uuid;
        this.menuGroupId = menuGroupId;
        this.name = name;
        this.nameSecond = nameSecond;
        this.image = image;
        this.price = price;
        this.isNonVat = isNonVat;
        this.isOutOfStock = isOutOfStock;
        this.isVariablePrice = isVariablePrice;
        this.optionGroups = optionGroups;
        this.ingredientGroup = ingredientGroup;
        this.description = description;
        this.sequence = sequence;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    public final MenuIngredientGroup getIngredientGroup() {
        return this.ingredientGroup;
    }

    public final long getMenuGroupId() {
        return this.menuGroupId;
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

    public final List<MenuOptionGroupPayload> getOptionGroups() {
        return this.optionGroups;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean isNonVat() {
        return this.isNonVat;
    }

    public final boolean isOutOfStock() {
        return this.isOutOfStock;
    }

    public final boolean isVariablePrice() {
        return this.isVariablePrice;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem)) {
            return false;
        }
        MenuItem other2 = (MenuItem) other;
        if (this.menuId != other2.menuId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, other2.uuid)) {
            return false;
        }
        if (this.menuGroupId != other2.menuGroupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        // nameSecond may be null on either side, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.nameSecond, other2.nameSecond)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other2.image)) {
            return false;
        }
        // Double.compare differs from ==: 0.0 and -0.0 count as different prices and NaN equals
        // NaN, which keeps equals in line with Double.hashCode.
        if (Double.compare(this.price, other2.price) != 0) {
            return false;
        }
        if (this.isNonVat != other2.isNonVat) {
            return false;
        }
        if (this.isOutOfStock != other2.isOutOfStock) {
            return false;
        }
        if (this.isVariablePrice != other2.isVariablePrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionGroups, other2.optionGroups)) {
            return false;
        }
        // ingredientGroup has the same null handling; when both are set, its own equals decides.
        if (!Intrinsics.areEqual(this.ingredientGroup, other2.ingredientGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other2.description)) {
            return false;
        }
        if (this.sequence != other2.sequence) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash starts with menuId, uuid, menuGroupId and name, and each step multiplies the
        // running value by 31.
        int hashCode = ((((((Long.hashCode(this.menuId) * 31) + this.uuid.hashCode()) * 31) + Long.hashCode(this.menuGroupId)) * 31) + this.name.hashCode()) * 31;
        String nameSecond = this.nameSecond;
        // A null nameSecond adds 0; image and price are folded in next.
        int hashCode2 = (((((hashCode + (nameSecond == null ? 0 : nameSecond.hashCode())) * 31) + this.image.hashCode()) * 31) + Double.hashCode(this.price)) * 31;
        // Each flag adds 1 when true and 0 when false; for example, isNonVat true adds 1 at this
        // step before the next multiply by 31.
        int nonVatHash = (hashCode2 + (this.isNonVat ? 1 : 0)) * 31;
        int outOfStockHash = (nonVatHash + (this.isOutOfStock ? 1 : 0)) * 31;
        MenuIngredientGroup ingredientGroup = this.ingredientGroup;
        // isVariablePrice, optionGroups and ingredientGroup follow, and a null ingredientGroup
        // adds 0.
        int hashCode3 = ((((outOfStockHash + (this.isVariablePrice ? 1 : 0)) * 31) + this.optionGroups.hashCode()) * 31) + (ingredientGroup == null ? 0 : ingredientGroup.hashCode());
        // description and sequence close the chain, matching the field order used in equals.
        return (((hashCode3 * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.sequence);
    }

    @Override // java.lang.Object
    public String toString() {
        // The text form lists every field in the same order, and null fields print as null.
        return "MenuItem(menuId=" + this.menuId + ", uuid=" + this.uuid + ", menuGroupId=" + this.menuGroupId + ", name=" + this.name + ", nameSecond=" + this.nameSecond + ", image=" + this.image + ", price=" + this.price + ", isNonVat=" + this.isNonVat + ", isOutOfStock=" + this.isOutOfStock + ", isVariablePrice=" + this.isVariablePrice + ", optionGroups=" + this.optionGroups + ", ingredientGroup=" + this.ingredientGroup + ", description=" + this.description + ", sequence=" + this.sequence + ")";
    }
}
