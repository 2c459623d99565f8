/*
 * Turns the app's send-order form into the staff API's body, with one NetworkCartItem per selected
 * order that copies its ids, quantity and comment. The place time is stamped from the injected
 * LocalClock, not read from the system clock here, and the companion maps received orders without
 * needing an instance.
 */
package order.mapping

import app.common.LocalClock
import app.order.SendOrderForm
import app.order3.SendOrderForm as NetworkSendOrderForm
import app.order.model.Order
import network.order.NetworkOrder

/**
 * The staff API's order body from the selected orders of a send-order form: one cart item per
 * selected order, with its options and excluded ingredients, placed at the clock's now.
 */
class OrderMapper(private val timeProvider: LocalClock) {
    fun map(form: SendOrderForm): NetworkSendOrderForm = NetworkSendOrderForm(
        tableSessionId = form.tableSessionId,
        cartItems = form.ordersSelected.map { selected ->
            NetworkSendOrderForm.NetworkCartItem(
                menuId = selected.menuId,
                menuGroupId = selected.menuGroupId,
                comment = selected.description,
                quantity = selected.quantity,
                selectedOptions = selected.options.orEmpty().map {
                    // A null options list becomes empty, so every cart item carries a list,
                    // possibly empty, and never null.
                    NetworkSendOrderForm.NetworkCartItem.NetworkSelectedOptionsItem(
                        optionId = it.id,
                        optionGroupId = it.optionGroupId,
                        quantity = it.quantity,
                    )
                },
                ingredientExclusions = selected.ingredients.orEmpty().map {
                    // Only the ingredient id is sent for an exclusion.
                    NetworkSendOrderForm.NetworkCartItem.NetworkIngredientExclusionsItem(ingredientId = it.id)
                },
            )
        },
        orderPlaceTime = timeProvider.now(),
    )

    /**
     * Mapping a received order needs no clock, so it lives in the companion and callers can use it
     * without an instance.
     */
    companion object {
        /** A staff-API order as the app's Order (same as NetworkOrderMapper). */
        fun map(order: NetworkOrder): Order = NetworkOrderMapper.map(order)
    }
}
