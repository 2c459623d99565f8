/*
 * Builds a new stored order-item row that attaches an OrderItem to a bill. OrderBillParams pairs
 * the item with the bill id and rejects nulls. toNewBillItem copies the item's fields, builds a
 * row id from the order id, bill id and sequence, and stamps both timestamps with the current
 * time. The params class gives value equality over its two fields.
 */
package app.mapper4;

import app.bill.OrderItem;
import app.bill2.OrderItemEntity;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class NewBillItemMapper {

    public OrderItemEntity toNewBillItem(OrderBillParams from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var order = from.getOrder();
        var id = from.getBillId();
        var sequence = order.getSequence();

        // The row id is plain string concatenation with no separator between the parts. For
        // example, "A1", "B7" and 3 give "A1B73". The bill id also fills the fourth slot. Created
        // and updated times are two separate new Date() calls made at mapping time, so they can
        // differ by the milliseconds between the calls.
        return new OrderItemEntity(
                order.getOrderId() + id + sequence,
                order.getOrderId(),
                order.getMenuId(),
                id,
                order.getName(),
                order.getNameSecond(),
                order.getPrice(),
                order.getQuantity(),
                order.isServe(),
                order.isVariablePrice(),
                order.getNote(),
                order.getPriceNonOption(),
                order.isCancel(),
                order.getSequence(),
                order.isSetVariablePrice(),
                new Date(),
                new Date()
        );
    }


    public static final NewBillItemMapper INSTANCE = new NewBillItemMapper();

    private NewBillItemMapper() {
    }

    public final static class OrderBillParams {
        private final OrderItem order;
        private final String billId;

        public OrderBillParams(
                OrderItem order,
                String billId
        ) {
            Intrinsics.checkNotNullParameter(order, "order");
            Intrinsics.checkNotNullParameter(billId, "billId");

            this.order = order;
            this.billId = billId;
        }

        public final String getBillId() {
            return billId;
        }

        public final OrderItem getOrder() {
            return order;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OrderBillParams)) return false;

            OrderBillParams params = (OrderBillParams) o;

            if (!Intrinsics.areEqual(order, params.order)) return false;
            if (!Intrinsics.areEqual(billId, params.billId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The factor-31 combination over the item and the bill id keeps the hash consistent
            // with equals.
            int result = order.hashCode();
            result = 31 * result + billId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(order=" + order + ", billId=" + billId + ")";
        }
    }
}
