/*
 * Keeps a menu in local storage through several DAOs, using mapper objects to convert between
 * domain models and stored entities. Reads look up a record by id and throw when it is absent, or
 * fetch all menu groups and sort them. saveMenu wipes the stored tables, flattens the group → item
 * → option/ingredient tree into separate entity lists and link rows, and inserts them in a fixed
 * order. The two private helpers build the group-to-member link rows that saveMenu writes last for
 * ingredient and option groups.
 */
package data.menu

import app.mapper5.ActiveTimeEntityMapper
import app.mapper5.MenuGroupDetailMapper
import app.mapper5.MenuGroupDomainMapper
import app.mapper5.MenuGroupEntityMapper
import app.mapper5.MenuGroupInfoMapper
import app.mapper5.MenuIngredientEntityMapper
import app.mapper5.MenuIngredientGroupEntityMapper
import app.mapper5.MenuItemEntityMapper
import app.mapper5.MenuItemMapper
import app.mapper5.MenuOptionEntityMapper
import app.menu2.AbstractDao
import app.menu2.MenuGroupActiveTimeDao
import app.menu2.MenuIngredientDao
import app.menu2.MenuIngredientGroupDao
import app.menu2.MenuIngredientGroupLink
import app.menu2.MenuItemDao
import app.menu2.MenuItemOptionGroupDao
import app.menu2.MenuItemOptionGroupLink
import app.menu2.MenuOptionDao
import app.menu2.MenuOptionGroupEntity
import domain.menu.MenuIngredientGroup
import domain.menu.MenuOptionGroupPayload
import domain.exception.EntityNotFoundException
import domain.exception.OptionGroupNotFoundException
import domain.model.MenuGroup
import domain.model.MenuItem

