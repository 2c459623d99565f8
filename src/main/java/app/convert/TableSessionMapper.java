/*
 * Turns a table session into a BillRequest that wraps a newly built Bill. TableSessionParams
 * supplies the session, the time zone for parsing its time strings, and the isWN flag. The Bill
 * starts with no orders and takes its ids, guest count and times from the session, with defaults
 * for missing values. The negation of isWN goes to the position where BillMapper2 passes its
 * print-invoice value.
 */
package app.convert;

import app.bill.Bill;
import app.bill.BillAction2;
import app.order.types.NetworkTableSession;
import app.util.DateParser;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class TableSessionMapper {
    public static final TableSessionMapper INSTANCE = new TableSessionMapper();

    private TableSessionMapper() {}

    /**
     * Value holder for map's inputs; session and time zone are required and checked in the
     * constructor, and equality covers all three fields.
     */
    public static final class TableSessionParams {
        private final NetworkTableSession networkTableSession;
        private final TimeZone timeZone;
        private final boolean isWN;

        public TableSessionParams(NetworkTableSession networkTableSession, TimeZone timeZone, boolean isWN) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkTableSession, "networkTableSession");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            this.networkTableSession = networkTableSession;
            this.timeZone = timeZone;
            this.isWN = isWN;
        }

        public final NetworkTableSession getNetworkTableSession() {
            return this.networkTableSession;
        }

        public final TimeZone getTimeZone() {
            return this.timeZone;
        }

        public final boolean isWN() {
            return this.isWN;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TableSessionParams)) return false;
            TableSessionParams params = (TableSessionParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.networkTableSession, params.networkTableSession)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeZone, params.timeZone)) return false;
            return this.isWN == params.isWN;
        }

        @Override
        public int hashCode() {
            // Combines the session and zone hashes with the 31 multiplier and adds 1 when isWN is
            // true, 0 when false.
            return (this.networkTableSession.hashCode() * 31 + this.timeZone.hashCode()) * 31 + (this.isWN ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Params(networkTableSession=" + this.networkTableSession + ", timeZone=" + this.timeZone + ", isWN=" + this.isWN + ")";
        }
    }

    public BillAction2.BillRequest map(TableSessionParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getNetworkTableSession().getId();
        String value1 = id == null ? "" : id;
        Long tableId = from.getNetworkTableSession().getTableId();
        long value2 = tableId != null ? tableId.longValue() : -1L;
        Long packageId = from.getNetworkTableSession().getPackageId();
        Integer guestAmount = from.getNetworkTableSession().getGuestAmount();
        // A missing guest count defaults to 1, as in BillMapper2.
        int value3 = guestAmount != null ? guestAmount.intValue() : 1;
        List orders = kotlin.collections.CollectionsKt.emptyList();
        String startTime = from.getNetworkTableSession().getStartTime();
        // The start date tries startTime, then createdTime, then the current instant; e.g. with
        // startTime null and a parseable createdTime, the created instant is used.
        Date parsedDate = startTime != null ? DateParser.INSTANCE.parseDateTime(startTime, from.getTimeZone()) : null;
        if (parsedDate == null) {
            String createdTime = from.getNetworkTableSession().getCreatedTime();
            parsedDate = createdTime != null ? DateParser.INSTANCE.parseDateTime(createdTime, from.getTimeZone()) : null;
            if (parsedDate == null) {
                parsedDate = new Date();
            }
        }
        String endTime = from.getNetworkTableSession().getEndTime();
        // endDate has no fallback and stays null when missing or unparsed.
        Date endDate = endTime != null ? DateParser.INSTANCE.parseDateTime(endTime, from.getTimeZone()) : null;
        List subPackages = kotlin.collections.CollectionsKt.emptyList();
        String updateTime = from.getNetworkTableSession().getUpdateTime();
        Date updateDate = updateTime != null ? DateParser.INSTANCE.parseDateTime(updateTime, from.getTimeZone()) : null;
        if (updateDate == null) {
            updateDate = new Date();
        }
        // printInvoice is the inverse of isWN: isWN true gives false.
        boolean printInvoice = !from.isWN();
        // value7 re-reads the session id without the "" default, so it can be null even when
        // value1 is "".
        String value7 = from.getNetworkTableSession().getId();
        String parentId = from.getNetworkTableSession().getParentId();
        // In the positions where BillMapper2 passes orders and childTable, this call passes empty
        // lists, and it passes null in the sub-package position. The table name is "", paid is
        // false, the parent id fills the slot BillMapper2 leaves null, and the constant is 8.
        Bill bill = new Bill(
            value1,
            value2,
            packageId,
            null,
            value7,
            value3,
            orders,
            parsedDate,
            endDate,
            subPackages,
            "",
            false,
            null,
            updateDate,
            printInvoice,
            parentId,
            8,
            null
        );
        return new BillAction2.BillRequest(bill);
    }
}
