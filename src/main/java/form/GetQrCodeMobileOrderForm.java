/*
 * Six values naming a table, bill, branch, host, owner version and optional table session, set
 * once through the constructor and then only read. Null is rejected for billId, host and
 * ownerVersion. tableSessionId may be null; equals handles it null-safely and hashCode counts it
 * as 0.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class GetQrCodeMobileOrderForm {

    private final long tableId;

    private final String billId;

    private final long branchId;

    private final String host;

    private final String ownerVersion;

    private final String tableSessionId;

    public GetQrCodeMobileOrderForm(long tableId, String billId, long branchId, String host, String ownerVersion, String tableSessionId) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(ownerVersion, "ownerVersion");
        this.tableId = tableId;
        this.billId = billId;
        this.branchId = branchId;
        this.host = host;
        this.ownerVersion = ownerVersion;
        this.tableSessionId = tableSessionId;
    }

    public final String getBillId() {
        return this.billId;
    }

    public final long getBranchId() {
        return this.branchId;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getOwnerVersion() {
        return this.ownerVersion;
    }

    public final long getTableId() {
        return this.tableId;
    }

    public final String getTableSessionId() {
        return this.tableSessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetQrCodeMobileOrderForm)) return false;
        GetQrCodeMobileOrderForm that = (GetQrCodeMobileOrderForm)other;
        // Long comparisons on tableId and branchId are interleaved with the string checks in
        // declaration order, and the first mismatch returns false.
        if (this.tableId != that.tableId) return false;
        if (!Intrinsics.areEqual(this.billId, that.billId)) return false;
        if (this.branchId != that.branchId) return false;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        if (!Intrinsics.areEqual(this.ownerVersion, that.ownerVersion)) return false;
        return Intrinsics.areEqual(this.tableSessionId, that.tableSessionId);
    }


    @Override
    public int hashCode() {
        int tableIdHash = Long.hashCode(this.tableId);
        // Unlike the other forms, this chain stays in long until the final cast. Multiplication
        // and addition leave the low 32 bits the same either way, so the result equals per-step
        // int arithmetic. For example, a tableIdHash of 3 and a billId hash of 10 give 3 * 31 + 10
        // = 103 before branchId is mixed in.
        long result = (long)tableIdHash * 31;
        result += (long)this.billId.hashCode();
        int branchIdHash = Long.hashCode(this.branchId);
        result = result * 31 + (long)branchIdHash;
        result = result * 31 + (long)this.host.hashCode();
        result = result * 31 + (long)this.ownerVersion.hashCode();
        return (int)result * 31 + (this.tableSessionId != null ? this.tableSessionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetQrCodeMobileOrderForm(tableId=" + this.tableId + ", billId=" + this.billId + ", branchId=" + this.branchId + ", host=" + this.host + ", ownerVersion=" + this.ownerVersion + ", tableSessionId=" + this.tableSessionId + ')';
    }
}
