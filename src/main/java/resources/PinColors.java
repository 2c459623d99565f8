/*
 * Two colour resource ids, ACTIVE and INACTIVE, one for each state of a PIN dot; no instances can
 * be made.
 */
package resources;

import me.melderix.foodstory.staff.R;

/**
 * Colours of the PIN dots. The values are the app's R values.
 */
public final class PinColors {
    public static final int ACTIVE = R.color.pin_active;
    public static final int INACTIVE = R.color.pin_inactive;

    private PinColors() {
    }
}
