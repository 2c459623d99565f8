/*
 * Firebase record whose keys unique_menu_code and order_menu_id map onto orderId and sequence;
 * Any? accepts whatever value type is stored.
 */
package app.network4

import com.google.firebase.database.PropertyName

data class NetworkTransferOrder(

		@set:PropertyName("unique_menu_code")
		@get:PropertyName("unique_menu_code")
		var orderId: Any? = null,

		@set:PropertyName("quantity")
		@get:PropertyName("quantity")
		var quantity: Any? = null,

		@set:PropertyName("order_menu_id")
		@get:PropertyName("order_menu_id")
		var sequence: Any? = null
)
