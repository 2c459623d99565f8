/*
 * Immutable value holding a list of day ids plus an optional open and close time, with equals,
 * hashCode and toString over all three fields.
 */
package domain.model;

import java.time.LocalTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveTime {

    private final LocalTime closeTime;
    private final List<Long> dayId;
    private final LocalTime openTime;

    /**
     * Only dayId is checked for null; either time may be null, and nothing here checks that open
     * comes before close.
     */
    public ActiveTime(List<Long> dayId, LocalTime openTime, LocalTime closeTime) {
        Intrinsics.checkNotNullParameter(dayId, "dayId");
        this.dayId = dayId;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    public final LocalTime getCloseTime() {
        return this.closeTime;
    }

    public final List<Long> getDayId() {
        return this.dayId;
    }

    public final LocalTime getOpenTime() {
        return this.openTime;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveTime)) {
            return false;
        }
        ActiveTime other2 = (ActiveTime) other;
        // Day ids compare as lists, so the same ids in another order make the two values unequal.
        if (!Intrinsics.areEqual(this.dayId, other2.dayId)) {
            return false;
        }
        // areEqual treats two null times as equal, and a null time against a set one as unequal.
        if (!Intrinsics.areEqual(this.openTime, other2.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, other2.closeTime)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.dayId.hashCode() * 31;
        LocalTime localTime = this.openTime;
        int closeTimeHash = 0;
        // A null time adds 0; with both times null the result is the dayId hash times 961.
        int hashCode2 = (hashCode + (localTime == null ? 0 : localTime.hashCode())) * 31;
        LocalTime localTime2 = this.closeTime;
        if (localTime2 != null) {
            closeTimeHash = localTime2.hashCode();
        }
        return hashCode2 + closeTimeHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActiveTime(dayId=" + this.dayId + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ")";
    }
}
