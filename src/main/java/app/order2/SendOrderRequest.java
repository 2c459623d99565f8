/*
 * Immutable pair of a required order id and a required table session id; equality, hash code and
 * text form are all built from both values.
 */
package app.order2;

import kotlin.jvm.internal.Intrinsics;

public final class SendOrderRequest {

    private final String orderId;
    private final String tableSessionId;

    public SendOrderRequest(String id, String tableSessionId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tableSessionId, "tableSessionId");
        this.orderId = id;
        this.tableSessionId = tableSessionId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SendOrderRequest)) {
                return false;
            } else {
                SendOrderRequest request = (SendOrderRequest)other;
                // Order ids are compared first, and a mismatch returns at once; both fields are
                // non-null by construction.
                if (!Intrinsics.areEqual(this.orderId, request.orderId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.tableSessionId, request.tableSessionId);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields count: for example, hashes 1 and 2 give 1*31+2 = 33, and requests that are
        // equal by equals always share a hash.
        return this.orderId.hashCode() * 31 + this.tableSessionId.hashCode();
    }

    @Override
    public String toString() {
        return "SendOrderRequest(id=" + this.orderId + ", tableSessionId=" + this.tableSessionId + ")";
    }
}
