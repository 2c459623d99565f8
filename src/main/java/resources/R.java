package resources;

/**
 * The two R values MenuOptionFragment names: its layout, and the main nav host (the NavHostFragment
 * view of activity_main). The values are the app's R values.
 */
public final class R {
    public static final class id {
        public static final int main_nav_host = me.melderix.foodstory.staff.R.id.navHostFragment;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_menu_option = me.melderix.foodstory.staff.R.layout.fragment_menu_option;

        private layout() {
        }
    }

    private R() {
    }
}
