/*
 * Builds the NavDirections for leaving the home screen to a table's menu and for the settings
 * screen's single action. The table action is a private value class that carries tableId and is
 * compared by it. The settings action is an ActionOnlyNavDirections with no arguments, and callers
 * reach both through the shared Companion factory.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import me.melderix.foodstory.staff.R;

/**
 * Navigation actions leaving the home screen's table area: open a table's menu, and the settings
 * screen's selection button.
 */
public final class TableDirections {

    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Opens the menu of the given table.
         */
        public final NavDirections actionOpenTable(long tableId) {
            return new OpenTableAction(tableId);
        }

        /**
         * The settings screen's open-selection action.
         */
        public final NavDirections create() {
            return new ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutAppFragment);
        }
    }

    /**
     * Carries the table id under the key "tableId", the menu screen's argument name.
     */
    private static final class OpenTableAction implements NavDirections {
        private final long tableId;

        OpenTableAction(long tableId) {
            this.tableId = tableId;
        }

        @Override
        public int getActionId() {
            // The id is a fixed resource, so it is neither stored nor compared per instance.
            return R.id.action_homeFragment_to_menuFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle args = new Bundle();
            args.putLong("tableId", this.tableId);
            return args;
        }

        @Override
        public boolean equals(Object other) {
            // instanceof also rejects null, so equals(null) is false, and two actions for the same
            // table compare equal.
            return other instanceof OpenTableAction && ((OpenTableAction) other).tableId == this.tableId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode gives equal hashes for equal ids, which keeps hashCode consistent with
            // equals.
            return Long.hashCode(tableId);
        }

        @Override
        public String toString() {
            return "ActionOpenTable(tableId=" + tableId + ")";
        }
    }
}
