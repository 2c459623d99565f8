/*
 * Turns bill data carried in a BillOrdersParams into a flat list of UI OrderItem rows for display.
 * toBillOrders first emits one Package row per bill package, then one Order row per order item,
 * cancelled ones included, formatting every money value with the params' currency through
 * CurrencyFormatter. Each order row gets a display name chosen by the menu name setting, its
 * options mapped by toBillOptionItem, its ingredients joined with BillOptionNameSelector, and an
 * optional option-price text. The mapper keeps no state beyond its singleton instance.
 */
package app.mapper2;

import app.bill.BillPackage;
import app.bill.OrderIngredient;
import app.bill.OrderOption;
import app.ui.OrderItem;
import app.util.CurrencyFormatter;
import java.util.ArrayList;
import java.util.List;
import settings.MenuSetting;

public final class BillOrdersMapper {
    public static final BillOrdersMapper INSTANCE = new BillOrdersMapper();

    /**
     * Immutable input for toBillOrders. orders and billPackages may be null, while menuNameType
     * and currency are checked non-null at construction. equals and hashCode compare every field
     * by value.
     */
    public static final class BillOrdersParams {
        private final List<BillPackage> billPackages;
        private final String currency;
        private final MenuSetting.MenuNameType menuNameType;
        private final List<app.bill.OrderItem> orders;
        /**
         * Copied unchanged onto every Order row produced.
         */
        private final boolean isWN;

        public BillOrdersParams(List<app.bill.OrderItem> list, List<BillPackage> list2, MenuSetting.MenuNameType menuNameType, String currency, boolean isWN) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
            this.orders = list;
            this.billPackages = list2;
            this.menuNameType = menuNameType;
            this.currency = currency;
            this.isWN = isWN;
        }

