/*
 * Holds a nullable service charge percent and amount, which Gson maps from svcPercent and
 * svcAmount.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkServiceCharge(
    @field:SerializedName("svcPercent")
    var serviceChargePercent: Double? = null,
    @field:SerializedName("svcAmount")

    var serviceChargeAmount: Double? = null,
)
