/*
 * Ignores its Unit parameter and clears all bills through the bill repository.
 */
package app.bill3

import coroutines.UseCase

class UpdateIsShowTutorialEditOrderUseCase(
    private val billRepository: BillRepository
) : UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) =
        billRepository.clearAllBills()
}
