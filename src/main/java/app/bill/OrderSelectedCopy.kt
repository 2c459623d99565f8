package app.bill

/**
 * A copy of this selected line with another [sequence] (its number in the order sent).
 */
fun OrderSelected.copy(sequence: Int): OrderSelected = copy(
    id, menuId, tableId, menuGroupId, menuGroupName, billId, name, nameSecond, quantity, price,
    priceNonOption, isVariablePrice, options, ingredients, description, sequence,
    isSetVariablePrice, imageKey, isNonVat
)
