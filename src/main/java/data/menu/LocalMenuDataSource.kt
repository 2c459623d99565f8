/*
 * Suspend contract for the stored menu: saveMenu writes groups and clearMenu removes them. The
 * getters read all groups, or one group, item or option-group payload by id.
 */
package data.menu

import domain.menu.MenuOptionGroupPayload
import domain.model.MenuGroup
import domain.model.MenuItem

/** The menu kept on the device (Room): groups with their items, option and ingredient groups. */
interface LocalMenuDataSource {
    suspend fun clearMenu()

    suspend fun getMenuGroup(menuGroupId: Long): MenuGroup

    suspend fun getMenuGroups(): List<MenuGroup>

    suspend fun getMenuItem(menuItemId: Long): MenuItem

    suspend fun saveMenu(menuGroups: List<MenuGroup>)

    suspend fun getMenuOptionGroupPayload(optionGroupId: Long): MenuOptionGroupPayload
}
