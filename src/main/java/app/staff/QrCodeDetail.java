/*
 * Immutable value describing one QR code: the code, branch and restaurant ids, host, host name,
 * owner version and an optional staff key. Equality and hashing span all seven fields. staffKey is
 * the only one allowed to be null, and both equals and hashCode handle that case. A second
 * constructor substitutes an empty ownerVersion when a bit in its mask is set.
 */
package app.staff;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDetail {
    private final String staffKey;
    private final String code;
    private final long branchId;
    private final long restaurantId;
    private final String host;
    private final String hostName;
    private final String ownerVersion;

    /**
     * staffKey is the one reference parameter left unchecked, so it alone may be null. The other
     * four strings throw on null before any field is set.
     */
    public QrCodeDetail(String staffKey, String code, long branchId, long restaurantId, String host, String hostName, String ownerVersion) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        Intrinsics.checkNotNullParameter(ownerVersion, "ownerVersion");
        this.staffKey = staffKey;
        this.code = code;
        this.branchId = branchId;
        this.restaurantId = restaurantId;
        this.host = host;
        this.hostName = hostName;
        this.ownerVersion = ownerVersion;
    }

    public QrCodeDetail(String staffKey, String code, long branchId, long restaurantId, String host, String hostName, String ownerVersion, int mask, DefaultConstructorMarker marker) {
        // When bit 64 of mask is set, the passed ownerVersion is ignored and an empty string is
        // stored. For example, mask 64 with ownerVersion "x" stores "", while mask 0 keeps "x".
        // Other mask bits and marker have no effect.
        this(staffKey, code, branchId, restaurantId, host, hostName, (mask & 64) != 0 ? "" : ownerVersion);
    }

    public final long getBranchId() {
        return this.branchId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final String getOwnerVersion() {
        return this.ownerVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QrCodeDetail)) {
            return false;
        } else {
            var detail = (QrCodeDetail) other;

            // Intrinsics.areEqual treats two null staff keys as equal, so details without a staff
            // key can still match each other.
            if (!Intrinsics.areEqual(this.staffKey, detail.staffKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, detail.code)) {
                return false;
            } else if (this.branchId != detail.branchId) {
                return false;
            } else if (this.restaurantId != detail.restaurantId) {
                return false;
            } else if (!Intrinsics.areEqual(this.host, detail.host)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostName, detail.hostName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ownerVersion, detail.ownerVersion)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final long getRestaurantId() {
        return this.restaurantId;
    }

    @Override
    public int hashCode() {
        var staffKey = this.staffKey;
        int staffKeyHash;
        // A null staff key contributes 0, so hashing never throws and stays consistent with equals
        // for null keys.
        if (staffKey == null) {
            staffKeyHash = 0;
        } else {
            staffKeyHash = staffKey.hashCode();
        }

        // Uses the same 31-multiplier fold as the other value classes, over the fields in
        // declaration order. The two longs go through Long.hashCode, which combines their high and
        // low 32 bits.
        return (((((staffKeyHash * 31 + this.code.hashCode()) * 31 + Long.hashCode(this.branchId)) * 31 + Long.hashCode(this.restaurantId)) * 31 + this.host.hashCode()) * 31 + this.hostName.hashCode()) * 31 + this.ownerVersion.hashCode();
    }

    @Override
    public String toString() {
        return "QrCodeDetail(staffKey=" + this.staffKey + ", code=" + this.code + ", branchId=" + this.branchId + ", restaurantId=" + this.restaurantId + ", host=" + this.host + ", hostName=" + this.hostName + ", ownerVersion=" + this.ownerVersion + ")";
    }
}
