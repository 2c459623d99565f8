package app.bill

/**
 * Builds an [OrderSelected] as Kotlin callers write it, naming the menu's two names [menuName]
 * and [menuNameSecond]; a new line has no sequence yet and no variable price set.
 */
fun OrderSelected(
    id: String,
    menuId: Long,
    menuGroupId: Long,
    billId: String,
    menuName: String,
    menuNameSecond: String?,
    quantity: Int,
    tableId: Long,
    price: Double,
    priceNonOption: Double,
    isVariablePrice: Boolean,
    options: List<OrderOption>?,
    ingredients: List<OrderIngredient>?,
    description: String?,
    imageKey: String?,
    isNonVat: Boolean,
    menuGroupName: String,
    sequence: Int = 0,
    isSetVariablePrice: Boolean = false
): OrderSelected = OrderSelected(
    id, menuId, tableId, menuGroupId, menuGroupName, billId, menuName, menuNameSecond, quantity,
    price, priceNonOption, isVariablePrice, options, ingredients, description, sequence,
    isSetVariablePrice, imageKey, isNonVat
)
