/*
 * Two navigation ids for other packages: mobileOrderFragment mirrors its namesake, while navHost
 * holds the searchMenuFragment id.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Destination ids named through res.ViewIds. The values are the app's R values.
 */
public final class ViewIds {
    public static final int mobileOrderFragment = R.id.mobileOrderFragment;
    public static final int navHost = R.id.searchMenuFragment;

    private ViewIds() {
    }
}
