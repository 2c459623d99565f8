/*
 * Builds a bill-package storage entity from a bill package paired with a bill id, through one
 * shared instance. Callers wrap both inputs in BillPackageParams, whose constructor rejects nulls,
 * and pass it to toBillRecord. That method copies the package's id, name, price and quantity next
 * to the bill id. The params class gives value equality over both fields, so two wrappers built
 * from equal inputs compare and hash the same.
 */
package app.mapper4;

import app.bill.BillPackage;
import app.bill2.BillPackageEntity;
import kotlin.jvm.internal.Intrinsics;

public final class BillFromPackageMapper {

    public BillPackageEntity toBillRecord(BillPackageParams from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var pack = from.getBillPackage();
        var billId = from.getBillId();

        // The first argument is always 0L. The package's own id goes in the second slot, and the
        // bill id comes from the params rather than from the package.
        return new BillPackageEntity(
                0L,
                pack.getId(),
                billId,
                pack.getName(),
                pack.getPrice(),
                pack.getQuantity()
        );
    }


    public static final BillFromPackageMapper INSTANCE = new BillFromPackageMapper();

    private BillFromPackageMapper() {
    }


    public final static class BillPackageParams {
        private final BillPackage billPackage;
        private final String billId;

        public BillPackageParams(
                BillPackage billPackage,
                String billId
        ) {
            Intrinsics.checkNotNullParameter(billPackage, "billPackage");
            Intrinsics.checkNotNullParameter(billId, "billId");

            this.billPackage = billPackage;
            this.billId = billId;
        }

        public final String getBillId() {
            return billId;
        }

        public final BillPackage getBillPackage() {
            return billPackage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BillPackageParams)) return false;

            BillPackageParams params = (BillPackageParams) o;

            if (!Intrinsics.areEqual(billPackage, params.billPackage))
                return false;
            if (!Intrinsics.areEqual(billId, params.billId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The hash uses the usual factor-31 combination over the same two fields that equals
            // compares, so equal params always produce equal hashes.
            int result = billPackage.hashCode();
            result = 31 * result + billId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(billPackage=" + billPackage + ", billId=" + billId + ")";
        }
    }
}
