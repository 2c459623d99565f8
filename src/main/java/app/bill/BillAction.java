/*
 * Models two kinds of change to a bill under a zone: Change carries the whole new Bill for a bill
 * id, and Remove carries only the zone and bill ids. The base class has a private no-argument
 * constructor and a public marker-taking one, which both nested variants call with null. Callers
 * can therefore hold either variant as a BillAction and branch on its concrete type. Both variants
 * are immutable values whose equals and hashCode cover every field.
 */
package app.bill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BillAction {
    private BillAction() {
    }

    /**
     * Subclasses pass null here; the marker parameter only makes this signature different from the
     * private constructor.
     */
    public BillAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Change extends BillAction {
        private final String zoneUUID;
        private final String billId;
        /**
         * zoneUUID, billId and bill are stored separately, and the constructor does not compare
         * billId with bill.getBillId().
         */
        private final Bill bill;

        public Change(String zoneUUID, String billId, Bill bill) {
            super(null);
            Intrinsics.checkNotNullParameter(zoneUUID, "zoneUUID");
            Intrinsics.checkNotNullParameter(billId, "billId");
            Intrinsics.checkNotNullParameter(bill, "bill");
            this.zoneUUID = zoneUUID;
            this.billId = billId;
            this.bill = bill;
        }

        @NotNull
        public final Bill getBill() {
            return this.bill;
        }

        @NotNull
        public final String getBillId() {
            return this.billId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Two Change values are equal only when the zone, the bill id and the entire Bill are
            // equal. A Bill that is sent again with any one field changed therefore makes a
            // different action.
            if (!(other instanceof Change) || !Intrinsics.areEqual(this.zoneUUID, ((Change) other).zoneUUID) || !Intrinsics.areEqual(this.billId, ((Change) other).billId) || !Intrinsics.areEqual(this.bill, ((Change) other).bill)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is built from zoneUUID, billId and bill in that order, matching equals; it
            // depends on Bill.hashCode, which covers all of the bill's fields.
            int result = this.zoneUUID.hashCode();
            result = result * 31 + this.billId.hashCode();
            result = result * 31 + this.bill.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return "Change(zoneUUID=" + this.zoneUUID + ", billId=" + this.billId + ", bill=" + this.bill + ")";
        }
    }

    public static final class Remove extends BillAction {
        private final String zoneUUID;
        private final String billId;

        /**
         * Throws before storing anything if either id is null; an empty string is accepted.
         */
        public Remove(String zoneUUID, String billId) {
            super(null);
            Intrinsics.checkNotNullParameter(zoneUUID, "zoneUUID");
            Intrinsics.checkNotNullParameter(billId, "billId");
            this.zoneUUID = zoneUUID;
            this.billId = billId;
        }

        @NotNull
        public final String getBillId() {
            return this.billId;
        }

        @NotNull
        public final String getZoneUUID() {
            return this.zoneUUID;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Remove) || !Intrinsics.areEqual(this.zoneUUID, ((Remove) other).zoneUUID) || !Intrinsics.areEqual(this.billId, ((Remove) other).billId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds zoneUUID then billId with multiplier 31, so swapping the two strings generally
            // changes the hash.
            int result = this.zoneUUID.hashCode();
            result = result * 31 + this.billId.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return "Remove(zoneUUID=" + this.zoneUUID + ", billId=" + this.billId + ")";
        }
    }
}
