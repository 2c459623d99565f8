package domain.menu

/**
 * One option of an option group. price is null when the option has none.
 */
data class MenuOptionPayload(
    val id: Long,
    val name: String,
    val price: Double?,
    val isSoldOut: Boolean,
    val sequence: Int
)
