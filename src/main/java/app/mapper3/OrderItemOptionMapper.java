/*
 * Maps one menu option of a network order item to an OrderOption, field by field. Every missing
 * value gets a default: 0 for both ids, the unit price and the quantity, and an empty string for
 * both names.
 */
package app.mapper3;

import app.bill.OrderOption;

import app.order.types.NetworkMqttOrderItem;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemOptionMapper {
    public static final OrderItemOptionMapper INSTANCE = new OrderItemOptionMapper();

    private OrderItemOptionMapper() {
    }

    public OrderOption mapOrderItemOption(NetworkMqttOrderItem.MenuOption from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Long optionId = from.getOptionId();
        long optionIdValue = optionId != null ? optionId.longValue() : 0L;
        Long optionGroupId = from.getOptionGroupId();
        long optionGroupIdValue = optionGroupId != null ? optionGroupId.longValue() : 0L;
        String optionName = from.getOptionName();
        if (optionName == null) {
            optionName = "";
        }
        String optionGroupName = from.getOptionGroupName();
        if (optionGroupName == null) {
            optionGroupName = "";
        }
        Double unitPrice = from.getUnitPrice();
        double unitPriceValue = unitPrice != null ? unitPrice.doubleValue() : 0.0d;
        Integer quantity = from.getQuantity();
        // Arguments go in the order option id, group id, option name, group name, unit price,
        // quantity. For example, an option that has only the name "Large" becomes OrderOption(0,
        // 0, "Large", "", 0.0, 0).
        return new OrderOption(optionIdValue, optionGroupIdValue, optionName, optionGroupName, unitPriceValue, quantity != null ? quantity.intValue() : 0);
    }
}
