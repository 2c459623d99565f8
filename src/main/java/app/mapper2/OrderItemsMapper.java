/*
 * Converts bill data into the BillItem list shown for a bill. Package rows come first, then rows
 * for non-cancelled order items, then at most one summary row. Amounts on package and order rows
 * are line totals (price times quantity) formatted with the params' currency. Order rows use the
 * same name choice, option mapping and ingredient joining as the other bill mappers, with
 * OrderOptionNameSelector supplying the ingredient names. When an OrderSummary is given, the
 * summary row formats its counts, amounts and percentages.
 */
package app.mapper2;

import app.bill.BillPackage;
import app.bill.OrderIngredient;
import app.bill.OrderItem;
import app.bill.OrderOption;
import app.bill.OrderSummary;
import app.ui.BillItem;
import app.util.CurrencyFormatter;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import settings.MenuSetting;

public final class OrderItemsMapper {
    public static final OrderItemsMapper INSTANCE = new OrderItemsMapper();

    /**
     * Input for toOrderItems. orders, billPackages and orderSummary are nullable, and each null
     * one simply omits its rows. menuNameType and currency must be non-null.
     */
    public static final class OrderItemsParams {
        private final List<BillPackage> billPackages;
        private final String currency;
        private final MenuSetting.MenuNameType menuNameType;
        private final OrderSummary orderSummary;
        private final List<OrderItem> orders;

        public OrderItemsParams(List<OrderItem> list, List<BillPackage> list2, MenuSetting.MenuNameType menuNameType, String currency, OrderSummary orderSummary) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
            this.orders = list;
            this.billPackages = list2;
            this.menuNameType = menuNameType;
            this.currency = currency;
            this.orderSummary = orderSummary;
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

        public final OrderSummary getOrderSummary() {
            return this.orderSummary;
        }

