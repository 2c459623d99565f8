/*
 * Builds the stored order-item row for a cancellation. CancelItemParams bundles the original
 * OrderItem, the cancel record and a table session id, and rejects nulls at construction.
 * toCancelledItem takes the row's id and quantity from the cancel record and almost every other
 * field from the original item, so the result describes only the cancelled part of the line. The
 * params class compares and hashes all three fields.
 */
package app.mapper4;

import app.bill.OrderItem;
import app.bill2.OrderItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CancelItemMapper {

    public OrderItemEntity toCancelledItem(CancelItemParams from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var orderItem = from.getOrderItem();
        var cancelOrderItem = from.getCancelOrderItem();

        // The row is keyed by the cancel record's id, not the original item's id. Its quantity
        // also comes from the cancel record: cancelling 2 of 5 gives a row with quantity 2. The
        // fourth slot gets the table session id, which is the slot NewBillItemMapper fills with a
        // bill id. The cancel flag is always the literal true, whatever the original item holds.
        // Created and updated times are carried over from the original item, whereas
        // NewBillItemMapper stamps the current time.
        return new OrderItemEntity(
                cancelOrderItem.getId(),
                orderItem.getOrderId(),
                orderItem.getMenuId(),
                from.getTableSessionId(),
                orderItem.getName(),
                orderItem.getNameSecond(),
                orderItem.getPrice(),
                cancelOrderItem.getQuantity(),
                orderItem.isServe(),
                orderItem.isVariablePrice(),
                orderItem.getNote(),
                orderItem.getPriceNonOption(),
                true,
                orderItem.getSequence(),
                orderItem.isSetVariablePrice(),
                orderItem.getCreatedAt(),
                orderItem.getUpdatedAt()
        );
    }

    public static final CancelItemMapper INSTANCE = new CancelItemMapper();

    private CancelItemMapper() {
    }

    public final static class CancelItemParams {
        private final OrderItem orderItem;
        private final OrderItem.CancelOrderItem cancelOrderItem;
        private final String tableSessionId;

        public CancelItemParams(
                OrderItem orderItem,
                OrderItem.CancelOrderItem cancelOrderItem,
                String tableSessionId
        ) {
            Intrinsics.checkNotNullParameter(orderItem, "orderItem");
            Intrinsics.checkNotNullParameter(cancelOrderItem, "cancelOrderItem");
            Intrinsics.checkNotNullParameter(tableSessionId, "tableSessionId");

            this.orderItem = orderItem;
            this.cancelOrderItem = cancelOrderItem;
            this.tableSessionId = tableSessionId;
        }

        public final OrderItem.CancelOrderItem getCancelOrderItem() {
            return cancelOrderItem;
        }

        public final OrderItem getOrderItem() {
            return orderItem;
        }

        public final String getTableSessionId() {
            return tableSessionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CancelItemParams)) return false;

            CancelItemParams that = (CancelItemParams) o;

            if (!Intrinsics.areEqual(orderItem, that.orderItem))
                return false;
            if (!Intrinsics.areEqual(cancelOrderItem, that.cancelOrderItem))
                return false;
            if (!Intrinsics.areEqual(tableSessionId, that.tableSessionId))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines all three fields in declaration order with factor 31, matching the fields
            // that equals checks.
            int result = orderItem.hashCode();
            result = 31 * result + cancelOrderItem.hashCode();
            result = 31 * result + tableSessionId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(orderItem=" + orderItem + ", cancelOrderItem=" + cancelOrderItem + ", tableSessionId=" + tableSessionId + ")";
        }
    }
}
