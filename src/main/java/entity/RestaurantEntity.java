/*
 * Value holder for a restaurant with exactly one BranchEntity, mapped from the JSON keys "id",
 * "name", "uuid" and "branch". The constructor rejects a null name, uuid or branch. Equality and
 * hashing reach into the nested branch, so two restaurants are equal only when their branches
 * match field by field.
 */
package entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantEntity {

    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("branch")
    private final BranchEntity branch;

    public RestaurantEntity(long id, String name, String uuid, BranchEntity branch) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(branch, "branch");
        this.id = id;
        this.name = name;
        this.uuid = uuid;
        this.branch = branch;
    }

    public final BranchEntity getBranch() {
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
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestaurantEntity)) return false;
        RestaurantEntity that = (RestaurantEntity)other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
        // Delegates to BranchEntity.equals, so a difference in any branch field, such as
        // isMobileOrder, makes the two restaurants unequal.
        return Intrinsics.areEqual(this.branch, that.branch);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as the branch: Long.hashCode(id) times 31 plus the
        // name's hash, then the uuid, then the whole branch hash. Changing any branch field
        // therefore changes this result too.
        long idHash = Long.hashCode(this.id);
        int result = (int)(idHash * (long)31 + (long)this.name.hashCode());
        long prime = (long)31;
        long current = (long)result;
        result = (int)(prime * current + (long)this.uuid.hashCode());
        prime = (long)31;
        current = (long)result;
        return (int)(prime * current + (long)this.branch.hashCode());
    }

    @Override
    public String toString() {
        return "RestaurantEntity(id=" + this.id + ", name=" + this.name + ", uuid=" + this.uuid + ", branch=" + this.branch + ')';
    }
}
