package network.order

import json.ApiFieldName

/**
 * Every field defaults to null, so callers must null-check success and data.
 */
data class NetworkOrderResponse(
    @ApiFieldName("success")
    var success: Int? = null,
    @ApiFieldName("message")
    var message: String? = null,
    @ApiFieldName("data")
    var data: NetworkOrderData? = null
)
