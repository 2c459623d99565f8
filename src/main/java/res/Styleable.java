/*
 * Holds the NumPadView attribute array and the index of its showDotKey attribute within that
 * array, the pair an obtainStyledAttributes read needs.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Styleable attributes of the app's views. The values are the app's R values.
 */
public final class Styleable {
    public static final int[] NumPadView = R.styleable.NumPadView;
    public static final int NumPadView_showDotKey = R.styleable.NumPadView_showDotKey;

    private Styleable() {
    }
}
