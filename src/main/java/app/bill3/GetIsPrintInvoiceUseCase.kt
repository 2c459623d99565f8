/*
 * Looks up a bill by its id and returns that bill's isPrintInvoice flag.
 */
package app.bill3

import coroutines.UseCase

class GetIsPrintInvoiceUseCase(private val billRepository: BillRepository) :
    UseCase<Long, Boolean>() {
    override suspend fun execute(parameters: Long): Boolean =
        billRepository.getBillById(parameters).isPrintInvoice

}
