/*
 * Holds one bill package row as an immutable value, with equality, hashing and text built from all
 * six fields, so two instances read from the same row compare equal.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class BillPackageEntity {
    private final long id;
    private final long subPackageId;
    private final String billId;
    private final String name;
    private final double price;
    private final int quantity;

    /**
     * Kotlin's parameter check throws when billId or name is null, so every instance has non-null
     * text fields, which hashCode relies on when it calls hashCode on them.
     */
    public BillPackageEntity(long id, long subPackageId, String billId, String name, double price, int quantity) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.subPackageId = subPackageId;
        this.billId = billId;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    public final String getBillId() {
        return this.billId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillPackageEntity)) {
            return false;
        }
        BillPackageEntity billPackageEntity = (BillPackageEntity) obj;
        if (this.id != billPackageEntity.id) {
            return false;
        }
        if (this.subPackageId != billPackageEntity.subPackageId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.billId, (Object) billPackageEntity.billId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) billPackageEntity.name)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN prices count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.price, billPackageEntity.price) != 0) {
            return false;
        }
        return this.quantity == billPackageEntity.quantity;
    }

    public final long getSubPackageId() {
        return this.subPackageId;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order; for example, an id hashing to
        // 1 and a subPackageId hashing to 2 give 1 * 31 + 2 = 33 before the next field is folded
        // in.
        return (((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.subPackageId)) * 31) + this.billId.hashCode()) * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.price)) * 31) + Integer.hashCode(this.quantity);
    }

    @Override
    public String toString() {
        return "BillPackageEntity(id=" + this.id + ", subPackageId=" + this.subPackageId + ", billId=" + this.billId + ", name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ')';
    }
}
