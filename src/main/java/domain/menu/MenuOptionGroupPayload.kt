/*
 * Holds one option group of a menu item as MenuGroupMapper builds it, with its options already
 * sorted. The two alias getters only forward the stored flags.
 */
package domain.menu

import app.menu.type.MenuItemType

/**
 * One option group of a menu item, with its options in display order. maxChoice is null when the
 * group sets no limit. isMultiple and isRequire are the names the UI mappers read the two flags by.
 */
data class MenuOptionGroupPayload(
    val id: Long,
    val name: String,
    val type: MenuItemType,
    val isMultiSelect: Boolean,
    val isRequired: Boolean,
    val maxChoice: Int?,
    val options: List<MenuOptionPayload>,
    val sequence: Int
) {
    /**
     * Computed on each read, so it always equals isMultiSelect, even after copy().
     */
    val isMultiple: Boolean get() = isMultiSelect

    val isRequire: Boolean get() = isRequired
}
