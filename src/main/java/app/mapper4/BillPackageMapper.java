/*
 * Converts a stored bill-package entity back into a BillPackage, using the sub-package id as the
 * package id. The target constructor takes quantity before price, the reverse of the entity's
 * order.
 */
package app.mapper4;

import app.bill.BillPackage;
import app.bill2.BillPackageEntity;
import kotlin.jvm.internal.Intrinsics;

public final class BillPackageMapper {

    public BillPackage toBillPackage(
            BillPackageEntity from
    ) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new BillPackage(
                from.getSubPackageId(),
                from.getName(),
                from.getQuantity(),
                from.getPrice()
        );
    }


    public static final BillPackageMapper INSTANCE = new BillPackageMapper();

    private BillPackageMapper() {
    }
}
