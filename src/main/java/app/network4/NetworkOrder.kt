/*
 * Holds one ordered menu line as stored in Firebase Realtime Database. Each mapped property's
 * getter and setter carry a PropertyName, so the database mapper reads and writes snake_case keys.
 * Every mapped value is typed Any?, so whatever the database holds is passed through without
 * conversion, and callers must check its type. The options and ingredients lists carry Exclude on
 * their backing fields.
 */
package app.network4

import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

/**
 * All parameters default to null, which gives the no-argument constructor the database mapper
 * needs to create instances. Several keys differ from their property names: orderId maps to
 * unique_menu_code, sequence to order_menu_id, description to menu_comment and isVariablePrice to
 * variable.
 */
data class NetworkOrder(
    @get:PropertyName("menu_id") @set:PropertyName("menu_id")
    var menuId: Any? = null,
    @get:PropertyName("unique_menu_code") @set:PropertyName("unique_menu_code")
    var orderId: Any? = null,
    @get:PropertyName("name") @set:PropertyName("name")
    var name: Any? = null,
    @get:PropertyName("name2") @set:PropertyName("name2")
    var nameSecond: Any? = null,
    @get:PropertyName("price") @set:PropertyName("price")
    var price: Any? = null,
    @get:PropertyName("quantity") @set:PropertyName("quantity")
    var quantity: Any? = null,
    @get:PropertyName("variable") @set:PropertyName("variable")
    var isVariablePrice: Any? = null,
    @get:PropertyName("menu_comment") @set:PropertyName("menu_comment")
    var description: Any? = null,
    @get:PropertyName("price_non_option") @set:PropertyName("price_non_option")
    var priceNonOption: Any? = null,
    @get:PropertyName("cancel_flag") @set:PropertyName("cancel_flag")
    var isCancel: Any? = null,
    @get:PropertyName("serve_flag") @set:PropertyName("serve_flag")
    var isServe: Any?= null,
    @get:PropertyName("order_menu_id") @set:PropertyName("order_menu_id")
    var sequence: Any?= null,
    @get:PropertyName("isSetPrice") @set:PropertyName("isSetPrice")
    var isSetVariablePrice: Any? = null,
    @get:PropertyName("reject_flag") @set:PropertyName("reject_flag")
    var isReject: Any? = null,
    @field:Exclude
    var options: MutableList<NetworkOrderOption>? = null,
    @field:Exclude
    var ingredients: MutableList<NetworkOrderIngredient>? = null,

    ){
}
