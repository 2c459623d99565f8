/*
 * Rebuilds an OrderOption from an OptionOrderEntity through the shared INSTANCE, copying option
 * id, group id, names, price and quantity. OrderMapper2 calls it for each stored option of an
 * order.
 */
package app.mapper4;

import app.bill.OrderOption;
import app.bill2.OptionOrderEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemOptionMapper {
    public static final OrderItemOptionMapper INSTANCE = new OrderItemOptionMapper();

    private OrderItemOptionMapper() {
    }

    public final OrderOption map(OptionOrderEntity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new OrderOption(from.getOptionId(), from.getOptionGroupId(), from.getOptionName(), from.getOptionGroupName(), from.getPrice(), from.getQuantity());
    }
}
