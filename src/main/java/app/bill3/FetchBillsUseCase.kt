/*
 * Refreshes bills through the bill repository, but only when the network repository reports
 * online; otherwise it throws ApiException before any refresh starts.
 */
package app.bill3

import api.ApiException
import core.NetworkStateRepository
import coroutines.UseCase

class FetchBillsUseCase(
    private val billRepository: BillRepository,
    private val networkStateRepository: NetworkStateRepository
) : UseCase<Unit, Unit>() {
    override suspend fun execute(input: Unit) {
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        billRepository.refreshBills()
    }
}
