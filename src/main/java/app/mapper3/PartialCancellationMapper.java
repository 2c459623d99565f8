/*
 * Maps one partial-cancellation history entry to OrderItem.CancelOrderItemHistory, defaulting a
 * missing id to an empty string and a missing quantity to 0.
 */
package app.mapper3;

import app.bill.OrderItem;

import app.order.types.NetworkMqttOrderItem;

import kotlin.jvm.internal.Intrinsics;

public final class PartialCancellationMapper {
    public static final PartialCancellationMapper INSTANCE = new PartialCancellationMapper();

    private PartialCancellationMapper() {
    }

    public OrderItem.CancelOrderItemHistory mapPartialCancellation(NetworkMqttOrderItem.PartialCancellationHistories from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }
        Integer quantity = from.getQuantity();
        // For example, an entry with the id "c1" and no quantity yields a history with the id "c1"
        // and quantity 0.
        return new OrderItem.CancelOrderItemHistory(id, quantity != null ? quantity.intValue() : 0);
    }
}
