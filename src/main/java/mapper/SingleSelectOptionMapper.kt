/*
 * Builds the order's option param from the single chosen row of a group, turning its text quantity
 * and price into numbers.
 */
package mapper

import app.bill3.SetOrderSelectedUseCase
import app.ui.OptionItem

/**
 * The chosen row of a single-select option group as the option sent with the order line: its
 * price text ("1,250.50") read back as a number, 0 when it has none.
 */
object SingleSelectOptionMapper {

    fun map(from: OptionItem.OptionSingleItem): SetOrderSelectedUseCase.MenuOptionParam =
        SetOrderSelectedUseCase.MenuOptionParam(
            id = from.id,
            menuOptionGroupId = from.menuOptionGroupId,
            quantity = from.quantity.toIntOrNull() ?: 0,
            price = from.price?.replace(",", "")?.toDoubleOrNull() ?: 0.0,
            optionGroupSequence = from.optionGroupSequence
        )
}
