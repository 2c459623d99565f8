package app.network4

import serialization.ApiFieldName

/**
 * Defaults are zero, not null, so a bare instance is an empty bill.
 */
data class NetworkBillSummary(
    @ApiFieldName("totalItem")
    var totalItem: Int? = 0,

    @ApiFieldName("subTotalAmount")
    var subTotalAmount: Double? = 0.0,

    @ApiFieldName("totalAmount")
    var totalAmount: Double? = 0.0
)
