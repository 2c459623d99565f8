/*
 * Builds a bill-package entity from an order item and a bill id. This is the same entity type
 * BillFromPackageMapper builds from a package. Params pairs the two inputs and rejects nulls.
 * toBillRecord then fills the package-id slot with the item's menu id. The params class gives
 * value equality over both fields.
 */
package app.mapper4;

import app.bill.OrderItem;
import app.bill2.BillPackageEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBillMapper {

    public BillPackageEntity toBillRecord(Params from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var order = from.getOrder();
        var billId = from.getBillId();

        // As in BillFromPackageMapper, the first field is always 0L. The item's menu id fills the
        // slot that a package id fills there. Name, price and quantity are copied unchanged.
        return new BillPackageEntity(
                0L,
                order.getMenuId(),
                billId,
                order.getName(),
                order.getPrice(),
                order.getQuantity()
        );
    }

    public static final OrderBillMapper INSTANCE = new OrderBillMapper();

    private OrderBillMapper() {
    }

    public final static class Params {
        private final OrderItem order;
        private final String billId;

        public Params(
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
            if (!(o instanceof Params)) return false;

            Params params = (Params) o;

            if (!Intrinsics.areEqual(order, params.order)) return false;
            if (!Intrinsics.areEqual(billId, params.billId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are combined with factor 31, so params that are equal under equals
            // always share a hash.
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
