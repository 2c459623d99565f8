package network.order

import aa.c_2
import java.util.Date

/**
 * Key cancelTime fills createdTime, not createdAt; any field missing from the payload stays null.
 */
data class CancellationHistories(
    @c_2("id") var id: String? = null,
    @c_2("orderItemId") var orderItemId: String? = null,
    @c_2("quantity") var quantity: Int? = null,
    @c_2("cancelReason") var cancelReason: String? = null,
    @c_2("cancelTime") var createdTime: Date? = null,
    @c_2("canceler") var canceler: Canceler? = null,
    @c_2("createdAt") var createdAt: Date? = null,
    @c_2("updatedAt") var updatedAt: Date? = null,
)
