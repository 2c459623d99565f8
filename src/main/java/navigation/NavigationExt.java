/*
 * A static helper that wraps Navigation.findNavController so callers get null instead of an
 * exception, which means they must check for null before navigating.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Finds the NavController of the activity's navigation host view.
 */
public final class NavigationExt {

    private NavigationExt() {
    }

    /**
     * Returns the NavController of the host view with the given id in the fragment's activity,
     * or null when the fragment has no activity or the view holds no NavController.
     */
    public static NavController findNavController(Fragment fragment, int navHostId) {
        try {
            // Both exceptions become null: requireActivity throws when there is no activity, and
            // the lookup throws when the id has no view or the view has no NavController.
            return Navigation.findNavController(fragment.requireActivity(), navHostId);
        } catch (IllegalStateException | IllegalArgumentException e) {
            return null;
        }
    }
}
