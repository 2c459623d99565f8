package app.order3

import json.ApiFieldName
import java.util.Date

data class NetworkSendOrderForm(
    @ApiFieldName("tableSessionId")
    val tableSessionId: String? = null,

    @ApiFieldName("cartItems")
    val cartItems: List<NetworkCartItem>? = null,

    @ApiFieldName("orderPlaceTime")
    val orderPlaceTime: Date? = null,
) {
    /**
     * Options and exclusions sit on each item, so one menu entry ordered with different choices
     * needs separate items.
     */
    data class NetworkCartItem(
        @ApiFieldName("menuId")
        val menuId: Long? = null,

        @ApiFieldName("menuGroupId")
        val menuGroupId: Long? = null,

        @ApiFieldName("comment")
        val comment: String? = null,

        @ApiFieldName("quantity")
        val quantity: Int? = null,

        @ApiFieldName("selectedOptions")
        val selectedOptions: List<NetworkSelectedOptionsItem>? = null,

        @ApiFieldName("ingredientExclusions")
        val ingredientExclusions: List<NetworkIngredientExclusionsItem>? = null,
    ){
        /** オプション */
        data class NetworkSelectedOptionsItem(
            @ApiFieldName("optionId")
            val optionId: Long? = null,

            @ApiFieldName("optionGroupId")
            val optionGroupId: Long? = null,

            @ApiFieldName("quantity")
            val quantity: Int? = null,
            ) {
        }

        /** 食材抜き */
        data class  NetworkIngredientExclusionsItem(
            @ApiFieldName("ingredientId")
            val ingredientId: Long? = null,
            ) {
        }

    }


}
