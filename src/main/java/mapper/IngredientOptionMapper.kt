/*
 * Keeps only the id and name of a chosen ingredient row; nothing else on the row reaches the order
 * line.
 */
package mapper

import app.bill3.SetOrderSelectedUseCase
import app.ui.IngredientItem

/** A chosen ingredient row of the option screen as the ingredient sent with the order line. */
object IngredientOptionMapper {

    fun map(from: IngredientItem.IngredientOptionItem): SetOrderSelectedUseCase.MenuIngredientParam =
        SetOrderSelectedUseCase.MenuIngredientParam(from.id, from.name)
}
