package data.menu

import domain.model.MenuGroup

/**
 * Orders menu groups by ascending sequence for sorting in getMenuGroups.
 */
class MenuGroupComparator: Comparator<MenuGroup> {
    override fun compare(left: MenuGroup, right: MenuGroup): Int {
        return compareValues(left.sequence, right.sequence)
    }
}
