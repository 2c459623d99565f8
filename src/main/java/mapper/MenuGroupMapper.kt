/*
 * Turns one owner-API menu group, its items and the option groups they may link to into a
 * MenuGroup. map indexes the template sequences and the option groups. toMenuItem then resolves
 * each item's links against that index and splits them by type into sorted option groups and a
 * single ingredient group.
 */
package mapper

import app.menu.type.MenuItemType
import app.menu.type.NetworkMenuOptionGroup
import app.menu3.NetworkActiveTime
import app.menu3.NetworkMenuGroup
import app.menu3.NetworkMenuItem
import domain.menu.MenuIngredient
import domain.menu.MenuIngredientGroup
import domain.menu.MenuOptionGroupPayload
import domain.menu.MenuOptionPayload
import domain.model.ActiveTime
import domain.model.MenuGroup
import domain.model.MenuItem
import java.time.LocalTime

/**
 * A menu group of the owner API as the app's MenuGroup: its items in template order, each with its
 * option groups (type OPTION, in the item's order) and its ingredient group (the first of type
 * INGREDIENT). Missing numbers become 0, missing texts "", flags are set only by 1.
 */
object MenuGroupMapper {

    data class Input(
        val networkMenuGroup: NetworkMenuGroup,
        val networkMenuItems: List<NetworkMenuItem>,
        val networkModifierGroups: Collection<NetworkMenuOptionGroup>,
        val sortOrder: Int,
        val activeTimes: List<NetworkActiveTime>?,
    )

    fun map(input: Input): MenuGroup {
        val group = input.networkMenuGroup
        val groupId = group.id ?: 0L
        /**
         * Gives the sequence by menu id, or 0 when a template has none. If a menu id repeats, the
         * last template wins.
         */
        val sequences = group.templates.orEmpty().associate { it.menuId to (it.sequence ?: 0) }
        /**
         * Indexed by id; if an id repeats, the last group is kept.
         */
        val modifierGroups = input.networkModifierGroups.associateBy { it.id }
        /**
         * An item with no template takes its list index. For example, A (template sequence 5) and
         * B (no template, index 1) sort as B, then A.
         */
        val items = input.networkMenuItems
            .mapIndexed { index, item -> toMenuItem(item, groupId, sequences[item.id] ?: index, modifierGroups) }
            .sortedBy { it.sequence }
        return MenuGroup(groupId, group.name.orEmpty(), items, input.sortOrder, input.activeTimes?.map { toActiveTime(it) })
    }

    private fun toMenuItem(
        item: NetworkMenuItem,
        groupId: Long,
        sequence: Int,
        modifierGroups: Map<Long?, NetworkMenuOptionGroup>,
    ): MenuItem {
        // Links to a group missing from the index are dropped, and a link without a sequence gets
        // 0.
        val groups = item.optionGroups.mapNotNull { template ->
            modifierGroups[template.optionGroupId]?.let { it to (template.sequence ?: 0) }
        }
        // The link's sequence orders the option groups, so one group may sit at different places
        // on different items.
        val optionGroups = groups
            .filter { (group, _) -> group.type == MenuItemType.OPTION }
            .map { (group, groupSequence) -> toOptionGroup(group, groupSequence) }
            .sortedBy { it.sequence }
        // Only the first INGREDIENT link counts; the result is null when the item has none.
        val ingredientGroup = groups
            .firstOrNull { (group, _) -> group.type == MenuItemType.INGREDIENT }
            ?.let { (group, _) -> toIngredientGroup(group) }
        // The item's own menuGroupId wins over the group's id. Only 1 sets a flag, so null or 2
        // means false.
        return MenuItem(
            item.id ?: 0L,
            item.uuid.orEmpty(),
            item.menuGroupId ?: groupId,
            item.name.orEmpty(),
            item.nameSecond,
            item.photo.orEmpty(),
            item.price ?: 0.0,
            item.isNonVat == 1,
            item.isOutOfStock == 1,
            item.isVariablePrice == 1,
            optionGroups,
            ingredientGroup,
            item.description.orEmpty(),
            sequence,
        )
    }

    /**
     * An option without a sequence takes its list index before the sort, and a missing price stays
     * null.
     */
    private fun toOptionGroup(group: NetworkMenuOptionGroup, sequence: Int) = MenuOptionGroupPayload(
        group.id ?: 0L,
        group.name.orEmpty(),
        MenuItemType.OPTION,
        group.isMultiSelect == 1,
        group.isRequire == 1,
        group.maxChoice,
        group.options.orEmpty().mapIndexed { index, option ->
            MenuOptionPayload(option.id ?: 0L, option.name.orEmpty(), option.price, option.isSoldOut == 1, option.sequence ?: index)
        }.sortedBy { it.sequence },
        sequence,
    )

    private fun toIngredientGroup(group: NetworkMenuOptionGroup) = MenuIngredientGroup(
        group.id ?: 0L,
        group.name.orEmpty(),
        group.options.orEmpty().mapIndexed { index, option ->
            MenuIngredient(option.id ?: 0L, option.name.orEmpty(), option.sequence ?: index)
        }.sortedBy { it.sequence },
    )

    /**
     * LocalTime.parse throws on text that is not an ISO time such as 09:30, and that fails the
     * whole map call.
     */
    private fun toActiveTime(time: NetworkActiveTime) =
        ActiveTime(time.dayId, LocalTime.parse(time.openTime), LocalTime.parse(time.closeTime))
}
