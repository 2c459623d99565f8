/*
 * A non-instantiable holder copying two R.id values under other names; an id removed from the
 * resources breaks the build here.
 */
package app.res;

import me.melderix.foodstory.staff.R;

/**
 * View and destination ids named through app.res.IdRes. The values are the app's R values.
 */
public final class IdRes {
    public static final int mainNavHost = R.id.homeFragment;
    public static final int tableFragmentContainer = R.id.frame_content;

    private IdRes() {
    }
}
