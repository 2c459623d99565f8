/*
 * Builds a Bill for one table session from a TableSessionParams, which bundles a
 * NetworkTableSession, the orders placed in it, an optional list of tables and the time zone used
 * to parse times. map flattens the items of every order through OrderItemConverter and fills
 * missing session values with defaults. It parses start, end and update times with DateParser and
 * looks up the table's name by id. The paid and billing flags both come from the session status.
 */
package app.mapper4;

import app.bill.Bill;
import app.model.Table;
import app.order.types.NetworkTableSession;
import app.order.types.TableSessionStatus;
import app.util.DateParser;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import network.order.NetworkOrder;
import network.order.NetworkOrderItem;
import order.mapping.OrderItemConverter;

public final class TableSessionMapper2 {

    public static final TableSessionMapper2 INSTANCE = new TableSessionMapper2();

    private TableSessionMapper2() {
    }

    public final Bill map(TableSessionParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final Iterable<NetworkOrder> networkOrders = from.getNetworkOrders();

        // Flatten the converted items of every order; orders without items contribute nothing
        final ArrayList orderItems = new ArrayList();
        // Items keep their order: all converted items of the first order, then those of the
        // second, and so on.
        for (NetworkOrder networkOrder : networkOrders) {
            final Iterable networkItems = networkOrder.getOrderItems();
            List converted = null;
            if (networkItems != null) {
                final OrderItemConverter converter = OrderItemConverter.INSTANCE;
                // The list is presized to the item count when the items form a Collection, or to
                // 10 otherwise.
                final ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(networkItems, 10));
                for (NetworkOrderItem item : (Iterable<NetworkOrderItem>) networkItems) {
                    mapped.add(converter.map(item));
                }
                converted = mapped;
            }
            if (converted == null) {
                converted = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(orderItems, converted);
        }
        // A missing session id becomes the empty string for the Bill's first value. sessionId
        // below reads the same getter but keeps the raw value, so the two differ only when the id
        // is null (empty string versus null).
        String id = from.getNetworkTableSession().getId();
        if (id == null) {
            id = "";
        }
        final Long sessionTableIdValue = from.getNetworkTableSession().getTableId();
        // A missing table id becomes -1. In that case the name lookup below finds no match,
        // because it compares against the raw nullable id and skips null.
        final long tableId = sessionTableIdValue != null ? sessionTableIdValue.longValue() : -1L;
        final Long packageId = from.getNetworkTableSession().getPackageId();
        final String sessionId = from.getNetworkTableSession().getId();
        final Integer guestAmount = from.getNetworkTableSession().getGuestAmount();
        // The guest count defaults to 1 only when the session gives none; an explicit 0 is kept as
        // 0.
        final int guests = guestAmount != null ? guestAmount.intValue() : 1;
        final String startTime = from.getNetworkTableSession().getStartTime();
        Date startDate;
        // Fall back to the creation time, then to now, when the start time is missing or unparsable
        if (startTime == null || (startDate = DateParser.INSTANCE.parseDateTime(startTime, from.getTimeZone())) == null) {
            // The parse happens inside the condition, so startDate is already set when that parse
            // succeeds. For example, a start time that fails to parse plus a parsable creation
            // time gives the creation time. With no creation time as well, the result is the
            // current time.
            final String createdTime = from.getNetworkTableSession().getCreatedTime();
            if (createdTime != null) {
                startDate = DateParser.INSTANCE.parseDateTime(createdTime, from.getTimeZone());
            } else {
                startDate = null;
            }
            if (startDate == null) {
                startDate = new Date();
            }
        }
        final String endTime = from.getNetworkTableSession().getEndTime();
        // The end date has no fallback: a missing or unparsable end time leaves it null.
        final Date endDate = endTime != null ? DateParser.INSTANCE.parseDateTime(endTime, from.getTimeZone()) : null;
        // The Bill always receives an empty table list; the tables passed in are used only to look
        // up the name.
        final List tables = CollectionsKt.emptyList();
        final Iterable<Table> sessionTables = from.getTables();
        String tableName = "";
        // tables may be null, because the params constructor does not check it; then the name
        // stays empty.
        if (sessionTables != null) {
            Table matchedTable = null;
            // The first table whose id equals the session's table id wins, and later tables with
            // the same id are ignored.
            for (Table candidate : sessionTables) {
                final long candidateId = candidate.getId();
                final Long sessionTableId = from.getNetworkTableSession().getTableId();
                if (sessionTableId != null && candidateId == sessionTableId.longValue()) {
                    matchedTable = candidate;
                    break;
                }
            }
            if (matchedTable != null) {
                tableName = matchedTable.getName();
                // A matched table with a null name also gives the empty string, so tableName is
                // never null.
                if (tableName == null) {
                    tableName = "";
                }
            }
        }
        // isPaid and isBilling both come from the same status, so at most one is true. Any other
        // status leaves both false.
        final boolean isPaid = from.getNetworkTableSession().getStatus() == TableSessionStatus.PAID;
        final String updateTime = from.getNetworkTableSession().getUpdateTime();
        Date updateDate;
        // The update time has a single fallback: the current time when it is missing or does not
        // parse.
        if (updateTime == null || (updateDate = DateParser.INSTANCE.parseDateTime(updateTime, from.getTimeZone())) == null) {
            updateDate = new Date();
        }
        final boolean isBilling = from.getNetworkTableSession().getStatus() == TableSessionStatus.BILLING;
        final String parentId = from.getNetworkTableSession().getParentId();
        // Arguments are positional. The nulls and the constant 8 are passed as written, and
        // orderItems is the flattened list built above.
        return new Bill(id, tableId, packageId, null, sessionId, guests,
                orderItems, startDate, endDate, tables, tableName, isPaid,
                null, updateDate, isBilling, parentId, 8, null);
    }

