package app.network4

import com.google.firebase.database.PropertyName as SerializedName

/**
 * Network-layer order ingredient, mapped to JSON.
 */
data class NetworkOrderIngredient(
    @get:SerializedName("option_id") @set:SerializedName("option_id") var ingredientId: Any? = null,
    @get:SerializedName("option_name") @set:SerializedName("option_name") var ingredientName: Any? = null
)
