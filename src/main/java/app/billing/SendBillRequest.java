/*
 * Carries a bill request's two strings as an immutable value. Both are checked for null in the
 * constructor and read through plain getters, and toString prints both fields by name.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bill request seen on MQTT: the request id and the table session it is for. The twin of
 * app.order2.SendOrderRequest. Value type: equality and hash use both fields, and neither may be
 * null.
 */
public final class SendBillRequest {

    private final String id;
    private final String tableSessionId;

    public SendBillRequest(String id, String tableSessionId) {
        // checkNotNullParameter throws on a null argument, so both fields are never null
        // afterwards. That is what lets hashCode call hashCode on them without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tableSessionId, "tableSessionId");
        this.id = id;
        this.tableSessionId = tableSessionId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTableSessionId() {
        return this.tableSessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendBillRequest)) {
            return false;
        }
        SendBillRequest request = (SendBillRequest) other;
        return Intrinsics.areEqual(this.id, request.id) && Intrinsics.areEqual(this.tableSessionId, request.tableSessionId);
    }

    @Override
    public int hashCode() {
        // Example: field hashes 1 and 2 give 1 * 31 + 2 = 33. Large hashes overflow and wrap as
        // int arithmetic allows.
        return this.id.hashCode() * 31 + this.tableSessionId.hashCode();
    }

    @Override
    public String toString() {
        return "SendBillRequest(id=" + this.id + ", tableSessionId=" + this.tableSessionId + ")";
    }
}