class LocalMenuDataSourceImpl(
    private val menuGroupDao: AbstractDao,
    private val menuItemDao: MenuItemDao,
    private val menuOptionGroupDao: MenuItemOptionGroupDao,
    private val menuOptionDao: MenuOptionDao,
    private val menuIngredientGroupDao: MenuIngredientGroupDao,
    private val menuIngredientDao: MenuIngredientDao,
    private val menuGroupActiveTimeDao: MenuGroupActiveTimeDao,
) : LocalMenuDataSource {

    /**
     * Emits one link row per ingredient in each group, carrying that ingredient's sequence, and
     * writes all of them in one batch; saveMenu calls this only after both groups and ingredients
     * are inserted.
     */
    private suspend fun insertIngredientGroups(ingredientGroups: List<MenuIngredientGroup>) {
        val crossRefs = ingredientGroups.flatMap { ingredientGroup ->
            ingredientGroup.ingredients.map {
                MenuIngredientGroupLink(ingredientGroup.id, it.id, it.sequence)
            }
        }
        menuIngredientGroupDao.insertCrossRefs(crossRefs)
    }

    /**
     * Mirrors insertIngredientGroups for option groups: two groups with three and two options
     * produce five link rows, each holding its option's sequence.
     */
    private suspend fun insertOptionGroups(menuGroup: List<MenuOptionGroupPayload>) {
        val crossRefs = menuGroup.flatMap { optionGroup ->
            optionGroup.options.map {
                MenuOptionGroupEntity(optionGroup.id, it.id, it.sequence)
            }
        }
        menuOptionGroupDao.insertCrossRefs(crossRefs)
    }

    /**
     * Clears five DAOs; active-time rows are deleted only by saveMenu.
     */
    override suspend fun clearMenu() {
        menuGroupDao.deleteAll()
        menuOptionGroupDao.deleteAll()
        menuOptionDao.deleteAll()
        menuIngredientGroupDao.deleteAll()
        menuIngredientDao.deleteAll()
    }

    /**
     * A missing id surfaces as EntityNotFoundException rather than null.
     */
    override suspend fun getMenuGroup(menuGroupId: Long): MenuGroup {
        val menuGroupDetails =
            menuGroupDao.findById(menuGroupId) ?: throw EntityNotFoundException()
        return MenuGroupDetailMapper.toDomain(menuGroupDetails)
    }

    /**
     * Sorted by MenuGroupComparator, so the result runs in ascending sequence order.
     */
    override suspend fun getMenuGroups(): List<MenuGroup> {
        return menuGroupDao.getAll()
            .map { MenuGroupDetailMapper.toDomain(it) }
            .sortedWith(MenuGroupComparator())
    }

    override suspend fun getMenuItem(menuItemId: Long): MenuItem {
        val menuItemDetails =
            menuItemDao.findById(menuItemId) ?: throw EntityNotFoundException()
        return MenuItemMapper.toDomain(menuItemDetails)
    }

    // Replaces all stored menu data with the given menu groups.
    override suspend fun saveMenu(menuGroups: List<MenuGroup>) {
        // Clearing first makes saveMenu a full replacement: nothing from a previous menu survives
        // unless it is in menuGroups.
        menuGroupDao.deleteAll()
        menuOptionGroupDao.deleteAll()
        menuOptionDao.deleteAll()
        menuIngredientGroupDao.deleteAll()
        menuIngredientDao.deleteAll()
        menuGroupActiveTimeDao.deleteAll()

        val menuItems = menuGroups.flatMap { it.menuItems }
        // Option groups shared by several items are stored once; distinctBy keeps the first
        // occurrence, so items A and B both using group 7 yield one group-7 entity.
        val menuOptionGroups = menuItems
            .flatMap { it.optionGroups }
            .distinctBy { it.id }
        val menuOptions = menuOptionGroups.flatMap { it.options }.distinctBy { it.id }
        // Items without an ingredient group add nothing here, and this list is not deduplicated by
        // id, unlike ingredients below.
        val menuIngredientGroups = menuItems.mapNotNull { it.ingredientGroup }
        val menuIngredients =
            menuIngredientGroups.flatMap { it.ingredients }.distinctBy { it.id }
        // One link per item and option group, keyed by the item's menuId and carrying the group's
        // sequence within that item; not deduplicated.
        val menuItemOptionsGroups = menuItems.flatMap { menuItem ->
            menuItem.optionGroups.map {
                MenuItemOptionGroupLink(menuItem.menuId, it.id, it.sequence)
            }
        }
        val menuItemEntities = menuGroups.flatMap { menuGroup ->
            menuGroup.menuItems.map { menuItem -> MenuItemEntityMapper.toEntity(menuItem) }
        }
        // A group whose activeTimes is null contributes no rows; otherwise one entity per entry.
        val menuGroupActiveTimes = menuGroups.flatMap { menuGroup ->
            menuGroup.activeTimes?.map { day ->
                val params = ActiveTimeEntityMapper.Params(
                    menuGroup.id,
                    day
                )
                ActiveTimeEntityMapper.toEntity(params)
            } ?: emptyList()
        }

        // Parent rows go in before the link rows that point at them, and each link batch follows
        // both of its sides.
        menuGroupDao.insertAll(menuGroups.map { MenuGroupInfoMapper.toEntity(it) })
        menuGroupActiveTimeDao.insertAll(menuGroupActiveTimes)
        menuIngredientGroupDao.insertAll(menuIngredientGroups.map {
            MenuIngredientGroupEntityMapper.toEntity(it)
        })
        menuIngredientDao.insertAll(menuIngredients.map {
            MenuIngredientEntityMapper.toEntity(it)
        })
        insertIngredientGroups(menuIngredientGroups)
        menuItemDao.insertAll(menuItemEntities)
        menuOptionGroupDao.insertAll(menuOptionGroups.map {
            MenuGroupEntityMapper.toEntity(it)
        })
        menuOptionDao.insertAll(menuOptions.map { MenuOptionEntityMapper.toEntity(it) })
        menuItemDao.insertCrossRefs(menuItemOptionsGroups)
        insertOptionGroups(menuOptionGroups)
    }

    override suspend fun getMenuOptionGroupPayload(optionGroupId: Long): MenuOptionGroupPayload {
        val optionGroupDetails = menuOptionGroupDao.findById(optionGroupId)
            ?: throw OptionGroupNotFoundException(optionGroupId)
        // The mapper receives 0 as its second parameter alongside the stored details.
        return MenuGroupDomainMapper.toDomain(MenuGroupDomainMapper.MenuGroupParams(optionGroupDetails, 0))
    }
}
