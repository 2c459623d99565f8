/*
 * Immutable value for one menu entry in a search result list, holding id, name, image, price,
 * stock and price flags, and an optional quantity. Equality and hashing cover all seven fields,
 * and UiSearchMenuDiff uses the id for row identity and equals for content.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiSearchMenu {
    private final long id;
    private final boolean isOutOfStock;
    private final boolean isVariablePrice;
    private final String name;
    private final String image;
    private final String price;
    private final String quantity;

    /**
     * Name, image and price must be non-null, and quantity may be null. Id is a primitive and is
     * not checked.
     */
    public UiSearchMenu(long id, String name, String image, String price, boolean isOutOfStock,
                        boolean isVariablePrice, String quantity) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.isOutOfStock = isOutOfStock;
        this.isVariablePrice = isVariablePrice;
        this.quantity = quantity;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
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
        if (!(obj instanceof UiSearchMenu)) {
            return false;
        }
        UiSearchMenu uiSearchMenu = (UiSearchMenu) obj;
        // All seven fields must match, so a change to only isOutOfStock makes two entries unequal
        // and causes a rebind.
        if (this.id != uiSearchMenu.id || !Intrinsics.areEqual(this.name, uiSearchMenu.name) || !Intrinsics.areEqual(this.image, uiSearchMenu.image) || !Intrinsics.areEqual(this.price, uiSearchMenu.price) || this.isOutOfStock != uiSearchMenu.isOutOfStock || this.isVariablePrice != uiSearchMenu.isVariablePrice || !Intrinsics.areEqual(this.quantity, uiSearchMenu.quantity)) {
            return false;
        }
        return true;
    }

    public final boolean isOutOfStock() {
        return this.isOutOfStock;
    }

    public final boolean isVariablePrice() {
        return this.isVariablePrice;
    }

    @Override
    public int hashCode() {
        // Folds id, the three required strings and isOutOfStock, each boolean as 1 or 0, with
        // multiplier 31, in the order used by equals.
        int hashCode = ((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.image.hashCode()) * 31) + this.price.hashCode()) * 31) + (this.isOutOfStock ? 1 : 0)) * 31;
        int result = (hashCode + (this.isVariablePrice ? 1 : 0)) * 31;
        String quantityText = this.quantity;
        // A null quantity adds 0, which matches equals treating two nulls as equal.
        return result + (quantityText == null ? 0 : quantityText.hashCode());
    }

    @Override
    public String toString() {
        return "UiSearchMenu(id="
                + this.id
                + ", name=" + this.name
                + ", image=" + this.image
                + ", price=" + this.price
                + ", isOutOfStock="
                + this.isOutOfStock
                + ", isVariablePrice=" + this.isVariablePrice
                + ", quantity=" + this.quantity
                + ")";
    }
}
