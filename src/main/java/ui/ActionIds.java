/*
 * Three view ids in the toast layout, for the title, the description text and the icon, under
 * names usable from the ui package.
 */
package ui;

import me.melderix.foodstory.staff.R;

/**
 * View ids of the custom toast layout. The values are the app's R values.
 */
public final class ActionIds {
    public static final int descriptionTextView = R.id.descriptionTextView;
    public static final int iconImageView = R.id.iconImageView;
    public static final int titleTextView = R.id.titleTextView;

    private ActionIds() {
    }
}
