package network.order

import aa.c_2
import java.util.Date

/**
 * ingredientId is a Long, unlike the String id; absent fields stay null.
 */
data class NetworkIngredientExclusionsItem(
    @c_2("id") var id: String? = null,
    @c_2("orderItemId") var orderItemId: String? = null,
    @c_2("ingredientId") var ingredientId: Long? = null,
    @c_2("ingredientName") var ingredientName: String? = null,
    @c_2("createdAt") var createdAt: Date? = null,
    @c_2("updatedAt") var updatedAt: Date? = null,
)
