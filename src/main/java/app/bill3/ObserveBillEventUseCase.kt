/*
 * Streams bill events for a string key from the repository as network results.
 */
package app.bill3

import app.bill.BillEvent
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBillEventUseCase(
    private val billRepository: BillRepository
) : FlowUseCase<String, BillEvent>() {
    override fun createFlow(parameters: String): Flow<NetworkResult<BillEvent>> {
        return billRepository.observeBillItems(parameters)
            .map {
                // Every event becomes a Success, and this mapping does not turn upstream
                // exceptions into error results.
                NetworkResult.Success(it)
            }
    }
}
