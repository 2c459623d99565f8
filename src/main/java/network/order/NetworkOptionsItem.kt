package network.order

import aa.c_2
import java.util.Date

/**
 * optionId and optionGroupId are Long while id is String; quantity or unitPrice can be null, so
 * check both before multiplying.
 */
data class NetworkOptionsItem(
    @c_2("id") var id: String? = null,
    @c_2("orderItemId") var orderItemId: String? = null,
    @c_2("optionId") var optionId: Long? = null,
    @c_2("optionGroupId") var optionGroupId: Long? = null,
    @c_2("optionName") var optionName: String? = null,
    @c_2("optionGroupName") var optionGroupName: String? = null,
    @c_2("quantity") var quantity: Int? = null,
    @c_2("unitPrice") var unitPrice: Double? = null,
    @c_2("createdAt") var createdAt: Date? = null,
    @c_2("updatedAt") var updatedAt: Date? = null,
)
