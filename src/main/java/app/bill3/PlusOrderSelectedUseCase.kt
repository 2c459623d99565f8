/*
 * Raises the quantity of one selected order by one: it reads the item by its String id, then
 * writes that quantity plus one.
 */
package app.bill3

import coroutines.UseCase

class PlusOrderSelectedUseCase (
    private val billRepository: BillRepository
) : UseCase<String, Unit> (){
    override suspend fun execute(param: String) {
        val billOrder = billRepository.getOrderSelectedById(param)
        billRepository.updateItemQuantity(billOrder.id,  billOrder.quantity + 1)
    }

}