        public final List<OrderItem> getOrders() {
            return this.orders;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderItemsParams)) {
                return false;
            }
            OrderItemsParams orderItemsParams = (OrderItemsParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orders, orderItemsParams.orders)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billPackages, orderItemsParams.billPackages)) {
                return false;
            }
            if (this.menuNameType != orderItemsParams.menuNameType) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, orderItemsParams.currency)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.orderSummary, orderItemsParams.orderSummary);
        }

        public int hashCode() {
            List<OrderItem> list = this.orders;
            int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<BillPackage> list2 = this.billPackages;
            // Null nullable fields hash as 0 in the 31-based combination.
            int iHashCode2 = (((((iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31) + this.menuNameType.hashCode()) * 31) + this.currency.hashCode()) * 31;
            OrderSummary orderSummary = this.orderSummary;
            return iHashCode2 + (orderSummary != null ? orderSummary.hashCode() : 0);
        }

        public String toString() {
            return "Params(orders=" + this.orders + ", billPackages=" + this.billPackages + ", menuNameType=" + this.menuNameType + ", currency=" + this.currency + ", orderSummary=" + this.orderSummary + ')';
        }
    }

    private OrderItemsMapper() {
    }

    /**
     * Returns a read-only list whose row order is fixed: packages, orders, summary. With all three
     * inputs null the list is empty.
     */
    public static List<BillItem> toOrderItems(OrderItemsParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        List<OrderItem> orders = from.getOrders();
        List<BillPackage> billPackages = from.getBillPackages();
        MenuSetting.MenuNameType menuNameType = from.getMenuNameType();
        OrderSummary orderSummary2 = from.getOrderSummary();
        String currency = from.getCurrency();
        List items = kotlin.collections.CollectionsKt.createListBuilder();
        if (billPackages != null) {
            for (BillPackage billPackage : billPackages) {
                // Package rows carry the id as text and a total of price times quantity, e.g.
                // price 150.0 and quantity 2 give 300.0 before formatting. The trailing false and
                // null values fill the variable-price, options, ingredients, note,
                // set-variable-price and last positions.
                items.add(new BillItem.BillOrderItem(String.valueOf(billPackage.getId()), billPackage.getName(), String.valueOf(billPackage.getQuantity()), CurrencyFormatter.INSTANCE.formatCurrencyAmount(billPackage.getPrice() * billPackage.getQuantity(), currency), false, null, null, null, false, false));
            }
        }
        if (orders != null) {
            // Cancelled items are filtered out first, so they never produce a row here.
            ArrayList<OrderItem> arrayList = new ArrayList<>();
            for (OrderItem next : orders) {
                if (!next.isCancel()) {
                    arrayList.add(next);
                }
            }
            for (OrderItem orderItem : arrayList) {
                // Same name rule as elsewhere: FIRST_NAME uses getName, and otherwise the second
                // name is used when present.
                String name = menuNameType == MenuSetting.MenuNameType.FIRST_NAME ? orderItem.getName() : orderItem.getNameSecond() != null ? orderItem.getNameSecond() : orderItem.getName();
                String orderId = orderItem.getOrderId();
                String string = String.valueOf(orderItem.getQuantity());
                // The amount uses getPrice times quantity, e.g. 45.0 x 3 gives 135.0 before
                // formatting.
                String strFormatCurrencyAmount = CurrencyFormatter.INSTANCE.formatCurrencyAmount(orderItem.getPrice() * orderItem.getQuantity(), currency);
                boolean zIsVariablePrice = orderItem.isVariablePrice();
                List<OrderOption> options = orderItem.getOptions();
                ArrayList arrayList2 = null;
                if (options != null) {
                    ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
                    for (OrderOption orderOption : options) {
                        arrayList3.add(INSTANCE.toOrderOptionItem(orderOption));
                    }
                    arrayList2 = arrayList3;
                }
                List<OrderIngredient> ingredients = orderItem.getIngredients();
                // Joined with " | " and no truncation. Null when the item has no ingredient list.
                String ingredientNames = ingredients != null ? kotlin.collections.CollectionsKt.joinToString(ingredients, " | ", "", "", -1, "...", OrderOptionNameSelector.INSTANCE) : null;
                String note = orderItem.getNote();
                boolean zIsSetVariablePrice = orderItem.isSetVariablePrice();
                // Compared by equals against the last element of the full orders list, cancelled
                // entries included. Only an item equal to that element is flagged.
                boolean isLast = kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(orders), orderItem);
                items.add(new BillItem.BillOrderItem(orderId, name, string, strFormatCurrencyAmount, zIsVariablePrice, arrayList2, ingredientNames, note, zIsSetVariablePrice, isLast));
            }
        }
        if (orderSummary2 != null) {
            // The total item count becomes plain text. Amounts get the currency through
            // formatAmount, while the service-charge and tax percentages go through formatPrice
            // with no currency. The tax name and formatted percent travel together as a Pair.
            // getServiceCharge and getTax are dereferenced directly, so the summary must supply
            // both.
            items.add(new BillItem.BillSummaryItem(String.valueOf(orderSummary2.getTotalItem()), CurrencyFormatter.INSTANCE.formatAmount(orderSummary2.getSubTotalAmount(), currency), CurrencyFormatter.INSTANCE.formatAmount(orderSummary2.getTotalAmount(), currency), CurrencyFormatter.INSTANCE.formatPrice(orderSummary2.getServiceCharge().getServiceChargePercent()), CurrencyFormatter.INSTANCE.formatAmount(orderSummary2.getServiceCharge().getServiceChargeAmount(), currency), new Pair<>(orderSummary2.getTax().getTaxName(), CurrencyFormatter.INSTANCE.formatPrice(orderSummary2.getTax().getTaxPercent())), CurrencyFormatter.INSTANCE.formatAmount(orderSummary2.getTax().getTaxAmount(), currency)));
        }
        return kotlin.collections.CollectionsKt.build(items);
    }

    /**
     * Quantity text is null for one unit and "x N" otherwise, e.g. 2 gives "x 2".
     */
    private final BillItem.BillOrderItem.OptionOrder toOrderOptionItem(OrderOption orderOption) {
        String str;
        String optionGroupName = orderOption.getOptionGroupName();
        String optionName = orderOption.getOptionName();
        if (orderOption.getQuantity() == 1) {
            str = null;
        } else {
            str = "x " + orderOption.getQuantity();
        }
        return new BillItem.BillOrderItem.OptionOrder(optionGroupName, optionName, str);
    }
}
