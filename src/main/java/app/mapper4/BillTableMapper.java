/*
 * Turns a child-table id and a bill id into a ChildTableEntity through the shared INSTANCE.
 * BillTableParams carries the pair. Its constructor rejects a null bill id, while the id is a
 * primitive long and cannot be null. toBillTableRecord passes the child-table id first and the
 * bill id second.
 */
package app.mapper4;

import app.bill2.ChildTableEntity;
import kotlin.jvm.internal.Intrinsics;

public final class BillTableMapper {

    public ChildTableEntity toBillTableRecord(BillTableParams from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new ChildTableEntity(
                from.getChildTableId(),
                from.getBillId()
        );
    }


    public static final BillTableMapper INSTANCE = new BillTableMapper();

    private BillTableMapper() {
    }

    public final static class BillTableParams {
        private final long childTableId;
        private final String billId;

        public BillTableParams(long childTableId, String billId) {
            Intrinsics.checkNotNullParameter(billId, "billId");

            this.childTableId = childTableId;
            this.billId = billId;
        }

        public final String getBillId() {
            return billId;
        }

        public final long getChildTableId() {
            return childTableId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BillTableParams)) return false;

            BillTableParams params = (BillTableParams) o;

            // The primitive id is compared with != first. The string is then compared through
            // Kotlin's null-tolerant equality, which treats two nulls as equal.
            if (childTableId != params.childTableId) return false;
            if (!Intrinsics.areEqual(billId, params.billId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the 64-bit id into an int by XORing its upper and lower halves.
            // The bill id's hash is then mixed in with factor 31.
            int result = Long.hashCode(childTableId);
            result = 31 * result + billId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(childTableId=" + childTableId + ", billId=" + billId + ")";
        }
    }
}
