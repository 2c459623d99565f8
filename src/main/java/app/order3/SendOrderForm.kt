/*
 * Describes the JSON body of an order placed for a table session. Each cart item names a menu
 * entry, its group, a comment and a quantity, and nests the chosen options and excluded
 * ingredients. Every property defaults to null, so each class gets a no-arg constructor. By
 * default Gson leaves null fields out when it writes, so only the keys that were set are sent.
 */
package app.order3

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * orderPlaceTime is a java.util.Date, so its JSON text depends on how the Gson instance that
 * writes it formats dates.
 */
data class SendOrderForm(
    @SerializedName("tableSessionId")
    val tableSessionId: String? = null,

    @SerializedName("cartItems")
    val cartItems: List<NetworkCartItem>? = null,

    @SerializedName("orderPlaceTime")
    val orderPlaceTime: Date? = null,
) {
    /**
     * Options and exclusions sit on each item, so one menu entry ordered with different choices
     * needs separate items.
     */
    data class NetworkCartItem(
        @SerializedName("menuId")
        val menuId: Long? = null,

        @SerializedName("menuGroupId")
        val menuGroupId: Long? = null,

        @SerializedName("comment")
        val comment: String? = null,

        @SerializedName("quantity")
        val quantity: Int? = null,

        @SerializedName("selectedOptions")
        val selectedOptions: List<NetworkSelectedOptionsItem>? = null,

        @SerializedName("ingredientExclusions")
        val ingredientExclusions: List<NetworkIngredientExclusionsItem>? = null,
    ){
        /** オプション */
        data class NetworkSelectedOptionsItem(
            @SerializedName("optionId")
            val optionId: Long? = null,

            @SerializedName("optionGroupId")
            val optionGroupId: Long? = null,

            @SerializedName("quantity")
            val quantity: Int? = null,
            ) {
        }

        /** 食材抜き */
        data class  NetworkIngredientExclusionsItem(
            @SerializedName("ingredientId")
            val ingredientId: Long? = null,
            ) {
        }

    }


}
