/*
 * Hands the given string to the bill repository's deleteItem and returns nothing.
 */
package app.bill3

import coroutines.UseCase

class RemoveZoneUseCase(private val billRepository: BillRepository) : UseCase<String, Unit>() {
    override suspend fun execute(input: String) {
        billRepository.deleteItem(input)
    }
}
