package network.order

import serialization.ApiFieldName

/**
 * Wraps one order under the "order" key; it defaults to null.
 */
data class NetworkOrderData(
    @ApiFieldName("order") var order: NetworkOrder? = null
)
