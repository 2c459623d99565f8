/*
 * Passes the given string to the bill repository's markBillSynced and returns nothing.
 */
package app.bill3

import coroutines.UseCase

class DeleteOrderSelectedUseCase(private val billRepository: BillRepository) : UseCase<String, Unit>() {
    override suspend fun execute(input: String) {
        billRepository.markBillSynced(input)
    }
}
