/*
 * Checks, in order, that a QR payment may start: the device is online, no uncancelled
 * variable-price bill still lacks its price, and the total is at least one.
 */
package app.bill3

import api.ApiException
import core.NetworkStateRepository
import coroutines.UseCase

class VerifyPayWithQrCodeUseCase(
    private val networkStateRepository: NetworkStateRepository,
    private val billRepository: BillRepository
) : UseCase<VerifyPayWithQrCodeUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        val bills = billRepository.getBillPayments(params.tableId)
        val hasUncompletedVariablePrice = bills.any { it.isVariablePrice && !it.isSetVariablePrice && !it.isCancel }
        if (hasUncompletedVariablePrice) {
            throw BillFlowException()
        }
        // A total of 0.5 throws; a total of 1.0 passes, and the method returns normally.
        if (params.totalPrice < 1) {
            throw PayQrCodeException()
        }
    }

    data class Params(val tableId: Long, val totalPrice: Double)
}
