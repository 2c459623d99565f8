/*
 * Holds an immutable zone record with an id, a uuid, a name and a sequence, where uuid and name
 * may not be null. Equality compares all four fields, and hashCode and toString are built from the
 * same four, so equal entities hash alike.
 */
package app.zone2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final  class ZoneEntity {
    private final long id;

    @NonNull
    private final String uuid;

    @NonNull
    private final String name;

    private final int sequence;

    public ZoneEntity(final long id, @NonNull final String uuid, @NonNull final String name,
            final int sequence) {
        // A null uuid or name is rejected here with an exception from the Kotlin runtime, so the
        // getters, equals and hashCode can use them without null checks.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.sequence = sequence;
    }

    public final long getId() {
        return id;
    }

    @NonNull
    public final String getUuid() {
        return uuid;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    public final int getSequence() {
        return sequence;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoneEntity)) {
            return false;
        }
        final ZoneEntity that = (ZoneEntity) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, that.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (sequence != that.sequence) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination of the four fields, consistent with equals. For id 1
        // the seed is Long.hashCode(1) = 1, and the uuid, name and sequence hashes are then folded
        // in one after another.
        int result = Long.hashCode(id);
        return ((result * 31 + this.uuid.hashCode()) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.sequence);
    }

    @NonNull
    public String toString() {
        final long currentId = this.id;
        final String currentUuid = this.uuid;
        final String currentName = this.name;
        final int currentSequence = this.sequence;
        return "ZoneEntity(id=" + currentId + ", uuid=" + currentUuid + ", name=" + currentName + ", sequence=" + currentSequence + ")";
    }
}
