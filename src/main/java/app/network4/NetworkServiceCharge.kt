package app.network4

import json.ApiFieldName

/**
 * Both fields default to null, so either key may be absent.
 */
data class NetworkServiceCharge(
    @field:ApiFieldName("svcPercent")
    var serviceChargePercent: Double? = null,
    @field:ApiFieldName("svcAmount")

    var serviceChargeAmount: Double? = null,
)