    public static final class TableSessionParams {
        private final NetworkTableSession networkTableSession;
        private final List<NetworkOrder> networkOrders;
        private final List<Table> tables;
        private final TimeZone timeZone;

        /**
         * Only networkTableSession, networkOrders and timeZone are checked; tables may be null.
         */
        public TableSessionParams(NetworkTableSession networkTableSession, List<NetworkOrder> networkOrders, List<Table> tables, TimeZone timeZone) {
            Intrinsics.checkNotNullParameter(networkTableSession, "networkTableSession");
            Intrinsics.checkNotNullParameter(networkOrders, "networkOrders");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            this.networkTableSession = networkTableSession;
            this.networkOrders = networkOrders;
            this.tables = tables;
            this.timeZone = timeZone;
        }

        public final List<NetworkOrder> getNetworkOrders() {
            return this.networkOrders;
        }

        public final NetworkTableSession getNetworkTableSession() {
            return this.networkTableSession;
        }

        public final List<Table> getTables() {
            return this.tables;
        }

        public final TimeZone getTimeZone() {
            return this.timeZone;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TableSessionParams)) return false;
            TableSessionParams that = (TableSessionParams) other;
            if (!Intrinsics.areEqual(this.networkTableSession, that.networkTableSession)) return false;
            if (!Intrinsics.areEqual(this.networkOrders, that.networkOrders)) return false;
            if (!Intrinsics.areEqual(this.tables, that.tables)) return false;
            return Intrinsics.areEqual(this.timeZone, that.timeZone);
        }

        @Override
        public int hashCode() {
            int result = this.networkTableSession.hashCode();
            result = result * 31 + this.networkOrders.hashCode();
            List tableList = this.tables;
            // A null tables list adds 0 to the hash, the same as a list whose hash is 0. equals
            // still tells the two apart through areEqual.
            result = result * 31 + (tableList == null ? 0 : tableList.hashCode());
            result = result * 31 + this.timeZone.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(networkTableSession=" + this.networkTableSession + ", networkOrders=" + this.networkOrders + ", tables=" + this.tables + ", timeZone=" + this.timeZone + ')';
        }

    }
}