        public final List<BillPackage> getBillPackages() {
            return this.billPackages;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final MenuSetting.MenuNameType getMenuNameType() {
            return this.menuNameType;
        }

        public final List<app.bill.OrderItem> getOrders() {
            return this.orders;
        }

        public final boolean getIsWN() {
            return this.isWN;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BillOrdersParams)) {
                return false;
            }
            BillOrdersParams billOrdersParams = (BillOrdersParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orders, billOrdersParams.orders)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billPackages, billOrdersParams.billPackages)) {
                return false;
            }
            if (this.menuNameType != billOrdersParams.menuNameType) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, billOrdersParams.currency)) {
                return false;
            }
            return this.isWN == billOrdersParams.isWN;
        }

        public int hashCode() {
            List<app.bill.OrderItem> list = this.orders;
            // Field hashes are combined with the multiply-by-31 scheme. A null list counts as 0,
            // and isWN adds 1 when true.
            int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<BillPackage> list2 = this.billPackages;
            int iHashCode2 = (((((iHashCode + (list2 != null ? list2.hashCode() : 0)) * 31) + this.menuNameType.hashCode()) * 31) + this.currency.hashCode()) * 31;
            int i = this.isWN ? 1 : 0;
            return iHashCode2 + i;
        }

        public String toString() {
            return "Params(orders=" + this.orders + ", billPackages=" + this.billPackages + ", menuNameType=" + this.menuNameType + ", currency=" + this.currency + ", isWN=" + this.isWN + ')';
        }
    }

    private BillOrdersMapper() {
    }

    /**
     * The result is read-only, built with a Kotlin list builder. Packages always come before
     * orders. A null list contributes no rows, so all-null input gives an empty list.
     */
    public static List<OrderItem> toBillOrders(BillOrdersParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        List<app.bill.OrderItem> orders = from.getOrders();
        List<BillPackage> billPackages = from.getBillPackages();
        MenuSetting.MenuNameType menuNameType = from.getMenuNameType();
        List items = kotlin.collections.CollectionsKt.createListBuilder();
        if (billPackages != null) {
            for (BillPackage billPackage : billPackages) {
                // Package rows show the quantity as plain text and the package price formatted as
                // given, not multiplied by quantity.
                items.add(new OrderItem.Package(billPackage.getId(), billPackage.getName(), String.valueOf(billPackage.getQuantity()), CurrencyFormatter.INSTANCE.formatCurrencyAmount(billPackage.getPrice(), from.getCurrency())));
            }
        }
        if (orders != null) {
            for (app.bill.OrderItem orderItem : orders) {
                // FIRST_NAME always uses getName. Any other setting prefers getNameSecond and
                // falls back to getName when the second name is null.
                String name = menuNameType == MenuSetting.MenuNameType.FIRST_NAME ? orderItem.getName() : orderItem.getNameSecond() != null ? orderItem.getNameSecond() : orderItem.getName();
                List<OrderOption> options = orderItem.getOptions();
                Double optionTotal = null;
                // Sums price times quantity over the options, and options with a null price add
                // nothing. Example: 10.0 x2 plus a null-priced x1 gives 20.0. The total stays null
                // when the option list itself is null.
                if (options != null) {
                    double dDoubleValue = 0.0d;
                    for (OrderOption orderOption : options) {
                        Double price = orderOption.getPrice();
                        dDoubleValue += price != null ? price.doubleValue() * orderOption.getQuantity() : 0.0d;
                    }
                    optionTotal = Double.valueOf(dDoubleValue);
                }
                String id = orderItem.getId();
                String orderId = orderItem.getOrderId();
                String string = String.valueOf(orderItem.getQuantity());
                // The row price is the item's price without options, so option cost is shown
                // separately through optionPriceText.
                String strFormatCurrencyAmount = CurrencyFormatter.INSTANCE.formatCurrencyAmount(orderItem.getPriceNonOption(), from.getCurrency());
                boolean zIsServe = orderItem.isServe();
                boolean zIsVariablePrice = orderItem.isVariablePrice();
                List<OrderOption> options2 = orderItem.getOptions();
                ArrayList arrayList = null;
                if (options2 != null) {
                    // Presized to the option count, and the options keep their original order.
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options2, 10));
                    for (OrderOption orderOption : options2) {
                        arrayList2.add(INSTANCE.toBillOptionItem(orderOption));
                    }
                    arrayList = arrayList2;
                }
                List<OrderIngredient> ingredients = orderItem.getIngredients();
                // Joins ingredient names with " | " and no prefix or suffix. The limit of -1 means
                // no truncation, so the "..." marker is never added. A null ingredient list stays
                // null rather than becoming an empty string.
                String ingredientNames = ingredients != null ? kotlin.collections.CollectionsKt.joinToString(ingredients, " | ", "", "", -1, "...", BillOptionNameSelector.INSTANCE) : null;
                String note = orderItem.getNote();
                // Shown only for a non-null, non-zero total. For example, 20.0 becomes "( + "
                // followed by the formatted amount and " )". A zero total, such as when all
                // options are free, gives null.
                String optionPriceText = (optionTotal == null || kotlin.jvm.internal.Intrinsics.areEqual(optionTotal, 0.0d)) ? null : "( + " + CurrencyFormatter.INSTANCE.formatCurrencyAmount(optionTotal.doubleValue(), from.getCurrency()) + " )";
                boolean zIsCancel = orderItem.isCancel();
                boolean zIsSetVariablePrice = orderItem.isSetVariablePrice();
                boolean zIsWN = from.getIsWN();
                // The arguments are positional, so keep this order in step with the
                // OrderItem.Order constructor.
                items.add(new OrderItem.Order(id, orderId, name, string, strFormatCurrencyAmount, zIsServe, zIsVariablePrice, arrayList, ingredientNames, note, optionPriceText, zIsCancel, zIsSetVariablePrice, zIsWN));
            }
        }
        return kotlin.collections.CollectionsKt.build(items);
    }

    /**
     * Quantity text is null for exactly one unit and "x N" otherwise. For example, quantity 3
     * gives "x 3" and 0 gives "x 0".
     */
    private final OrderItem.OptionOrderSelected toBillOptionItem(OrderOption orderOption) {
        String str;
        String optionGroupName = orderOption.getOptionGroupName();
        String optionName = orderOption.getOptionName();
        if (orderOption.getQuantity() == 1) {
            str = null;
        } else {
            str = "x " + orderOption.getQuantity();
        }
        return new OrderItem.OptionOrderSelected(optionGroupName, optionName, str);
    }
}
