package app.network4

import aa.c_2
import app.network3.NetworkStatus

/**
 * Keys differ from names: "meta" fills networkStatus, "data" fills networkOrderSummary.
 */
data class GetOrderSummaryResponse(

        @field:c_2("meta")
        var networkStatus: NetworkStatus? = null,

        @field:c_2("data")
        var networkOrderSummary: NetworkOrderSummary? = null

)
