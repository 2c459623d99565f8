/*
 * Streams the participants of the bill with the given id. Each emitted list is wrapped in
 * NetworkResult.Success, and this mapping creates no other result case.
 */
package app.bill3

import app.bill.OrderSelected
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBillUseCase(
    private val billRepository: BillRepository,
) : FlowUseCase<Long, List<OrderSelected>>() {
    override fun createFlow(param: Long): Flow<NetworkResult<List<OrderSelected>>> {
        return billRepository.observeBillParticipants(param).map { NetworkResult.Success(it) }
    }
}
