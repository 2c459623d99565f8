/*
 * Immutable pairing of a flag with a list of ZenviRixCode entries. Equality and hashing combine
 * the flag with the list's own equals and hashCode, which compare element by element.
 */
package app.staff;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Staff {
    private final boolean staffFlag;
    private final List<ZenviRixCode> qrCodes;

    public Staff(boolean staffFlag, List<ZenviRixCode> qrCodes) {
        Intrinsics.checkNotNullParameter(qrCodes, "qrCodes");
        this.staffFlag = staffFlag;
        // The list is stored as given, not copied. Later changes made through the caller's
        // reference therefore show up in getQrCodes, equals and hashCode.
        this.qrCodes = qrCodes;
    }

    public final List<ZenviRixCode> getQrCodes() {
        return this.qrCodes;
    }

    public final boolean isStaffFlag() {
        return this.staffFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Staff)) {
            return false;
        } else {
            var staff = (Staff) other;

            if (this.staffFlag != staff.staffFlag) {
                return false;
            } else if (!Intrinsics.areEqual(this.qrCodes, staff.qrCodes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // false hashes as 0 and true as 1. For example, true with an empty list gives 1*31 + 1 =
        // 32, since an empty List hashes to 1.
        int flagHash = this.staffFlag ? 1 : 0;

        return flagHash * 31 + this.qrCodes.hashCode();
    }

    @Override
    public String toString() {
        return "Staff(staffFlag=" + this.staffFlag + ", qrCodes=" + this.qrCodes + ")";
    }
}
