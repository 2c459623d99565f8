package app.network4

import com.google.firebase.database.PropertyName as SerializedName

/**
 * Network-layer order option, mapped to JSON.
 */
data class NetworkOrderOption(
    @get:SerializedName("option_id") @set:SerializedName("option_id") var id: Any? = null,
    @get:SerializedName("option_group_id") @set:SerializedName("option_group_id") var optionGroupId: Any? = null,
    @get:SerializedName("option_name") @set:SerializedName("option_name") var name: Any? = null,
    @get:SerializedName("option_group_name") @set:SerializedName("option_group_name") var optionGroupName: Any? = null,
    @get:SerializedName("option_price") @set:SerializedName("option_price") var optionPrice: Any? = null,
    @get:SerializedName("option_qty") @set:SerializedName("option_qty") var quantity: Any? = null
)
