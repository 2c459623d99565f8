/*
 * Holds the tableId navigation argument for a search-menu screen and rebuilds it from a Bundle.
 * Each way of building it without a value gives tableId 0. Two instances are equal exactly when
 * their tableId values match, and hashCode agrees with that.
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuFragmentArgs implements NavArgs {
    private final long tableId;
    public static final SearchMenuFragmentArgs.Factory factory = new SearchMenuFragmentArgs.Factory((DefaultConstructorMarker) null);

    public SearchMenuFragmentArgs(long tableId) {
        this.tableId = tableId;
    }

    // Falls back to a tableId of 0 when bit 0 of mask is set
    public SearchMenuFragmentArgs(long tableId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : tableId);
    }

    /**
     * Sets bit 0 of the mask, so this always yields tableId 0.
     */
    public SearchMenuFragmentArgs() {
        this(0L, 1, (DefaultConstructorMarker) null);
    }

    public static final SearchMenuFragmentArgs fromBundle(Bundle bundle) {
        // Delegates to the shared Factory; a null bundle fails that method's parameter check.
        return factory.fromBundle(bundle);
    }

    public final long getTableId() {
        return this.tableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchMenuFragmentArgs)) {
            return false;
        } else {
            SearchMenuFragmentArgs args = (SearchMenuFragmentArgs)other;
            // Only tableId is compared, so args for table 5 equal any other args for table 5.
            return this.tableId == args.tableId;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only tableId, which keeps it consistent with equals.
        return Long.hashCode(this.tableId);
    }

    @Override
    public String toString() {
        return "SearchMenuFragmentArgs(tableId=" + this.tableId + ')';
    }

    public static final class Factory {
        public final SearchMenuFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read so the bundle unparcels with this app's
            // classes.
            bundle.setClassLoader(SearchMenuFragmentArgs.class.getClassLoader());
            long tableId;
            // A missing key gives 0, the same as the no-argument constructor. A present key is
            // read as a long.
            if (bundle.containsKey("tableId")) {
                tableId = bundle.getLong("tableId");
            } else {
                tableId = 0L;
            }

            return new SearchMenuFragmentArgs(tableId);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
