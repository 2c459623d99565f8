/*
 * Lowers the selected order's quantity by one through the repository; when the quantity is exactly
 * one it calls markBillSynced with the id instead.
 */
package app.bill3

import coroutines.UseCase

class MinusOrderSelectedUseCase(
    private val billRepository: BillRepository
) : UseCase<String, Unit>() {

    override suspend fun execute(data: String) {
        val order = billRepository.getOrderSelectedById(data)
        if (order.quantity == 1) {
            billRepository.markBillSynced(data)
        } else {
            billRepository.updateItemQuantity(order.id, order.quantity - 1)
        }
    }
}
