/*
 * Bundles tax, service charge and bill summary for Gson under the field keys "tax",
 * "serviceCharge" and "billSummary", each defaulting to a new instance.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkOrderSummary(
    @field:SerializedName("tax") var networkTax: NetworkTax? = NetworkTax(),
    @field:SerializedName("serviceCharge") var networkServiceCharge: NetworkServiceCharge? = NetworkServiceCharge(),
    @field:SerializedName("billSummary") var networkBillSummary: NetworkBillSummary? = NetworkBillSummary()
)
