/*
 * Implements the navigator by wrapping each setScreen request in an immutable Params value and
 * publishing it through one MutableLiveData, which observers reach through getScreenEvents. Params
 * bundles the screen, the table id and an optional package id, and gives them value equality,
 * hashing and a readable string, so two requests with the same three values compare equal.
 */
package staff.table.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class BuffetScreenNavigatorImpl implements BuffetScreenNavigator {
    /**
     * Holds the latest screen request; it is handed out typed only as LiveData, so observers read
     * it while setScreen is what writes it.
     */
    private final MutableLiveData<BuffetScreenNavigatorImpl.Params> liveData = new MutableLiveData<>();

    public BuffetScreenNavigatorImpl() {
        super();
    }

    @Override
    public LiveData<BuffetScreenNavigatorImpl.Params> getScreenEvents() {
        return liveData;
    }

    @Override
    public void setScreen(BuffetTableScreen openBuffetTableScreen, long tableId, Long packageId) {
        // LiveData.setValue must run on the main thread and replaces the previous value, so an
        // observer that attaches later receives only the most recent Params, not every earlier
        // request.
        liveData.setValue(new BuffetScreenNavigatorImpl.Params(openBuffetTableScreen, tableId, packageId));
    }

    public static final class Params {
        private final BuffetTableScreen openBuffetTableScreen;
        private final long tableId;
        private final Long packageId;

        public Params(BuffetTableScreen openBuffetTableScreen, long tableId, Long packageId) {
            this.openBuffetTableScreen = openBuffetTableScreen;
            this.tableId = tableId;
            this.packageId = packageId;
        }

        public final BuffetTableScreen getOpenBuffetTableScreen() {
            return openBuffetTableScreen;
        }

        public final Long getPackageId() {
            return packageId;
        }

        public final long getTableId() {
            return tableId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BuffetScreenNavigatorImpl.Params)) {
                return false;
            }
            BuffetScreenNavigatorImpl.Params params = (BuffetScreenNavigatorImpl.Params) other;
            // Screens are compared by identity, not by equals.
            if (openBuffetTableScreen != params.openBuffetTableScreen) {
                return false;
            }
            if (tableId != params.tableId) {
                return false;
            }
            // areEqual treats two null package ids as equal and otherwise uses Long.equals, so
            // separately boxed Longs with the same value still match.
            if (!Intrinsics.areEqual(packageId, params.packageId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination, with the screen required to be non-null
            // here; for a screen hash h and tableId 5 this gives (h*31 + 5)*31, and the package id
            // hash is then added, or 0 when it is null.
            int result = (openBuffetTableScreen.hashCode() * 31 + Long.hashCode(tableId)) * 31;
            Long packageId = this.packageId;
            return result + (packageId == null ? 0 : packageId.hashCode());
        }

        @Override
        public String toString() {
            return "Params(openBuffetTableScreen=" + openBuffetTableScreen + ", tableId=" + tableId + ", packageId=" + packageId + ")";
        }
    }
}
