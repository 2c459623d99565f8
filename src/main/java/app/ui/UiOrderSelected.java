/*
 * Value object for a selected menu entry, with its price data, flags, text fields and an optional
 * list of chosen Options. Equality and hashing cover all ten fields, and UiOrderSelectedDiff
 * relies on them for content checks and on id for identity. Option is the element type of the
 * options list, and its equals feeds into the outer equals.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiOrderSelected {
    /**
     * Id, name and quantity are non-final but no setter is shown, so they change only if code in
     * this class assigns them.
     */
    private String id;
    private String name;
    private String quantity;
    private final String price;
    private final boolean isVariablePrice;
    private final List<Option> options;
    private final String ingredients;
    private final String description;
    private final String optionPrice;
    private final boolean isSetVariablePrice;

    /**
     * Id, name, quantity and price must be non-null and throw otherwise. Options, ingredients,
     * description and optionPrice may be null.
     */
    public UiOrderSelected(String id, String name, String quantity, String price, boolean isVariablePrice, List<Option> options, String ingredients, String description, String optionPrice, boolean isSetVariablePrice) {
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
        this.optionPrice = optionPrice;
        this.isSetVariablePrice = isSetVariablePrice;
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
        if (!(obj instanceof UiOrderSelected)) {
            return false;
        }
        UiOrderSelected uiOrderSelected = (UiOrderSelected) obj;
        // All ten fields must match; the options lists must hold equal Options in the same order.
        // Intrinsics.areEqual counts two nulls as equal.
        if (Intrinsics.areEqual(this.id, uiOrderSelected.id) && Intrinsics.areEqual(this.name, uiOrderSelected.name) && Intrinsics.areEqual(this.quantity, uiOrderSelected.quantity) && Intrinsics.areEqual(this.price, uiOrderSelected.price) && this.isVariablePrice == uiOrderSelected.isVariablePrice && Intrinsics.areEqual(this.options, uiOrderSelected.options) && Intrinsics.areEqual(this.ingredients, uiOrderSelected.ingredients) && Intrinsics.areEqual(this.description, uiOrderSelected.description) && Intrinsics.areEqual(this.optionPrice, uiOrderSelected.optionPrice) && this.isSetVariablePrice == uiOrderSelected.isSetVariablePrice) {
            return true;
        }
        return false;
    }

    public final List<Option> getOptions() {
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
        // Folds the four required strings and isVariablePrice (1 or 0) with multiplier 31, in the
        // same order as equals.
        int hashCode = ((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.quantity.hashCode()) * 31) + this.price.hashCode()) * 31) + (this.isVariablePrice ? 1 : 0)) * 31;
        List<Option> optionList = this.options;
        int optionPriceHash = 0;
        // A null options list, ingredients, description or optionPrice contributes 0, which keeps
        // the hash consistent with equals for null fields.
        int hashCode2 = (hashCode + (optionList == null ? 0 : optionList.hashCode())) * 31;
        String ingredientsText = this.ingredients;
        int hashCode3 = (hashCode2 + (ingredientsText == null ? 0 : ingredientsText.hashCode())) * 31;
        String descriptionText = this.description;
        int hashCode4 = (hashCode3 + (descriptionText == null ? 0 : descriptionText.hashCode())) * 31;
        String optionPriceText = this.optionPrice;
        if (optionPriceText != null) {
            optionPriceHash = optionPriceText.hashCode();
        }
        // The last flag added is isSetVariablePrice, so two entries that differ only in that flag
        // differ by 1 in hash when all else is equal.
        return ((hashCode4 + optionPriceHash) * 31) + (this.isSetVariablePrice ? 1 : 0);
    }

    public final boolean isSetVariablePrice() {
        return this.isSetVariablePrice;
    }

    public final boolean isVariablePrice() {
        return this.isVariablePrice;
    }

    @Override
    public String toString() {
        return "UiOrderSelected(id=" + this.id + ", name=" + this.name + ", quantity=" + this.quantity + ", price=" + this.price + ", isVariablePrice=" + this.isVariablePrice + ", options=" + this.options + ", ingredients=" + this.ingredients + ", description=" + this.description + ", optionPrice=" + this.optionPrice + ", isSetVariablePrice=" + this.isSetVariablePrice + ")";
    }

    /**
     * Element type of the options list: both names are required and quantity may be null.
     */
    public static final class Option {
        private final String optionGroupName;
        private final String optionName;
        private final String quantity;

        public Option(String optionGroupName, String optionName, String quantity) {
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
            if (!(obj instanceof Option)) {
                return false;
            }
            Option option = (Option) obj;
            if (!Intrinsics.areEqual(this.optionGroupName, option.optionGroupName) || !Intrinsics.areEqual(this.optionName, option.optionName) || !Intrinsics.areEqual(this.quantity, option.quantity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a null quantity the partial hash is returned as is, so the result equals that
            // of adding 0 for the missing value.
            int hashCode = ((this.optionGroupName.hashCode() * 31) + this.optionName.hashCode()) * 31;
            String quantityText = this.quantity;
            if (quantityText == null) {
                return hashCode;
            }
            return hashCode + quantityText.hashCode();
        }

        @Override
        public String toString() {
            // Prints the same UiOptionOrderSelected label as OrderItem.OptionOrderSelected.
            return "UiOptionOrderSelected(optionGroupName=" + this.optionGroupName + ", optionName=" + this.optionName + ", quantity=" + this.quantity + ")";
        }
    }
}
