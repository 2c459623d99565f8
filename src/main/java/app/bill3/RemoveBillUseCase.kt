/*
 * Deletes the bill with the given String id through the bill repository.
 */
package app.bill3

import coroutines.UseCase

class RemoveBillUseCase(
    private val billRepository: BillRepository
) : UseCase<String, Unit>() {
    override suspend fun execute(param: String) {
        billRepository.deleteBill(param)
    }
}
