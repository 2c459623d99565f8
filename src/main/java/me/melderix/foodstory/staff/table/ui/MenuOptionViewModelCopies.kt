/*
 * Adds short copy forms for option and ingredient rows and a limit accessor on option groups.
 * Callers change only the selection or quantity, and every other field of the row is carried over
 * unchanged.
 */
package me.melderix.foodstory.staff.table.ui

import app.ui.IngredientItem
import app.ui.OptionItem
import domain.menu.MenuOptionGroupPayload

// MenuOptionViewModel's forms of the option rows' copy (named fields) and of the option group's
// limit.

internal fun OptionItem.OptionSingleItem.copy(quantity: String, isSelected: Boolean): OptionItem.OptionSingleItem =
    copy(id, menuOptionGroupId, name, price, quantity, isSelected, isSoldOut, isLastIndex, optionGroupSequence)

/**
 * isSelected defaults to the row's current value, so a call that passes only a quantity keeps the
 * selection as it was.
 */
internal fun OptionItem.OptionMultiSelectItem.copy(
    quantity: String,
    isSelected: Boolean = this.isSelected
): OptionItem.OptionMultiSelectItem =
    copy(id, menuOptionGroupId, name, price, quantity, isSelected, isSoldOut, isLastIndex, optionGroupSequence)

// The row keeps its own id, group id, name and last-row flag (mask 1 | 2 | 4 | 16).
internal fun IngredientItem.IngredientOptionItem.copy(isSelected: Boolean): IngredientItem.IngredientOptionItem =
    IngredientItem.IngredientOptionItem.`copy$default`(this, 0L, 0L, null, isSelected, false, 1 or 2 or 4 or 16, null)

/** The most options a guest may choose in the group (null: no limit). */
internal val MenuOptionGroupPayload.maxQuantity: Int? get() = maxChoice
