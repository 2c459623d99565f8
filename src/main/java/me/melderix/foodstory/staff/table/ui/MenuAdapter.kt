/*
 * Shows a flat list of menu rows (group headers, dishes, dividers and empty spacers) in a
 * RecyclerView, with list updates diffed by MenuItemDiffCallback. Each item's type value doubles
 * as its view type: getItemViewType reports it, onCreateViewHolder maps it back to a holder kind,
 * and onBindViewHolder binds only group and dish holders. indexOfGroupId and findGroupId convert
 * between list positions and group ids, in opposite directions.
 */
package me.melderix.foodstory.staff.table.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.MenuItem
import app.ui.MenuItemDiffCallback

class MenuAdapter(
    private val listener: MenuItemViewHolder.MenuItemListener
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(MenuItemDiffCallback()) {

    /**
     * Only group header rows are searched; when no header has this id, item is null and indexOf
     * returns -1.
     */
    fun indexOfGroupId(groupId: Long?): Int {
        val item = currentList
            .filter { it.type == MenuItem.MenuItemType.MENU_GROUP }
            .find { (it as MenuItem.MenuGroupItem).id == groupId }
        return currentList.indexOf(item)
    }

    /**
     * A null position gives null; a dish row gives the id of the group it belongs to, so any
     * position can be mapped to its group.
     */
    fun findGroupId(itemPosition: Int?): Long? {
        val menuItem = itemPosition?.let { getItem(it) }

        return when (menuItem?.type) {
            MenuItem.MenuItemType.MENU_GROUP ->
                (menuItem as? MenuItem.MenuGroupItem)?.id
            MenuItem.MenuItemType.MENU ->
                (menuItem as? MenuItem.MenuDish)?.menuGroupId
            else ->
                null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider and empty holders have nothing to bind and fall through silently.
        when (holder) {
            is TextItemViewHolder -> holder.bind(getItem(position) as? MenuItem.MenuGroupItem, position)
            is MenuItemViewHolder -> holder.bind(getItem(position) as? MenuItem.MenuDish, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Looks up the enum entry whose value equals the view type; an unmatched value reaches the
        // else branch and throws.
        return when (MenuItem.MenuItemType.values().firstOrNull { it.value == viewType }) {
            MenuItem.MenuItemType.MENU_GROUP -> TextItemViewHolder.factory.create(parent)
            MenuItem.MenuItemType.MENU -> MenuItemViewHolder.Companion.create(parent, listener)

            MenuItem.MenuItemType.DIVIDE -> NormalItemViewHolder.factory.create(parent)
            MenuItem.MenuItemType.EMPTY -> EmptySpaceViewHolder.factory.create(parent)

            else -> throw IllegalArgumentException("Invalid UiMenuGroup Type $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type.value

}
