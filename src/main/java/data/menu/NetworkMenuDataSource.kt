/*
 * One suspend fetch that returns the menu groups for a branch id and a restaurant id.
 */
package data.menu

import domain.model.MenuGroup

/** The branch's menu from the owner API. */
interface NetworkMenuDataSource {
    suspend fun fetchMenu(branchId: Long, restaurantId: Long): List<MenuGroup>
}
