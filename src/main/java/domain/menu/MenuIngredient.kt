/*
 * One ingredient of an ingredient group, with sequence giving its display position.
 */
package domain.menu

data class MenuIngredient(
    val id: Long,
    val name: String,
    val sequence: Int
)
