/*
 * Holds one ingredient of a bill order item; unlike BillOrder, its keys use Gson's SerializedName.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class BillOrderIngredient (
    @SerializedName("ingredientId")
    var ingredientId: Long? = null,
    @SerializedName("ingredientName")
    var ingredientName: String? = null,
)
