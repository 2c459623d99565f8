/*
 * Converts a network bill, with its orders, child-table ids and sub-packages, into the app's Bill
 * model. Callers bundle the inputs in BillParams and pass them to the shared INSTANCE's map. map
 * reads each bill field and substitutes a fixed default for nulls. It hands each order to
 * BillOrderMapper and each sub-package to SubPackageMapper, and parses the time strings in the
 * time zone carried by the params. The mapper keeps no state between calls.
 */
package app.convert;

import app.bill.Bill;
import app.network4.BillOrder;
import app.network4.NetworkBill;
import app.network4.NetworkBillSubPackage;
import app.util.DateParser;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class BillMapper2 {
    public static final BillMapper2 INSTANCE = new BillMapper2();

    private BillMapper2() {}

    /**
     * Immutable value holder for map's inputs, with field-by-field equals, hashCode and toString;
     * bill, childTable and timeZone are required, while orders, billReaderSubPackages and zoneUUID
     * may be null.
     */
    public static final class BillParams {
        private final NetworkBill bill;
        private final List<BillOrder> orders;
        private final List<Long> childTable;
        private final List<NetworkBillSubPackage> billReaderSubPackages;
        private final TimeZone timeZone;
        private final String zoneUUID;

        public BillParams(
            NetworkBill bill,
            List<BillOrder> orders,
            List<Long> childTable,
            List<NetworkBillSubPackage> billReaderSubPackages,
            TimeZone timeZone,
            String zoneUUID
        ) {
            // Only these three are checked, and each throws on null; the other three are stored as
            // given, which is why equals and hashCode treat them as nullable.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bill, "bill");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childTable, "childTable");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            this.bill = bill;
            this.orders = orders;
            this.childTable = childTable;
            this.billReaderSubPackages = billReaderSubPackages;
            this.timeZone = timeZone;
            this.zoneUUID = zoneUUID;
        }

        public final NetworkBill getBill() {
            return this.bill;
        }

        public final List<BillOrder> getOrders() {
            return this.orders;
        }

        public final List<Long> getChildTable() {
            return this.childTable;
        }

        public final List<NetworkBillSubPackage> getBillReaderSubPackages() {
            return this.billReaderSubPackages;
        }

        public final TimeZone getTimeZone() {
            return this.timeZone;
        }

        public final String getZoneUUID() {
            return this.zoneUUID;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BillParams)) {
                return false;
            }
            BillParams params = (BillParams) other;
            // areEqual compares with equals but treats two nulls as equal, so two params with null
            // orders still match.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bill, params.bill)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orders, params.orders)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.childTable, params.childTable)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billReaderSubPackages, params.billReaderSubPackages)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeZone, params.timeZone)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.zoneUUID, params.zoneUUID);
        }

        @Override
        public int hashCode() {
            // Folds the six fields in declaration order with the 31 multiplier, using 0 for each
            // nullable field that is null; the three required fields are dereferenced directly,
            // which the constructor checks make possible.
            int result = this.bill.hashCode();
            int ordersHash = this.orders == null ? 0 : this.orders.hashCode();
            return (31 * (
                ((31 * (31 * result + ordersHash) + this.childTable.hashCode()) * 31
                    + (this.billReaderSubPackages == null ? 0 : this.billReaderSubPackages.hashCode())) * 31
                    + this.timeZone.hashCode()) + (this.zoneUUID == null ? 0 : this.zoneUUID.hashCode()));
        }

        @Override
        public String toString() {
            return "Params(bill=" + this.bill + ", orders=" + this.orders + ", childTable=" + this.childTable + ", billReaderSubPackages=" + this.billReaderSubPackages + ", timeZone=" + this.timeZone + ", zoneUUID=" + this.zoneUUID + ")";
        }
    }

    /**
     * Builds the Bill, giving missing scalars fixed defaults: billId "", tableId -1, guest count
     * 1, table name "", and paid and print-invoice both false.
     */
    public Bill map(BillParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        NetworkBill bill = from.getBill();
        List<BillOrder> orders = from.getOrders();
        List<Long> childTable = from.getChildTable();
        List<NetworkBillSubPackage> billReaderSubPackages = from.getBillReaderSubPackages();
        String billId = bill.getBillId();
        if (billId == null) {
            billId = "";
        }
        Long tableId = bill.getTableId();
        // Unboxing a null Long would throw, so a null table id becomes -1L instead.
        long tableIdValue = tableId != null ? tableId.longValue() : -1L;
        // packageId is not defaulted and reaches Bill as it is, possibly null.
        Long packageId = bill.getPackageId();
        Integer guestAmount = bill.getGuestAmount();
        int guestAmountValue = guestAmount != null ? guestAmount.intValue() : 1;

        List billOrders;
        if (orders != null) {
            // collectionSizeOrDefault presizes the list to orders.size(), or to 10 when the
            // iterable is not a Collection.
            ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orders, 10));
            for (BillOrder it : orders) {
                // Each order is paired with the bill's id, re-read and defaulted to "" exactly as
                // billId above, so every mapped order carries the same id as the Bill.
                String billId1 = bill.getBillId();
                if (billId1 == null) {
                    billId1 = "";
                }
                BillOrderMapper.BillOrderParams params = new BillOrderMapper.BillOrderParams(it, billId1);
                destination.add(BillOrderMapper.INSTANCE.toBillOrder(params));
            }
            billOrders = destination;
        } else {
            // A null order list yields an empty list rather than null.
            billOrders = kotlin.collections.CollectionsKt.emptyList();
        }

        String startTime = bill.getStartTime();
        // When startTime is null or parseDateTime returns null, the start date falls back to the
        // current instant.
        Date startDate = startTime != null ? DateParser.INSTANCE.parseDateTime(startTime, from.getTimeZone()) : null;
        if (startDate == null) {
            startDate = new Date();
        }

        String endTime = bill.getEndTime();
        // Unlike the start and update times, endDate has no fallback and stays null when the
        // string is missing or does not parse.
        Date endDate = endTime != null ? DateParser.INSTANCE.parseDateTime(endTime, from.getTimeZone()) : null;
        String tableName = bill.getTableName();
        String tableNameValue = tableName == null ? "" : tableName;
        Boolean paid = bill.isPaid();
        boolean isPaid = paid != null ? paid.booleanValue() : false;

        // destination stays null when billReaderSubPackages is null, so Bill then gets null
        // sub-packages, not an empty list as orders do.
        ArrayList destination = null;
        if (billReaderSubPackages != null) {
            ArrayList internalDestination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(billReaderSubPackages, 10));
            for (NetworkBillSubPackage it : billReaderSubPackages) {
                internalDestination.add(SubPackageMapper.INSTANCE.toPackage(it));
            }
            destination = internalDestination;
        }

        String updateTime = bill.getUpdateTime();
        // Same fallback as the start time: a null or unparsed update time becomes the current
        // instant.
        Date updateTimeDate = updateTime != null ? DateParser.INSTANCE.parseDateTime(updateTime, from.getTimeZone()) : null;
        if (updateTimeDate == null) {
            updateTimeDate = new Date();
        }

        Boolean printInvoice = bill.isPrintInvoice();
        boolean isPrintInvoice = printInvoice != null ? printInvoice.booleanValue() : false;
        String zoneUUID = from.getZoneUUID();

        // Arguments are positional: zoneUUID and childTable pass through unchanged, and the null
        // slots and the constant 32784 are fixed values in every call.
        return new Bill(
            billId,
            tableIdValue,
            packageId,
            zoneUUID,
            null,
            guestAmountValue,
            billOrders,
            startDate,
            endDate,
            childTable,
            tableNameValue,
            isPaid,
            destination,
            updateTimeDate,
            isPrintInvoice,
            null,
            32784,
            null
        );
    }
}
