/*
 * Inserts the given bill through the bill repository's insertBill and returns nothing.
 */
package app.bill3

import app.bill.Bill
import coroutines.UseCase

class SetBillUseCase(private val billRepository: BillRepository) : UseCase<Bill, Unit>() {
    override suspend fun execute(input: Bill) {
        billRepository.insertBill(input)
    }
}
