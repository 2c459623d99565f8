package domain.menu

/**
 * The ingredient group of a menu item (the ingredients a guest may leave out), in display order.
 */
data class MenuIngredientGroup(
    val id: Long,
    val name: String,
    val ingredients: List<MenuIngredient>
)
