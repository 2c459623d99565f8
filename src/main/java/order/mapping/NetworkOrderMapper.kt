/*
 * A stateless object that maps field by field: items go through OrderItemConverter, and a null
 * item list becomes an empty one.
 */
package order.mapping

import app.order.model.Order
import network.order.NetworkOrder

/** A staff-API order with its items; a missing id or table session id becomes "". */
object NetworkOrderMapper {
    fun map(from: NetworkOrder): Order = Order(
        from.id.orEmpty(),
        from.tableSessionId.orEmpty(),
        from.orderItems?.map { OrderItemConverter.map(it) }.orEmpty(),
    )
}
