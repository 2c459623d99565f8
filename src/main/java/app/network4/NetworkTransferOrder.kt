package app.network4

import g8.g_2

/**
 * Property names differ from their keys: orderId uses "unique_menu_code", sequence uses
 * "order_menu_id".
 */
data class NetworkTransferOrder(

		@set:g_2("unique_menu_code")
		@get:g_2("unique_menu_code")
		var orderId: Any? = null,

		@set:g_2("quantity")
		@get:g_2("quantity")
		var quantity: Any? = null,

		@set:g_2("order_menu_id")
		@get:g_2("order_menu_id")
		var sequence: Any? = null
)
