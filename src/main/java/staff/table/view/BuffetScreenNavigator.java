/*
 * Declares a navigation contract: observers read screen-change events as LiveData, and callers
 * request a buffet table screen by table id and optional package id. The nested Defaults helper
 * makes the same request with packageId replaced by null when bit 4 of the mask is set.
 */
package staff.table.view;

import androidx.lifecycle.LiveData;

public abstract interface BuffetScreenNavigator {

    public abstract LiveData<BuffetScreenNavigatorImpl.Params> getScreenEvents();

    public abstract void setScreen(BuffetTableScreen openBuffetTableScreen, long tableId, Long packageId);

    final class Defaults {

        // Bit 4 of the mask means packageId was left out and defaults to null.
        public static void setScreen(BuffetScreenNavigator navigator, BuffetTableScreen openBuffetTableScreen, long tableId, Long packageId, int mask, Object marker) {
            // A non-null marker aborts with UnsupportedOperationException before any navigation
            // request is made.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setScreen");
            }
            navigator.setScreen(openBuffetTableScreen, tableId, (mask & 4) != 0 ? null : packageId);
        }
    }
}
