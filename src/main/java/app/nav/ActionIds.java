/*
 * Re-exposes three navigation action ids from the staff app's R class as constants; the private
 * constructor keeps the class from being instantiated.
 */
package app.nav;

import me.melderix.foodstory.staff.R;

/**
 * Navigation action ids of the menu screen. The values are the app's R values.
 */
public final class ActionIds {
    public static final int actionMenuToMenuOption = R.id.action_menuFragment_to_menuOptionFragment;
    public static final int actionMenuToSearchMenu = R.id.action_menuFragment_to_searchMenuFragment;
    public static final int actionMenuToSendOrder = R.id.action_menuFragment_to_sendOrderFragment;

    private ActionIds() {
    }
}
