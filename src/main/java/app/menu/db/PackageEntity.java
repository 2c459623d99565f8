/*
 * Immutable value for one package row (id, name, description), with equality and hashing over all
 * three fields.
 */
package app.menu.db;

import kotlin.jvm.internal.Intrinsics;

public final class PackageEntity {

    private final long id;

    private final String packageName;

    private final String description;

    /**
     * Both strings must be non-null; a null makes the Intrinsics check throw before any field is
     * set.
     */
    public PackageEntity(final long id, String packageName, final String description) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.packageName = packageName;
        this.description = description;
    }


    public final String getDescription() {
        return description;
    }


    public final long getId() {
        return id;
    }


    public final String getPackageName() {
        return packageName;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageEntity)) {
            return false;
        } else {
            PackageEntity that = (PackageEntity) other;
            // The empty branches fall through to the final return false, so only the description
            // comparison can yield true.
            if (id != that.id) {
            } else if (!Intrinsics.areEqual(packageName, that.packageName)) {
            } else {
                return Intrinsics.areEqual(description, that.description);
            }
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Hashes the fields that equals compares, e.g. id 1 gives (1 * 31 + name hash) * 31 +
        // description hash; int overflow just wraps.
        int result = (Long.hashCode(id) * 31 + packageName.hashCode()) * 31 + description.hashCode();

        return result;
    }

    @Override
    public String toString() {
        String result;


        result = "PackageEntity(id=" + id + ", packageName=" + packageName + ", description=" + description + ")";


        return result;
    }


}
