/*
 * Describes one chosen menu item stored in Firebase Realtime Database under snake_case keys.
 */
package packages

import com.google.firebase.database.PropertyName

/**
 * guestAmount is read and written under the quantity key, not its own name.
 */
data class NetworkPackageSelected(
    @get:PropertyName("menu_id") @set:PropertyName("menu_id") var id: Long,
    @get:PropertyName("name") @set:PropertyName("name") var name: String,
    @get:PropertyName("price") @set:PropertyName("price") var price: Double,
    @get:PropertyName("quantity") @set:PropertyName("quantity") var guestAmount: Int
)
