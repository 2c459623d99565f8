/*
 * Value for one zone_table row, built from a cursor row by the zone DAO's table loader. equals and
 * hashCode both use all six fields, so two entities read from the same row compare equal and hash
 * alike.
 */
package app.zone2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneTableEntity {

    private final long id;

    /**
     * The id of the zone this table belongs to. Tables are grouped by matching it against zone
     * ids.
     */
    private final long zoneId;

    private final String name;

    private final int minGuest;

    private final int maxGuest;

    private final int sequence;

    /**
     * All fields are fixed at construction, and there are no setters.
     */
    public ZoneTableEntity(long id, long zoneId, String name, int minGuest, int maxGuest, int sequence) {
        // Throws when name is null, so a zone_table row with a NULL name fails as soon as it is
        // turned into an entity.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.zoneId = zoneId;
        this.name = name;
        this.minGuest = minGuest;
        this.maxGuest = maxGuest;
        this.sequence = sequence;
    }

    public final long getId() {
        return id;
    }

    public final int getMaxGuest() {
        return maxGuest;
    }

    public final int getMinGuest() {
        return minGuest;
    }

    public final String getName() {
        return name;
    }

    public final int getSequence() {
        return sequence;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(object instanceof ZoneTableEntity)) {
            return false;
        }
        ZoneTableEntity z = (ZoneTableEntity) object;
        if (this.id != z.id) {
            return false;
        }
        if (this.zoneId != z.zoneId) {
            return false;
        }
        // areEqual compares with equals and tolerates null, though the constructor already rules
        // out a null name.
        if (!Intrinsics.areEqual(this.name, z.name)) {
            return false;
        }
        if (this.minGuest != z.minGuest) {
            return false;
        }
        if (this.maxGuest != z.maxGuest) {
            return false;
        }
        if (this.sequence != z.sequence) {
            return false;
        }
        return true;
    }

    public final long getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31. With id 1, zoneId 2, name "A", guests 2 and
        // 4 and sequence 0, the result is 32414654.
        int result = Long.hashCode(id);
        result = 31 * result + Long.hashCode(zoneId);
        // name.hashCode() is called directly, so a null name throws here.
        result = 31 * result + name.hashCode();
        result = 31 * result + Integer.hashCode(minGuest);
        result = 31 * result + Integer.hashCode(maxGuest);
        result = 31 * result + Integer.hashCode(sequence);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with TableEntity, not the class name, so searching logs for
        // ZoneTableEntity won't find these.
        return "TableEntity(id=" + id + ", zoneId=" + zoneId + ", name=" + name +
                ", minGuest=" + minGuest + ", maxGuest=" + maxGuest + ", sequence=" + sequence + ')';
    }
}
