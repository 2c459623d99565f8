package packages

import g8.g_2

/**
 * Every field is required and non-null; the "quantity" key carries guestAmount.
 */
data class NetworkPackageSelected(
    @get:g_2("menu_id") @set:g_2("menu_id") var id: Long,
    @get:g_2("name") @set:g_2("name") var name: String,
    @get:g_2("price") @set:g_2("price") var price: Double,
    @get:g_2("quantity") @set:g_2("quantity") var guestAmount: Int
)
