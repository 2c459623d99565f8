package app.table.domain

/**
 * A sub-package of a buffet package chosen when the table is opened, with the number of guests
 * who take it.
 */
data class SubPackage(
    val id: Long,
    val name: String,
    val price: Double,
    val guestAmount: Int
)
