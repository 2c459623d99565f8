/*
 * Pairs a bill id with an optional BillEvent, an ItemAction case, a branch id and an optional
 * host, as an immutable value. Only billId and eventCase are checked for null. billEvent and host
 * may be null, and equals and hashCode treat null as a value of its own.
 */
package app.bill;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillEventResult {
    private final String billId;
    private final BillEvent billEvent;
    private final ItemAction eventCase;
    private final long branchId;
    private final String host;

    public BillEventResult(String billId, BillEvent billEvent, ItemAction eventCase, long branchId, String host) {
        Intrinsics.checkNotNullParameter(billId, "billId");
        // The null check reports this parameter under the name "case", the same label toString
        // uses.
        Intrinsics.checkNotNullParameter(eventCase, "case");
        this.billId = billId;
        this.billEvent = billEvent;
        this.eventCase = eventCase;
        this.branchId = branchId;
        this.host = host;
    }

    @NotNull
    public final String getBillId() {
        return this.billId;
    }

    public final long getBranchId() {
        return this.branchId;
    }

    @NotNull
    public final ItemAction getEventCase() {
        return this.eventCase;
    }

    @Nullable
    public final String getHost() {
        return this.host;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // eventCase is compared by reference and branchId numerically, while billEvent and host
        // use null-safe equality.
        if (!(other instanceof BillEventResult) || !Intrinsics.areEqual(this.billId, ((BillEventResult) other).billId) || !Intrinsics.areEqual(this.billEvent, ((BillEventResult) other).billEvent) || this.eventCase != ((BillEventResult) other).eventCase || this.branchId != ((BillEventResult) other).branchId || !Intrinsics.areEqual(this.host, ((BillEventResult) other).host)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.billId.hashCode();
        // billEvent and host contribute 0 when null, so results that differ only by one of them
        // being null still hash apart if the other value's hash is nonzero.
        result = result * 31 + (this.billEvent == null ? 0 : this.billEvent.hashCode());
        result = result * 31 + this.eventCase.hashCode();
        result = result * 31 + Long.hashCode(this.branchId);
        result = result * 31 + (this.host == null ? 0 : this.host.hashCode());
        return result;
    }

    @NotNull
    public String toString() {
        return "BillEventResult(billId=" + this.billId + ", billEvent=" + this.billEvent + ", case=" + this.eventCase + ", branchId=" + this.branchId + ", host=" + this.host + ")";
    }
}
