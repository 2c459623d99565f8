/*
 * Gives the menu-option screen its single exit: a NavDirections with only an action id and no
 * arguments. NavTarget itself cannot be built, so callers use the shared Companion factory, which
 * creates a new direction object on each call.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import me.melderix.foodstory.staff.R;

/**
 * Navigation targets of the menu-option screen.
 */
public final class NavTarget {

    public static final Factory Companion = new Factory();

    private NavTarget() {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Leaves the menu-option screen and the order screens under it, back to the home screen.
         */
        public final NavDirections back() {
            return new ActionOnlyNavDirections(R.id.action_menuOptionFragment_popBackStack);
        }
    }
}
