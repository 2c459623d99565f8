/*
 * Immutable value naming an order to move by id, with a quantity and a sequence number; it is
 * compared and hashed over all three fields.
 */
package app.bill;

import kotlin.jvm.internal.Intrinsics;

public final class TransferOrder {
    /**
     * Has no getter, yet still takes part in equals, hashCode and toString, so two transfers with
     * equal quantity and sequence but different order ids are unequal.
     */
    private final String orderId;
    private final int quantity;
    private final int sequence;
    /**
     * Quantity and sequence are stored as given; no range check rejects zero or negative values.
     */
    public TransferOrder(String orderId, int quantity, int sequence) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.quantity = quantity;
        this.sequence = sequence;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final int getSequence() {
        return sequence;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferOrder)) {
            return false;
        }
        TransferOrder other = (TransferOrder) obj;
        if (!Intrinsics.areEqual(orderId, other.orderId)) {
            return false;
        }
        if (quantity != other.quantity) {
            return false;
        }
        return sequence == other.sequence;
    }

    public int hashCode() {
        return (((orderId.hashCode() * 31) + Integer.hashCode(quantity)) * 31) + Integer.hashCode(sequence);
    }

    public String toString() {
        return "TransferOrder(orderId=" + orderId + ", quantity=" + quantity + ", sequence=" + sequence + ")";
    }
}
