/*
 * Holds one ordered menu line as stored in Firebase Realtime Database, with PropertyName imported
 * under the alias SerializedName. Both getter and setter of each property carry the same key, so
 * reads and writes use the snake_case keys rather than the Kotlin names. Chosen options and
 * ingredients nest as lists of the sibling network classes.
 */
package app.network4

import com.google.firebase.database.PropertyName as SerializedName

/**
 * Only options, ingredients and description have defaults, so this class has no no-argument
 * constructor. Several keys differ from their properties: orderId maps to "unique_menu_code",
 * sequence to "order_menu_id", isSetVariablePrice to "isSetPrice".
 */
data class NetworkOrderSelected(
    @get:SerializedName("menu_id") @set:SerializedName("menu_id") var menuId: Long,
    @get:SerializedName("menu_group_id") @set:SerializedName("menu_group_id") var menuGroupId: Long,
    @get:SerializedName("menu_group_name") @set:SerializedName("menu_group_name") var menuGroupName: String,
    @get:SerializedName("unique_menu_code") @set:SerializedName("unique_menu_code") var orderId: String,
    @get:SerializedName("name") @set:SerializedName("name") var name: String,
    @get:SerializedName("name2") @set:SerializedName("name2") var nameSecond: String?,
    @get:SerializedName("quantity") @set:SerializedName("quantity") var quantity: Int,
    @get:SerializedName("price") @set:SerializedName("price") var price: Double,
    @get:SerializedName("price_non_option") @set:SerializedName("price_non_option") var priceNonOption: Double,
    @get:SerializedName("variable") @set:SerializedName("variable") var variable: Int,
    @get:SerializedName("option_list") @set:SerializedName("option_list") var options: List<NetworkOrderOption>? = null,
    @get:SerializedName("ingredient_list") @set:SerializedName("ingredient_list") var ingredients: List<NetworkOrderIngredient>? = null,
    @get:SerializedName("menu_comment") @set:SerializedName("menu_comment") var description: String? = null,
    @get:SerializedName("order_menu_id") @set:SerializedName("order_menu_id") var sequence: Int,
    @get:SerializedName("image_key") @set:SerializedName("image_key") var imageKey: String,
    @get:SerializedName("isNonVat") @set:SerializedName("isNonVat") var isNonVat: Int,
    @get:SerializedName("isSetPrice") @set:SerializedName("isSetPrice") var isSetVariablePrice: Int
)
