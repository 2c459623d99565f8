/*
 * Builds a CloseBill action from a table session's id and table id, with "" for a null id and -1
 * for a null table id. Callers wrap the session in TableSessionIdParams and pass it to
 * INSTANCE.map. TableSessionIdParams is a one-field value holder whose equals and hashCode
 * delegate to the session.
 */
package app.convert;

import app.bill.BillAction2;
import app.order.types.NetworkTableSession;

public final class TableSessionIdMapper {
    public static final TableSessionIdMapper INSTANCE = new TableSessionIdMapper();

    private TableSessionIdMapper() {}

    /**
     * The session is required: the constructor throws on null, which lets hashCode call it without
     * a check.
     */
    public static final class TableSessionIdParams {
        private final NetworkTableSession networkTableSession;

        public TableSessionIdParams(NetworkTableSession networkTableSession) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkTableSession, "networkTableSession");
            this.networkTableSession = networkTableSession;
        }

        public final NetworkTableSession getNetworkTableSession() {
            return this.networkTableSession;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TableSessionIdParams)) return false;
            TableSessionIdParams params = (TableSessionIdParams) other;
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

    public BillAction2.CloseBill map(TableSessionIdParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getNetworkTableSession().getId();
        // Both defaults keep the action free of nulls; e.g. a session with no table id yields
        // CloseBill(id, -1).
        String value1 = id == null ? "" : id;
        Long tableId = from.getNetworkTableSession().getTableId();
        long value2 = tableId != null ? tableId.longValue() : -1L;
        BillAction2.CloseBill closeBill = new BillAction2.CloseBill(value1, value2);

        return closeBill;
    }
}
