/*
 * Archives the bill whose string id is passed, through the bill repository.
 */
package app.bill3

import coroutines.UseCase

class UpdateIsPaidUseCase(
    private val billRepository: BillRepository
) : UseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        billRepository.archiveBill(parameters)
    }
}
