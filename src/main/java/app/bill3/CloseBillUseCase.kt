/*
 * Removes the bill stored under the given Long id through the bill repository.
 */
package app.bill3

import coroutines.UseCase

class CloseBillUseCase(
    private val billRepository: BillRepository
) : UseCase<Long, Unit>() {
    override suspend fun execute(param: Long) {
        billRepository.removeBillById(param)
    }
}
