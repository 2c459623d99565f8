/*
 * Pairs a zone identifier with an ItemAction value, both required to be non-null, and compares the
 * two as a value.
 */
package app.bill;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneResult {
    private final String zoneUuid;
    private final ItemAction zoneCase;

    public ZoneResult(String zoneUuid, ItemAction zoneCase) {
        // The labels given to the null checks, zoneUUID and case, are the names a failure message
        // shows; they match the toString labels rather than the field names.
        Intrinsics.checkNotNullParameter(zoneUuid, "zoneUUID");
        Intrinsics.checkNotNullParameter(zoneCase, "case");
        this.zoneUuid = zoneUuid;
        this.zoneCase = zoneCase;
    }

    public final ItemAction getZoneCase() {
        return zoneCase;
    }

    public final String getZoneUuid() {
        return zoneUuid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneResult)) {
            return false;
        }
        ZoneResult other = (ZoneResult) obj;
        if (!Intrinsics.areEqual(zoneUuid, other.zoneUuid)) {
            return false;
        }
        // The zone case is compared by identity with ==, so both results must hold the very same
        // ItemAction instance.
        return zoneCase == other.zoneCase;
    }

    public int hashCode() {
        return (zoneUuid.hashCode() * 31) + zoneCase.hashCode();
    }

    public String toString() {
        return "ZoneResult(zoneUUID=" + zoneUuid + ", case=" + zoneCase + ")";
    }
}
