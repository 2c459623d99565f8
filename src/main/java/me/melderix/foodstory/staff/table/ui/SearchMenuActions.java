/*
 * Builds the navigation action for the menu search destination through one shared factory whose
 * private constructor blocks other instances.
 */
package me.melderix.foodstory.staff.table.ui;

import app.nav.ActionIds;

/**
 * Provides a factory for creating navigation directions.
 */
public final class SearchMenuActions {

    public static final SearchMenuActionsFactory factory = new SearchMenuActionsFactory();

    public static final class SearchMenuActionsFactory {

        private SearchMenuActionsFactory(){};

        public final r1.s_2 createAction() {
            // Each call returns a new object built from ActionIds.searchMenuAction.
            return new r1.a_2(ActionIds.searchMenuAction);
        }
    }

}
