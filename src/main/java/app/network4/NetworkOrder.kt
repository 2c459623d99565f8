package app.network4

import g8.e_2
import g8.g_2

/**
 * All mapped fields are Any? defaulting to null, so any typed use needs a runtime type check.
 * Annotation strings differ from names: orderId is "unique_menu_code", sequence is
 * "order_menu_id". Only options and ingredients are typed lists, under a different annotation.
 */
data class NetworkOrder(
    @get:g_2("menu_id") @set:g_2("menu_id")
    var menuId: Any? = null,
    @get:g_2("unique_menu_code") @set:g_2("unique_menu_code")
    var orderId: Any? = null,
    @get:g_2("name") @set:g_2("name")
    var name: Any? = null,
    @get:g_2("name2") @set:g_2("name2")
    var nameSecond: Any? = null,
    @get:g_2("price") @set:g_2("price")
    var price: Any? = null,
    @get:g_2("quantity") @set:g_2("quantity")
    var quantity: Any? = null,
    @get:g_2("variable") @set:g_2("variable")
    var isVariablePrice: Any? = null,
    @get:g_2("menu_comment") @set:g_2("menu_comment")
    var description: Any? = null,
    @get:g_2("price_non_option") @set:g_2("price_non_option")
    var priceNonOption: Any? = null,
    @get:g_2("cancel_flag") @set:g_2("cancel_flag")
    var isCancel: Any? = null,
    @get:g_2("serve_flag") @set:g_2("serve_flag")
    var isServe: Any?= null,
    @get:g_2("order_menu_id") @set:g_2("order_menu_id")
    var sequence: Any?= null,
    @get:g_2("isSetPrice") @set:g_2("isSetPrice")
    var isSetVariablePrice: Any? = null,
    @get:g_2("reject_flag") @set:g_2("reject_flag")
    var isReject: Any? = null,
    @field:e_2
    var options: MutableList<NetworkOrderOption>? = null,
    @field:e_2
    var ingredients: MutableList<NetworkOrderIngredient>? = null,

    ){
}
