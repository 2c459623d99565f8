/*
 * A static wrapper that forwards every argument, mask and marker included, unchanged to
 * BuffetScreenNavigator.Defaults.setScreen, which fills the defaults; nothing is stored and
 * neither class can be instantiated.
 */
package staff.table.view;

/**
 * The open-buffet screens' navigation call with Kotlin default arguments, as the screens name it.
 */
public final class OpenBuffetTableDelegate {
    private OpenBuffetTableDelegate() {
    }

    public static final class TableNavigator {
        private TableNavigator() {
        }

        /** Bit 4 of mask leaves packageId out (null); see BuffetScreenNavigator.Defaults. */
        public static void navigate(BuffetScreenNavigator navigator, BuffetTableScreen screen, long tableId, Long packageId, int mask, Object marker) {
            BuffetScreenNavigator.Defaults.setScreen(navigator, screen, tableId, packageId, mask, marker);
        }
    }
}
