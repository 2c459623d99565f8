/*
 * Builds a PaidBill action holding only the table session's id, with "" in place of null. The
 * session arrives wrapped in TableSessionKeyParams, a one-field value holder whose equals and
 * hashCode delegate to it.
 */
package app.convert;

import app.bill.BillAction2;
import app.order.types.NetworkTableSession;

public final class TableSessionKeyMapper {
    public static final TableSessionKeyMapper INSTANCE = new TableSessionKeyMapper();

    private TableSessionKeyMapper() {}

    /**
     * The session is required: the constructor throws on null, so hashCode can use it unchecked.
     */
    public static final class TableSessionKeyParams {
        private final NetworkTableSession networkTableSession;

        public TableSessionKeyParams(NetworkTableSession networkTableSession) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkTableSession, "networkTableSession");
            this.networkTableSession = networkTableSession;
        }

        public final NetworkTableSession getNetworkTableSession() {
            return this.networkTableSession;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TableSessionKeyParams)) return false;
            TableSessionKeyParams params = (TableSessionKeyParams) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.networkTableSession, params.networkTableSession);
        }

        @Override
        public int hashCode() {
            return this.networkTableSession.hashCode();
        }

        @Override
        public String toString() {
            return "Params(networkTableSession=" + this.networkTableSession + ")";
        }
    }

    public BillAction2.PaidBill map(TableSessionKeyParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getNetworkTableSession().getId();
        // The table id and all other session fields are ignored; only the id is passed on.
        String value1 = id == null ? "" : id;
        BillAction2.PaidBill paidBill = new BillAction2.PaidBill(value1);
        return paidBill;
    }
}
