/*
 * Holds the custom toast layout id; the class cannot be instantiated.
 */
package ui;

import me.melderix.foodstory.staff.R;

/**
 * Layouts named through ui.Layouts. The values are the app's R values.
 */
public final class Layouts {
    public static final int customToast = R.layout.custom_toast;

    private Layouts() {
    }
}
