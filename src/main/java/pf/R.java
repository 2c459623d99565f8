package pf;

/**
 * Drawables of the verification-code indicators. The values are the app's R values.
 */
public final class R {
    public static final int digit_active = me.melderix.foodstory.staff.R.drawable.digit_active;
    public static final int digit_cleared = me.melderix.foodstory.staff.R.drawable.digit_cleared;
    public static final int digit_inactive = me.melderix.foodstory.staff.R.drawable.digit_inactive;

    private R() {
    }
}
