/*
 * Holds one ZoneEntity with its list of ZoneTableEntity values as an immutable pair whose
 * equality, hash and text form all come from those two fields.
 */
package app.zone2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final  class ZoneWithTables {
    @NonNull
    private final ZoneEntity zone;

    @NonNull
    private final List<ZoneTableEntity> tables;

    /**
     * Both arguments go through checkNotNullParameter, so a null throws before any field is set;
     * the list is stored as given, not copied.
     */
    public ZoneWithTables(@NonNull final ZoneEntity zone, @NonNull final List<ZoneTableEntity> tables) {
        Intrinsics.checkNotNullParameter(zone, "zone");
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.zone = zone;
        this.tables = tables;
    }

    @NonNull
    public final List<ZoneTableEntity> getTables() {
        return tables;
    }

    @NonNull
    public final ZoneEntity getZone() {
        return zone;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoneWithTables)) {
            return false;
        }
        final ZoneWithTables that = (ZoneWithTables) other;
        if (!Intrinsics.areEqual(this.zone, that.zone)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same tables in a
        // different order make two instances unequal.
        if (!Intrinsics.areEqual(this.tables, that.tables)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a zone hash of 2 and a tables hash of 5 this gives 2 * 31 + 5 = 67; large values
        // wrap around in int arithmetic.
        return this.zone.hashCode() * 31 + this.tables.hashCode();
    }

    @NonNull
    public String toString() {
        final ZoneEntity currentZone = this.zone;
        final List<ZoneTableEntity> currentTables = this.tables;
        return "ZoneWithTables(zone=" + currentZone + ", tables=" + currentTables + ")";
    }
}
