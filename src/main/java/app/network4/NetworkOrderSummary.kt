package app.network4

import mapping.ApiFieldName

/**
 * Each part defaults to a new default instance but may still be null.
 */
data class NetworkOrderSummary(
    @field:ApiFieldName("tax") var networkTax: NetworkTax? = NetworkTax(),
    @field:ApiFieldName("serviceCharge") var networkServiceCharge: NetworkServiceCharge? = NetworkServiceCharge(),
    @field:ApiFieldName("billSummary") var networkBillSummary: NetworkBillSummary? = NetworkBillSummary()
)
