/*
 * Streams bill event results from the repository's summary stream as network results, and the Unit
 * parameter carries no input.
 */
package app.bill3

import app.bill.BillEventResult
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveCreateBillUseCase(
    private val billRepository: BillRepository
) : FlowUseCase<Unit, BillEventResult>() {
    override fun createFlow(parameters: Unit): Flow<NetworkResult<BillEventResult>> {
        return billRepository.observeSummary()
            .map {
                // Each summary value is emitted as a Success.
                NetworkResult.Success(it)
            }
    }
}
