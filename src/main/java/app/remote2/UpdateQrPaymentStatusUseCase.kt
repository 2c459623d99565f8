/*
 * Records a table's bill as paid or unpaid by passing the table id and the flag straight to
 * BillRepository.setBillPaid.
 */
package app.remote2

import app.bill3.BillRepository
import coroutines.UseCase

class UpdateQrPaymentStatusUseCase(
    private val billRepository: BillRepository,
) : UseCase<UpdateQrPaymentStatusUseCase.Params, Unit>() {
    data class Params(
        val tableId: Long,
        val isPaid: Boolean,
    )

    override suspend fun execute(params: Params) {
        return billRepository.setBillPaid(params.tableId, params.isPaid)
    }
}
