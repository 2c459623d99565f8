/*
 * Gson response wrapper: JSON key "meta" fills networkStatus and "data" fills networkOrderSummary,
 * each null when missing.
 */
package app.network4

import com.google.gson.annotations.SerializedName
import app.network3.NetworkStatus

data class GetOrderSummaryResponse(

        @field:SerializedName("meta")
        var networkStatus: NetworkStatus? = null,

        @field:SerializedName("data")
        var networkOrderSummary: NetworkOrderSummary? = null

)
