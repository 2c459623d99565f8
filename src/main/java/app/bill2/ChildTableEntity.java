/*
 * Holds one child table row as an immutable value whose equality and hash cover both id and
 * billId.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class ChildTableEntity {
    private final long id;
    private final String billId;

    /**
     * The Kotlin null check throws on a null billId, which keeps the billId.hashCode() call in
     * hashCode from failing.
     */
    public ChildTableEntity(long id, String billId) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        this.id = id;
        this.billId = billId;
    }

    public final String getBillId() {
        return this.billId;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildTableEntity)) {
            return false;
        }
        ChildTableEntity childTableEntity = (ChildTableEntity) obj;
        if (this.id != childTableEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.billId, (Object) childTableEntity.billId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 2 and a billId hashing to h, the result is Long.hashCode(2) * 31 + h, that is 62
        // + h.
        return (Long.hashCode(this.id) * 31) + this.billId.hashCode();
    }

    @Override
    public String toString() {
        return "ChildTableEntity(id=" + this.id + ", billId=" + this.billId + ')';
    }
}
