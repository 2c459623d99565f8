/*
 * Sets an order line's quantity. It first fetches the selected order by its string id, then
 * updates the quantity using the id of the item it found.
 */
package app.bill3

import coroutines.UseCase

class SetOrderQuantityUseCase(
    private val billRepository: BillRepository
) : UseCase<SetOrderQuantityUseCase.Params, Unit>() {
    override suspend fun execute(parameters: Params) {
        val item = billRepository.getOrderSelectedById(parameters.orderSelectedId)
        return billRepository.updateItemQuantity(item.id, parameters.quantity)
    }

    data class Params(
        val quantity: Int,
        val orderSelectedId: String
    )
}
