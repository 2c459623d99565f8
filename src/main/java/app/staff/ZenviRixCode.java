/*
 * Immutable value for one code entry: a used flag, the code string and the staff key it belongs
 * to. Staff keeps a list of these, so these equals and hashCode decide how two Staff lists
 * compare.
 */
package app.staff;

import kotlin.jvm.internal.Intrinsics;

public final class ZenviRixCode {
    private final boolean usedFlag;
    private final String code;
    private final String staffKey;

    public ZenviRixCode(boolean usedFlag, String code, String staffKey) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Both strings are required; a null code or staff key throws before any field is set.
        Intrinsics.checkNotNullParameter(staffKey, "staffKey");
        this.usedFlag = usedFlag;
        this.code = code;
        this.staffKey = staffKey;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getStaffKey() {
        return this.staffKey;
    }

    public final boolean isUsed() {
        return this.usedFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZenviRixCode)) {
            return false;
        } else {
            var qrCode = (ZenviRixCode) other;

            if (this.usedFlag != qrCode.usedFlag) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, qrCode.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.staffKey, qrCode.staffKey)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag enters at the front of the fold, so a used entry hashes exactly 31*31 = 961
        // higher than an unused one with the same code and staff key.
        int flagHash = this.usedFlag ? 1 : 0;

        return (flagHash * 31 + this.code.hashCode()) * 31 + this.staffKey.hashCode();
    }

    @Override
    public String toString() {
        return "ZenviRixCode(usedFlag=" + this.usedFlag + ", code=" + this.code + ", staffKey=" + this.staffKey + ")";
    }
}
