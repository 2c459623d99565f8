/*
 * Aggregates a bill and its three child collections into one value. equality, hash and toString
 * cover all four parts in a fixed order, and each list is compared element by element in order.
 * The constructor rejects null but accepts empty lists, so a bill with no orders, packages or
 * child tables is a record holding three empty lists.
 */
package app.bill2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bill row with everything stored under it: its bill_order rows (each with options and
 * ingredients), its bill_package rows and its child_table rows, all joined on the bill id.
 */
public final class BillRecord {
    private final BillEntity bill;
    private final List<BillOrderWithDetails> orders;
    private final List<BillPackageEntity> packages;
    private final List<ChildTableEntity> childTables;

    public BillRecord(BillEntity bill, List<BillOrderWithDetails> orders,
            List<BillPackageEntity> packages, List<ChildTableEntity> childTables) {
        Intrinsics.checkNotNullParameter(bill, "bill");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(packages, "packages");
        Intrinsics.checkNotNullParameter(childTables, "childTables");
        // References are kept as passed, without copying. Mutating a list after construction
        // changes what the getters return and what hashCode computes.
        this.bill = bill;
        this.orders = orders;
        this.packages = packages;
        this.childTables = childTables;
    }

    public final BillEntity getBill() {
        return this.bill;
    }

    public final List<BillOrderWithDetails> getOrders() {
        return this.orders;
    }

    public final List<BillPackageEntity> getPackages() {
        return this.packages;
    }

    public final List<ChildTableEntity> getChildTables() {
        return this.childTables;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillRecord)) {
            return false;
        }
        BillRecord that = (BillRecord) other;
        return Intrinsics.areEqual(this.bill, that.bill)
                && Intrinsics.areEqual(this.orders, that.orders)
                && Intrinsics.areEqual(this.packages, that.packages)
                && Intrinsics.areEqual(this.childTables, that.childTables);
    }

    @Override
    public int hashCode() {
        // With part hashes a, b, c and d, the result is ((a*31+b)*31+c)*31+d in wrapping int
        // arithmetic. An empty list contributes 1, as the List hash contract requires.
        return ((this.bill.hashCode() * 31 + this.orders.hashCode()) * 31
                + this.packages.hashCode()) * 31 + this.childTables.hashCode();
    }

    @Override
    public String toString() {
        return "BillRecord(bill=" + this.bill + ", orders=" + this.orders + ", packages="
                + this.packages + ", childTables=" + this.childTables + ')';
    }
}
