/*
 * Builds the NavDirections that the serve-order screen hands to its NavController. The shared
 * instance returns either a new ToTableAction, which carries the table id as a long argument, or
 * an ActionOnlyNavDirections with no arguments for the way back. Both action ids come from the
 * app's R, so the navigation graph must define both actions from the serve-order destination.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import me.melderix.foodstory.staff.R;

/**
 * Navigation actions of the serve-order screen: on to the table's menu, or back to the zones.
 */
public final class ZoneNavigationActions {

    /**
     * The one instance; the private constructor stops callers from making others, and the object
     * holds no state.
     */
    public static final ZoneNavigationActions INSTANCE = new ZoneNavigationActions();

    private ZoneNavigationActions() {
    }

    /**
     * Opens the menu of the given table.
     */
    public final NavDirections actionToTable(long tableId) {
        return new ToTableAction(tableId);
    }

    /**
     * Returns to the home screen's zones, popping the screens above it.
     */
    public final NavDirections actionToZone() {
        return new ActionOnlyNavDirections(R.id.action_serveOrderFragment_to_homeFragment);
    }

    private static final class ToTableAction implements NavDirections {
        private final long tableId;

        ToTableAction(long tableId) {
            this.tableId = tableId;
        }

        @Override
        public int getActionId() {
            return R.id.action_serveOrderFragment_to_menuFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle args = new Bundle();
            // The destination reads its argument by this key, so the key and the destination's
            // argument name must stay the same.
            args.putLong("tableId", this.tableId);
            return args;
        }

        @Override
        public boolean equals(Object other) {
            // The action id is fixed for the class, so only the id is compared: actions for tables
            // 7 and 7 are equal, but actions for 7 and 8 are not.
            return other instanceof ToTableAction && ((ToTableAction) other).tableId == this.tableId;
        }

        @Override
        public int hashCode() {
            // Hashes the same id that equals compares, so equal actions always hash alike.
            return Long.hashCode(tableId);
        }

        @Override
        public String toString() {
            return "ActionToTable(tableId=" + tableId + ")";
        }
    }
}
