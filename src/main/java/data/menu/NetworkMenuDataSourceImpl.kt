/*
 * Downloads a branch's menu, checks the response flags, and maps each menu group that has an id to
 * a domain MenuGroup. Items join groups by menuGroupId, and active times arrive as a JSON string
 * decoded with Gson.
 */
package data.menu

import api.MenuApi
import app.menu3.NetworkActiveTime
import app.network3.successOrThrow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domain.model.MenuGroup
import domain.exception.EntityNotFoundException
import mapper.MenuGroupMapper
import me.melderix.foodstory.staff.core.api.toResult

class NetworkMenuDataSourceImpl(
    private val menuApi: MenuApi,
    private val gson: Gson
) : NetworkMenuDataSource {
    private class MenuGroupListToken : TypeToken<List<NetworkActiveTime>>()

    override suspend fun fetchMenu(branchId: Long, restaurantId: Long): List<MenuGroup> {
        val response = menuApi.getMenu(branchId, restaurantId).toResult().successOrThrow()
        /**
         * Any success value other than 1 is a failure carrying the server's error message.
         */
        if (response.success != 1) {
            throw EntityNotFoundException(response.errorMessage)
        }
        val branch = response.branch ?: throw EntityNotFoundException()

        return branch.menuGroups
            .filter { group -> group.id != null }
            .mapIndexed { index, group ->
                val items = branch.menuItems.values.filter { it.menuGroupId == group.id }
                val activeTimes = group.activeTime?.let {
                    gson.fromJson<List<NetworkActiveTime>?>(it, MenuGroupListToken().type)
                }
                val input = MenuGroupMapper.Input(
                    networkMenuGroup = group,
                    networkMenuItems = items,
                    networkModifierGroups = branch.menuOptionGroups.values,
                    sortOrder = index,
                    activeTimes = activeTimes?.takeIf { it.isNotEmpty() }
                )
                MenuGroupMapper.map(input)
            }
    }
}
