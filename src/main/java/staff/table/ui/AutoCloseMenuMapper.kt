/*
 * Extracts the auto-close flag from a menu setting, null when absent.
 */
package staff.table.ui

import settings.MenuSetting

internal object AutoCloseMenuMapper : (MenuSetting?) -> Boolean? {
    override fun invoke(value: MenuSetting?): Boolean? = value?.isAutomaticallyCloseMenu
}
