/*
 * Holds one option chosen for a bill order item, with its group, price and quantity; keys use
 * Gson's SerializedName.
 */
package app.network4

import com.google.gson.annotations.SerializedName

/**
 * Because each property has a default, a key missing from the input leaves that property null.
 */
data class BillOrderOption (
    @SerializedName("optionId")
    var optionId: Long?= null,
    @SerializedName("optionGroupId")
    var optionGroupId: Long?= null,
    @SerializedName("optionName")
    var optionName: String? = null,
    @SerializedName("optionGroupName")
    var optionGroupName: String? = null,
    @SerializedName("price")
    var price : Double? = null,
    @SerializedName("quantity")
    var quantity : Int? = null,
)
