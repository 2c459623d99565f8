/*
 * Models the actions taken on a bill as five immutable value classes nested in one abstract base.
 * BillRequest, MergeBill and OpenBill each wrap a single Bill. CloseBill carries a bill id with a
 * numeric table id, and PaidBill carries a table session id. Every variant rejects a null
 * reference argument in its constructor and defines equals, hashCode and toString over all of its
 * fields, so two actions built from equal data compare equal and can be used as map keys or
 * deduplicated. Callers tell the variants apart by their runtime class.
 */
package app.bill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillAction2 {
    /**
     * Reached through the marker constructor below; every nested variant calls super(null), which
     * ends here and does no other work.
     */
    private BillAction2() {
    }
    public BillAction2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Wraps one Bill; equality and hashing delegate wholly to that Bill, so two requests for equal
     * bills are interchangeable.
     */
    public static final class BillRequest extends BillAction2 {
        private final Bill bill;
        public BillRequest(Bill bill) {
            super(null);
            // Rejects a null bill before it is stored, so hashCode can call bill.hashCode()
            // without a null guard.
            Intrinsics.checkNotNullParameter(bill, "bill");
            this.bill = bill;
        }

        public final Bill getBill() {
            return bill;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BillRequest)) {
                return false;
            }
            BillRequest other = (BillRequest) obj;
            if (!Intrinsics.areEqual(bill, other.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return bill.hashCode();
        }

        public String toString() {
            return "BillRequest(bill=" + bill + ")";
        }
    }

    /**
     * Identifies the bill to close by its string id together with its table id; both must match
     * for two CloseBill values to be equal.
     */
    public static final class CloseBill extends BillAction2 {
        private final String billId;
        private final long tableId;
        public CloseBill(String billId, long tableId) {
            super(null);
            Intrinsics.checkNotNullParameter(billId, "billId");
            this.billId = billId;
            this.tableId = tableId;
        }

        public final String getBillId() {
            return billId;
        }

        public final long getTableId() {
            return tableId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloseBill)) {
                return false;
            }
            CloseBill other = (CloseBill) obj;
            if (!Intrinsics.areEqual(billId, other.billId)) {
                return false;
            }
            return tableId == other.tableId;
        }

        public int hashCode() {
            // Uses the usual 31-multiplier combination. Long.hashCode folds the high and low 32
            // bits, so tableId 5 adds 5 and the result is billId.hashCode() * 31 + 5.
            return (billId.hashCode() * 31) + Long.hashCode(tableId);
        }

        public String toString() {
            // Prints under the label Close rather than the class name, which is the text to search
            // for in logs.
            return "Close(billId=" + billId + ", tableId=" + tableId + ")";
        }
    }

    /**
     * Has the same shape as BillRequest but is a distinct class, so a MergeBill and a BillRequest
     * holding the same Bill are never equal: the instanceof check fails.
     */
    public static final class MergeBill extends BillAction2 {
        private final Bill bill;
        public MergeBill(Bill bill) {
            super(null);
            Intrinsics.checkNotNullParameter(bill, "bill");
            this.bill = bill;
        }

        public final Bill getBill() {
            return bill;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MergeBill)) {
                return false;
            }
            MergeBill other = (MergeBill) obj;
            if (!Intrinsics.areEqual(bill, other.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return bill.hashCode();
        }

        public String toString() {
            return "Merge(bill=" + bill + ")";
        }
    }

    /**
     * Has the same single-Bill shape as MergeBill; its toString prints under the label Open.
     */
    public static final class OpenBill extends BillAction2 {
        private final Bill bill;
        public OpenBill(Bill bill) {
            super(null);
            Intrinsics.checkNotNullParameter(bill, "bill");
            this.bill = bill;
        }

        public final Bill getBill() {
            return bill;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenBill)) {
                return false;
            }
            OpenBill other = (OpenBill) obj;
            if (!Intrinsics.areEqual(bill, other.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return bill.hashCode();
        }

        public String toString() {
            return "Open(bill=" + bill + ")";
        }
    }

    /**
     * Refers to the table session rather than a bill id; equality and hashing use that string
     * alone.
     */
    public static final class PaidBill extends BillAction2 {
        private final String tableSessionId;
        public PaidBill(String tableSessionId) {
            super(null);
            Intrinsics.checkNotNullParameter(tableSessionId, "tableSessionId");
            this.tableSessionId = tableSessionId;
        }

        public final String getTableSessionId() {
            return tableSessionId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaidBill)) {
                return false;
            }
            PaidBill other = (PaidBill) obj;
            if (!Intrinsics.areEqual(tableSessionId, other.tableSessionId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return tableSessionId.hashCode();
        }

        public String toString() {
            return "Paid(tableSessionId=" + tableSessionId + ")";
        }
    }
}
