package app.convert;

import app.bill.Bill;
import app.bill.BillAction2;
import app.order.types.NetworkTableSession;
import app.util.DateParser;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Turns a table session into an OpenBill action wrapping a new Bill built from the session's ids,
 * guest count and times, which are parsed in the given time zone. It follows TableSessionMapper,
 * but always passes false in the print-invoice position. It also passes null where
 * TableSessionMapper passes the parent id, and uses the constant 32776.
 */
public final class TableSessionSimpleMapper {
    public static final TableSessionSimpleMapper INSTANCE = new TableSessionSimpleMapper();

    private TableSessionSimpleMapper() {}

    /**
     * Value holder for map's inputs; both fields are required and checked in the constructor, so
     * equals and hashCode use them without null handling.
     */
    public static final class TableSessionSimpleParams {
        private final NetworkTableSession networkTableSession;
        private final TimeZone timeZone;

        public TableSessionSimpleParams(NetworkTableSession networkTableSession, TimeZone timeZone) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkTableSession, "networkTableSession");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            this.networkTableSession = networkTableSession;
            this.timeZone = timeZone;
        }

        public final NetworkTableSession getNetworkTableSession() {
            return this.networkTableSession;
        }

        public final TimeZone getTimeZone() {
            return this.timeZone;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TableSessionSimpleParams)) return false;
            TableSessionSimpleParams params = (TableSessionSimpleParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.networkTableSession, params.networkTableSession)) return false;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.timeZone, params.timeZone);
        }

        @Override
        public int hashCode() {
            return this.networkTableSession.hashCode() * 31 + this.timeZone.hashCode();
        }

        @Override
        public String toString() {
            return "Params(networkTableSession=" + this.networkTableSession + ", timeZone=" + this.timeZone + ")";
        }
    }

    public BillAction2.OpenBill map(TableSessionSimpleParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getNetworkTableSession().getId();
        String value1 = id == null ? "" : id;
        Long tableId = from.getNetworkTableSession().getTableId();
        long value2 = tableId != null ? tableId.longValue() : -1L;
        Long packageId = from.getNetworkTableSession().getPackageId();
        Integer guestAmount = from.getNetworkTableSession().getGuestAmount();
        // A missing guest count defaults to 1.
        int value3 = guestAmount != null ? guestAmount.intValue() : 1;
        List orders = kotlin.collections.CollectionsKt.emptyList();
        String startTime = from.getNetworkTableSession().getStartTime();
        // The start date tries startTime, then createdTime, then the current instant; e.g. both
        // missing gives the time of this call.
        Date parsedDate = startTime != null ? DateParser.INSTANCE.parseDateTime(startTime, from.getTimeZone()) : null;
        if (parsedDate == null) {
            String createdTime = from.getNetworkTableSession().getCreatedTime();
            parsedDate = createdTime != null ? DateParser.INSTANCE.parseDateTime(createdTime, from.getTimeZone()) : null;
            if (parsedDate == null) {
                parsedDate = new Date();
            }
        }
        String endTime = from.getNetworkTableSession().getEndTime();
        // endDate has no fallback and may be null.
        Date endDate = endTime != null ? DateParser.INSTANCE.parseDateTime(endTime, from.getTimeZone()) : null;
        List subPackages = kotlin.collections.CollectionsKt.emptyList();
        String updateTime = from.getNetworkTableSession().getUpdateTime();
        Date updateDate = updateTime != null ? DateParser.INSTANCE.parseDateTime(updateTime, from.getTimeZone()) : null;
        if (updateDate == null) {
            updateDate = new Date();
        }
        // value6 is the raw session id, so unlike value1 it can be null.
        String value6 = from.getNetworkTableSession().getId();
        // Both list positions get empty lists, the sub-package position gets null, the table name
        // is "", and paid and print-invoice are both false.
        Bill bill = new Bill(
            value1,
            value2,
            packageId,
            null,
            value6,
            value3,
            orders,
            parsedDate,
            endDate,
            subPackages,
            "",
            false,
            null,
            updateDate,
            false,
            null,
            32776,
            null
        );
        return new BillAction2.OpenBill(bill);
    }
}
