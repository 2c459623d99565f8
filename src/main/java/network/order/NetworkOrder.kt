package network.order

import serialization.ApiFieldName
import java.util.Date

/**
 * Every field is nullable with a null default, so any subset may be set; readers must null-check
 * each field before use.
 */
data class NetworkOrder(
    @ApiFieldName("id") var id: String? = null,
    @ApiFieldName("tableSessionId") var tableSessionId: String? = null,
    @ApiFieldName("status") var status: OrderStatus? = null,
    @ApiFieldName("orderPlaceTime") var orderPlaceTime: Date? = null,
    @ApiFieldName("orderItems") var orderItems: List<NetworkOrderItem>? = null,
    @ApiFieldName("createdBy") var createdBy: Canceler? = null,
    @ApiFieldName("updatedBy") var updatedBy: Canceler? = null,
    @ApiFieldName("ownerAcknowledgeAt") var ownerAcknowledgeAt: Date? = null,
    @ApiFieldName("createdAt") var createdAt: Date? = null,
    @ApiFieldName("updatedAt") var updatedAt: Date? = null
)
