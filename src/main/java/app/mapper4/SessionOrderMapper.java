/*
 * Rebuilds a domain Bill from a stored bill record together with its orders and child tables. Each
 * stored order is converted by OrderMapper and the results are sorted. Each child table
 * contributes only its id to a list. These join the bill row's scalar fields in the Bill
 * constructor, while the sorting and id extraction build new lists rather than reusing the
 * record's.
 */
package app.mapper4;

import app.bill.Bill;
import app.bill.OrderItem;
import app.bill2.BillOrderWithDetails;
import app.bill2.BillRecord;
import app.bill2.ChildTableEntity;
import java.util.ArrayList;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionOrderMapper {
    public Bill toSession(BillRecord from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var bill = from.getBill();
        var orders = from.getOrders();
        var billId = bill.getBillId();
        var tableId = bill.getTableId();
        var packageId = bill.getPackageId();
        var guestAmount = bill.getGuestAmount();
        var orderList = new ArrayList<OrderItem>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (BillOrderWithDetails order : orders) {
            orderList.add(OrderMapper.INSTANCE.toOrder(order));
        }
        // Orders of a table session are sorted by creation time, others by sequence.
        var sortedOrders = CollectionsKt.sortedWith(
                orderList,
                new Comparator<OrderItem>() {
                    @Override
                    public final int compare(OrderItem i, OrderItem t) {
                        // The sort key depends only on whether the bill has a session id, so every
                        // pair in one sort uses the same key. compareValues places null before any
                        // non-null value, so items missing the chosen key come first. Ties keep
                        // the order OrderMapper produced, because sortedWith is a stable sort.
                        Comparable comparable = bill.getTableSessionId() != null ? i.getCreatedAt() : i.getSequence();
                        return ComparisonsKt.compareValues(comparable,
                                bill.getTableSessionId() != null ? t.getCreatedAt() : t.getSequence()
                        );
                    }
                }
        );
        var openTime = bill.getOrderTime();
        var endTime = bill.getEndTime();
        var childTables = from.getChildTables();
        // Only the ids of child tables are kept, in their stored order. The list is presized from
        // the child-table count.
        ArrayList childTableIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childTables, 10));
        for (ChildTableEntity childTable : childTables) {
            childTableIdList.add(childTable.getId());
        }
        var tableName = bill.getTableName();
        var isPaid = bill.isPaid();
        var updateTime = bill.getUpdateTime();
        var isPrintInvoice = bill.isPrintInvoice();
        var tableSessionId = bill.getTableSessionId();

        // Zone id and session id follow the package id here, which is a different order from
        // BillEntity's constructor. The literal nulls and the integer constant fill the remaining
        // parameters as given.
        return new Bill(
                billId,
                tableId,
                packageId,
                bill.getZoneUUID(),
                tableSessionId,
                guestAmount,
                sortedOrders,
                openTime,
                endTime,
                childTableIdList,
                tableName,
                isPaid,
                null,
                updateTime,
                isPrintInvoice,
                null,
                32768,
                null
        );
    }

    public static final SessionOrderMapper INSTANCE = new SessionOrderMapper();

    private SessionOrderMapper() {
    }
}
