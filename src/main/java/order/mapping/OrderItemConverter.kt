/*
 * One stateless function builds the bill's OrderItem by position, so the argument order must match
 * OrderItem's constructor exactly. Two checks on the status give the served and cancelled flags.
 */
package order.mapping

import app.bill.OrderIngredient
import app.bill.OrderItem
import app.bill.OrderOption
import network.order.NetworkOrderItem
import network.order.OrderItemStatus
import java.util.Date

/**
 * A staff-API order item as the bill shows it, the REST twin of app.mapper3.OrderItemMapper (MQTT
 * item): missing numbers become 0, missing texts "", missing times the time of mapping; options
 * and exclusions stay null when the item has none, cancellations become an empty list.
 */
object OrderItemConverter {
    /**
     * SERVED sets served, CANCELED sets cancelled, and any other or null status leaves both false.
     * A null createdAt or updatedAt takes the time of mapping, so two mappings of one item can
     * differ.
     */
    fun map(from: NetworkOrderItem): OrderItem = OrderItem(
        from.id.orEmpty(),
        from.orderId.orEmpty(),
        from.menuId ?: 0L,
        from.menuName.orEmpty(),
        from.menuSecondaryName,
        from.pricePerItem ?: 0.0,
        from.quantity ?: 0,
        from.status == OrderItemStatus.SERVED,
        from.isVarPrice ?: false,
        from.orderItemOptions?.map {
            // Each missing option field becomes 0, 0L, 0.0 or "", so an option with no price
            // counts as free.
            OrderOption(it.optionId ?: 0L, it.optionGroupId ?: 0L, it.optionName.orEmpty(), it.optionGroupName.orEmpty(), it.unitPrice ?: 0.0, it.quantity ?: 0)
        },
        from.ingredientExclusions?.map { OrderIngredient(it.ingredientId ?: 0L, it.ingredientName.orEmpty()) },
        from.comment.orEmpty(),
        from.unitPrice ?: 0.0,
        from.status == OrderItemStatus.CANCELED,
        0,
        from.varPriceSet ?: false,
        from.cancellationHistories?.map { OrderItem.CancelOrderItemHistory(it.id.orEmpty(), it.quantity ?: 0) }.orEmpty(),
        from.createdAt ?: Date(),
        from.updatedAt ?: Date(),
        null,
    )
}
