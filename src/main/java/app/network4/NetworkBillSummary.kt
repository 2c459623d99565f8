/*
 * Holds bill totals read by Gson, whose fields default to zero instead of null.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkBillSummary(
    @SerializedName("totalItem")
    var totalItem: Int? = 0,

    @SerializedName("subTotalAmount")
    var subTotalAmount: Double? = 0.0,

    @SerializedName("totalAmount")
    var totalAmount: Double? = 0.0
)
