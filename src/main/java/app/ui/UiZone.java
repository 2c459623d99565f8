/*
 * Immutable id and name pair for showing a zone, with value equality over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiZone {
    private final long id;
    private final String name;

    public UiZone(long id, String name) {
        // name must be non-null, otherwise the check throws; that is what lets hashCode call
        // name.hashCode without a guard.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UiZone)) {
                return false;
            }
            UiZone uiZone = (UiZone) obj;
            // Two zones with the same id but different names are unequal.
            if (this.id != uiZone.id || !Intrinsics.areEqual(this.name, uiZone.name)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (Long.hashCode(this.id) * 31) + this.name.hashCode();
    }

    public String toString() {
        return "UiZone(id=" + this.id + ", name=" + this.name + ')';
    }
}
