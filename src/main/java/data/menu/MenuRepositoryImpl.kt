/*
 * Serves menu groups, items and option-group payloads from the local data source, and fills that
 * store from the network only when it is empty or a refresh is forced. Branch and store ids for
 * the network call come from the restaurant repository.
 */
package data.menu

import app.menu.MenuRepository
import app.restaurant.RestaurantRepository
import domain.model.MenuGroup
import domain.model.MenuItem
import domain.menu.MenuOptionGroupPayload

class MenuRepositoryImpl(
    private val localMenuDataSource: LocalMenuDataSource,
    private val networkMenuDataSource: NetworkMenuDataSource,
    private val restaurantRepository: RestaurantRepository
) : MenuRepository {
    /**
     * Empties the local menu and returns nothing; it does not refetch.
     */
    override suspend fun getStore() {
        localMenuDataSource.clearMenu()
    }

    override suspend fun getTable(n: Long): MenuGroup {
        return localMenuDataSource.getMenuGroup(n)
    }

    override suspend fun getTables(): List<MenuGroup> {
        return localMenuDataSource.getMenuGroups()
    }

    override suspend fun getOrder(n: Long): MenuItem? {
        return localMenuDataSource.getMenuItem(n)
    }

    override suspend fun fetchMenu(forceRefresh: Boolean) {
        val existingMenu = localMenuDataSource.getMenuGroups()
        // Cached data wins unless forceRefresh is set: with one saved group and forceRefresh
        // false, no restaurant or network call happens.
        if (existingMenu.isNotEmpty() && !forceRefresh) {
            return
        }
        // Fetch restaurant info
        val restaurant = restaurantRepository.getRestaurantInfo()
        val branchId = restaurant.id
        val storeId = restaurantRepository.getDetail().id
        // Fetch menu
        val fetchedMenu = networkMenuDataSource.fetchMenu(branchId, storeId)
        // Save to local
        localMenuDataSource.saveMenu(fetchedMenu)
    }

    override suspend fun getReceipt(n: Long): MenuOptionGroupPayload? {
        return localMenuDataSource.getMenuOptionGroupPayload(n)
    }
}
