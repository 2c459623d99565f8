/*
 * Maps one selected order line into the UiOrderSelected shown for it. toSelectedOrder picks the
 * display name from the menu name setting and formats the non-option price with the params'
 * currency. It maps each option through toOptionItem and joins ingredient names with
 * OptionNameSelector. It adds an option surcharge text when the options carry a non-zero total,
 * and passes on the item's description.
 */
package app.mapper2;

import app.bill.OrderIngredient;
import app.bill.OrderOption;
import app.bill.OrderSelected;
import app.ui.UiOrderSelected;
import app.util.CurrencyFormatter;
import java.util.ArrayList;
import java.util.List;
import settings.MenuSetting;

public final class SelectedOrderMapper {
    public static final SelectedOrderMapper INSTANCE = new SelectedOrderMapper();

    /**
     * Input for toSelectedOrder. All three fields are required non-null and take part in equals
     * and hashCode.
     */
    public static final class SelectedOrderParams {
        private final String currency;
        private final MenuSetting.MenuNameType menuNameType;
        private final OrderSelected orderSelected;

        public SelectedOrderParams(OrderSelected orderSelected, MenuSetting.MenuNameType menuNameType, String currency) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderSelected, "orderSelected");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
            this.orderSelected = orderSelected;
            this.menuNameType = menuNameType;
            this.currency = currency;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final MenuSetting.MenuNameType getMenuNameType() {
            return this.menuNameType;
        }

        public final OrderSelected getOrderSelected() {
            return this.orderSelected;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedOrderParams)) {
                return false;
            }
            SelectedOrderParams selectedOrderParams = (SelectedOrderParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderSelected, selectedOrderParams.orderSelected)) {
                return false;
            }
            if (this.menuNameType != selectedOrderParams.menuNameType) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.currency, selectedOrderParams.currency);
        }

        public int hashCode() {
            return (((this.orderSelected.hashCode() * 31) + this.menuNameType.hashCode()) * 31) + this.currency.hashCode();
        }

        public String toString() {
            return "Params(orderSelected=" + this.orderSelected + ", menuNameType=" + this.menuNameType + ", currency=" + this.currency + ')';
        }
    }

    private SelectedOrderMapper() {
    }

    /**
     * Returns a single value, not a list. Null options or ingredients stay null on the result
     * instead of becoming empty.
     */
    public static UiOrderSelected toSelectedOrder(SelectedOrderParams from) {
        Double optionTotal;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        OrderSelected orderSelected = from.getOrderSelected();
        // FIRST_NAME uses getName, and other settings prefer getNameSecond when it is not null.
        String name = from.getMenuNameType() == MenuSetting.MenuNameType.FIRST_NAME ? orderSelected.getName() : orderSelected.getNameSecond() != null ? orderSelected.getNameSecond() : orderSelected.getName();
        List<OrderOption> options = orderSelected.getOptions();
        // Sums price times quantity over priced options, e.g. 5.0 x2 plus 3.0 x1 gives 13.0. A
        // null option list leaves the total null.
        if (options != null) {
            double dDoubleValue = 0.0d;
            for (OrderOption orderOption : options) {
                Double price = orderOption.getPrice();
                dDoubleValue += price != null ? price.doubleValue() * orderOption.getQuantity() : 0.0d;
            }
            optionTotal = Double.valueOf(dDoubleValue);
        } else {
            optionTotal = null;
        }
        String id = orderSelected.getId();
        String string = String.valueOf(orderSelected.getQuantity());
        // The base price excludes options, which are shown separately through optionPriceText.
        String strFormatCurrencyAmount = CurrencyFormatter.INSTANCE.formatCurrencyAmount(orderSelected.getPriceNonOption(), from.getCurrency());
        boolean zIsVariablePrice = orderSelected.isVariablePrice();
        List<OrderOption> options2 = from.getOrderSelected().getOptions();
        ArrayList arrayList = null;
        if (options2 != null) {
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options2, 10));
            for (OrderOption orderOption : options2) {
                arrayList2.add(INSTANCE.toOptionItem(orderOption));
            }
            arrayList = arrayList2;
        }
        List<OrderIngredient> ingredients = from.getOrderSelected().getIngredients();
        // Ingredient names are joined with " | " and no limit.
        String ingredientNames = ingredients != null ? kotlin.collections.CollectionsKt.joinToString(ingredients, " | ", "", "", -1, "...", OptionNameSelector.INSTANCE) : null;
        String description = from.getOrderSelected().getDescription();
        // Null for a missing or zero total. A total of 13.0 would show as "( + " followed by the
        // formatted amount and " )".
        String optionPriceText = (optionTotal == null || kotlin.jvm.internal.Intrinsics.areEqual(optionTotal, 0.0d)) ? null : "( + " + CurrencyFormatter.INSTANCE.formatCurrencyAmount(optionTotal.doubleValue(), from.getCurrency()) + " )";
        return new UiOrderSelected(id, name, string, strFormatCurrencyAmount, zIsVariablePrice, arrayList, ingredientNames, description, optionPriceText, orderSelected.isSetVariablePrice());
    }

    /**
     * Quantity text is null for exactly one unit and "x N" otherwise.
     */
    private final UiOrderSelected.Option toOptionItem(OrderOption orderOption) {
        String str;
        String optionGroupName = orderOption.getOptionGroupName();
        String optionName = orderOption.getOptionName();
        if (orderOption.getQuantity() == 1) {
            str = null;
        } else {
            str = "x " + orderOption.getQuantity();
        }
        return new UiOrderSelected.Option(optionGroupName, optionName, str);
    }
}
