/*
 * Immutable value that ties a restaurant's id, name and uuid to the one Branch it is built with.
 * Equality, hashing and the string form include the whole nested Branch, so a change in any branch
 * field makes two restaurants unequal.
 */
package app.branch;

import kotlin.jvm.internal.Intrinsics;

public final class Restaurant {
    private final long id;

    private final String name;

    private final String uuid;

    private final Branch branch;

    public Restaurant(long id, String name, String uuid, Branch branch) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // The branch must be non-null, unlike Branch's own buffetSetting, so hashCode can call
        // branch.hashCode without a null guard.
        Intrinsics.checkNotNullParameter(branch, "branch");
        this.id = id;
        this.name = name;
        this.uuid = uuid;
        this.branch = branch;
    }

    public final Branch getBranch() {
        return this.branch;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String uuid = this.uuid;
        Branch branch = this.branch;
        return "Restaurant(id=" + id + ", name=" + name + ", uuid=" + uuid + ", branch=" + branch + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Restaurant)) {
            return false;
        }
        if(this.id != ((Restaurant)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Restaurant)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uuid, ((Restaurant)other).uuid)) {
            return false;
        }
        // Delegates to Branch.equals, which compares every branch field.
        return Intrinsics.areEqual(this.branch, ((Restaurant)other).branch);
    }

    @Override
    public int hashCode() {
        // Uses the same 64-bit fold as Branch: the id's upper and lower 32 bits are XORed before
        // the multiplier-31 chain over name, uuid and branch.
        int idHash = (int)(this.id ^ this.id >>> 0x20);
        return ((idHash * 0x1F + this.name.hashCode()) * 0x1F + this.uuid.hashCode()) * 0x1F + this.branch.hashCode();
    }
}
