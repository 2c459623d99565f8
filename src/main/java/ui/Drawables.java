/*
 * Holds the toast background drawable id; the private constructor prevents instances.
 */
package ui;

import me.melderix.foodstory.staff.R;

/**
 * Drawables named through ui.Drawables. The values are the app's R values.
 */
public final class Drawables {
    public static final int toastBackground = R.drawable.toast_background;

    private Drawables() {
    }
}
