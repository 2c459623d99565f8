/*
 * Hands the given bill to the bill repository's updateBill and returns no result.
 */
package app.bill3

import app.bill.Bill
import coroutines.UseCase

class SetMergeTableUseCase(private val billRepository: BillRepository) : UseCase<Bill, Unit>() {
    override suspend fun execute(input: Bill) {
        billRepository.updateBill(input)
    }
}
