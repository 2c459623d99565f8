/*
 * Streams zone results from the repository's totals stream as network results, and the Unit
 * parameter carries no input.
 */
package app.bill3

import app.bill.ZoneResult
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveCreateZoneUseCase(
    private val billRepository: BillRepository,
) : FlowUseCase<Unit, ZoneResult>() {
    override fun createFlow(parameters: Unit): Flow<NetworkResult<ZoneResult>> {
        return billRepository.observeTotals().map {
            // Each totals value becomes a Success.
            NetworkResult.Success(it)
        }
    }
}
