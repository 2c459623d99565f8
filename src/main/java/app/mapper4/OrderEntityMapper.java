/*
 * Copies sixteen values read from an OrderSelected into a new OrderSelectedEntity through the
 * shared INSTANCE, with no defaults or conversions.
 */
package app.mapper4;

import app.bill.OrderSelected;
import app.bill2.OrderSelectedEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEntityMapper {
    public static final OrderEntityMapper INSTANCE = new OrderEntityMapper();

    public final OrderSelectedEntity map(OrderSelected from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final String id = from.getId();
        final long menuId = from.getMenuId();
        final long tableId = from.getTableId();
        final long menuGroupId = from.getMenuGroupId();
        final String menuGroupName = from.getMenuGroupName();
        final String billId = from.getBillId();
        final String name = from.getName();
        final String nameSecond = from.getNameSecond();
        final int quantity = from.getQuantity();
        final double price = from.getPrice();
        final boolean isVariablePrice = from.isVariablePrice();
        final double priceNonOption = from.getPriceNonOption();
        final String description = from.getDescription();
        final boolean isSetVariablePrice = from.isSetVariablePrice();
        final String imageKey = from.getImageKey();
        final boolean nonVat = from.isNonVat();
        // The constructor takes priceNonOption before isVariablePrice, the reverse of the order
        // they are read in above. Keep the positions exact when editing: price and priceNonOption
        // are both doubles, so swapping them would compile and silently exchange the values.
        return new OrderSelectedEntity(id, menuId, tableId, menuGroupId, menuGroupName, billId, name, nameSecond, quantity, price, priceNonOption, isVariablePrice, description, isSetVariablePrice, imageKey, nonVat);
    }

    private OrderEntityMapper() {
    }
}
