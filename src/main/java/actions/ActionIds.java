/*
 * Constant holder for the PIN screen's navigation to home; its private constructor blocks
 * instantiation.
 */
package actions;

import me.melderix.foodstory.staff.R;

/**
 * Navigation action ids of the PIN screen. The values are the app's R values.
 */
public final class ActionIds {
    public static final int TO_HOME = R.id.action_pinCodeFragment_to_homeFragment;

    private ActionIds() {
    }
}
