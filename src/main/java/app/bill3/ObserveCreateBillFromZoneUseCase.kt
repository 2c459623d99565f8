/*
 * Streams bill actions from the repository's detail stream for a string key, wrapped as network
 * results.
 */
package app.bill3

import app.bill.BillAction
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveCreateBillFromZoneUseCase(
    private val billRepository: BillRepository,
): FlowUseCase<String, BillAction>() {
    override fun createFlow(parameters: String): Flow<NetworkResult<BillAction>> {
        return billRepository.observeDetail(parameters)
            .map {
                // Every action is wrapped as a Success, with no filtering or error mapping.
                NetworkResult.Success(it)
            }
    }
}
