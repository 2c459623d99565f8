/*
 * Holds the display fields of one sub package as an immutable value with field-wise equality. copy
 * and copy$default build changed instances instead of mutating this one. Every String field is
 * checked non-null both on construction and on copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiSubPackage {
    private final long id;
    private final String name;
    /**
     * price, guestAmount and currency are kept as ready-made strings, so equality compares their
     * text exactly, and "10" differs from "10.0".
     */
    private final String price;
    private final String guestAmount;
    private final String currency;

    public UiSubPackage(long id, String name, String price, String guestAmount, String currency) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(guestAmount, "guestAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.name = name;
        this.price = price;
        this.guestAmount = guestAmount;
        this.currency = currency;
    }

    // Each set bit of mask takes that field from the given instance instead of the argument
    public static UiSubPackage copy$default(UiSubPackage uiSubPackage, long id, String name, String price, String guestAmount, String currency, int mask, Object obj) {
        // Bits are 1 id, 2 name, 4 price, 8 guestAmount and 16 currency. Mask 6 keeps name and
        // price from uiSubPackage and takes the rest from the arguments, while mask 31 yields an
        // equal copy.
        if ((mask & 1) != 0) {
            id = uiSubPackage.id;
        }
        long newId = id;
        if ((mask & 2) != 0) {
            name = uiSubPackage.name;
        }
        String newName = name;
        if ((mask & 4) != 0) {
            price = uiSubPackage.price;
        }
        String newPrice = price;
        if ((mask & 8) != 0) {
            guestAmount = uiSubPackage.guestAmount;
        }
        String newGuestAmount = guestAmount;
        if ((mask & 16) != 0) {
            currency = uiSubPackage.currency;
        }
        // Delegating to copy means the merged values pass the same null checks as a direct copy
        // call.
        return uiSubPackage.copy(newId, newName, newPrice, newGuestAmount, currency);
    }

    /**
     * Returns a new instance even when every argument equals the current field.
     */
    public final UiSubPackage copy(long id, String name, String price, String guestAmount, String currency) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(guestAmount, "guestAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        return new UiSubPackage(id, name, price, guestAmount, currency);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getGuestAmount() {
        return this.guestAmount;
    }

    public final long getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UiSubPackage)) {
                return false;
            }
            UiSubPackage uiSubPackage = (UiSubPackage) obj;
            // All five fields must match, and SubPackageDiffCallback uses this equality for its
            // content comparison.
            if (this.id != uiSubPackage.id || !Intrinsics.areEqual(this.name, uiSubPackage.name) || !Intrinsics.areEqual(this.price, uiSubPackage.price) || !Intrinsics.areEqual(this.guestAmount, uiSubPackage.guestAmount) || !Intrinsics.areEqual(this.currency, uiSubPackage.currency)) {
                return false;
            }
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public int hashCode() {
        // Combines the five fields with multiplier 31 in declaration order. The constructor
        // rejects nulls, so no field needs a null guard here.
        return (((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.price.hashCode()) * 31) + this.guestAmount.hashCode()) * 31) + this.currency.hashCode();
    }

    public String toString() {
        return "UiSubPackage(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", guestAmount=" + this.guestAmount + ", currency=" + this.currency + ')';
    }
}
