/*
 * Extracts the menu name type, defaulting to FIRST_NAME when the setting or its type is null.
 */
package staff.table.ui

import settings.MenuSetting
import settings.MenuSetting.MenuNameType

internal object MenuNameMapper : (MenuSetting?) -> MenuNameType {
    override fun invoke(value: MenuSetting?): MenuNameType {
        return value?.menuNameType ?: MenuNameType.FIRST_NAME
    }
}
