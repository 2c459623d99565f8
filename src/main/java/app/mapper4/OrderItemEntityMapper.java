/*
 * Builds an OrderItemEntity from an OrderItem plus a table session id, through the shared
 * INSTANCE. Callers first wrap both values in an OrderItemParams. map copies the item's ids,
 * names, prices, flags, note, sequence and timestamps, and places the session id in fourth
 * position. The params class only holds values: its equality, hash and text form cover both
 * fields.
 */
package app.mapper4;

import app.bill.OrderItem;
import app.bill2.OrderItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemEntityMapper {
    public static final OrderItemEntityMapper INSTANCE = new OrderItemEntityMapper();

    public final OrderItemEntity map(OrderItemParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final OrderItem orderItem = from.getOrderItem();
        final long id = orderItem.getId();
        final long orderId = orderItem.getOrderId();
        final long menuId = orderItem.getMenuId();
        // The session id comes from the params and not from the order item, so the caller decides
        // which session the stored row belongs to.
        final String tableSessionId = from.getTableSessionId();
        final String name = orderItem.getName();
        final String nameSecond = orderItem.getNameSecond();
        final double price = orderItem.getPrice();
        final int quantity = orderItem.getQuantity();
        final boolean isServe = orderItem.isServe();
        final boolean isVariablePrice = orderItem.isVariablePrice();
        final String note = orderItem.getNote();
        final double priceNonOption = orderItem.getPriceNonOption();
        final boolean isCancel = orderItem.isCancel();
        final int sequence = orderItem.getSequence();
        final boolean isSetVariable = orderItem.isSetVariablePrice();
        // The created and updated times are copied as strings, with no parsing or defaults.
        final String createdAt = orderItem.getCreatedAt();
        final String updatedAt = orderItem.getUpdatedAt();
        // Arguments are positional and several share a type: price and priceNonOption are doubles,
        // quantity and sequence are ints, and the flags are booleans. Reordering any of them would
        // still compile but would store values in the wrong columns.
        return new OrderItemEntity(id, orderId, menuId,
                tableSessionId, name, nameSecond, price, quantity,
                isServe, isVariablePrice, note, priceNonOption,
                isCancel, sequence, isSetVariable, createdAt, updatedAt);
    }

    private OrderItemEntityMapper() {
    }

    public static final class OrderItemParams {
        private final OrderItem orderItem;
        private final String tableSessionId;

        /**
         * Both arguments are checked here, so each instance holds non-null fields and hashCode
         * needs no null guard.
         */
        public OrderItemParams(OrderItem orderItem, String tableSessionId) {
            Intrinsics.checkNotNullParameter(orderItem, "orderItem");
            Intrinsics.checkNotNullParameter(tableSessionId, "tableSessionId");
            this.orderItem = orderItem;
            this.tableSessionId = tableSessionId;
        }

        public final OrderItem getOrderItem() {
            return this.orderItem;
        }

        public final String getTableSessionId() {
            return this.tableSessionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OrderItemParams)) return false;
            OrderItemParams that = (OrderItemParams) other;
            if (!Intrinsics.areEqual(this.orderItem, that.orderItem)) return false;
            return Intrinsics.areEqual(this.tableSessionId, that.tableSessionId);
        }

        @Override
        public int hashCode() {
            int result = this.orderItem.hashCode();
            // For example, an orderItem hash of 5 and a tableSessionId hash of 6 give 5 * 31 + 6 =
            // 161.
            result = result * 31 + this.tableSessionId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(orderItem=" + this.orderItem + ", tableSessionId=" + this.tableSessionId + ')';
        }

    }
}
