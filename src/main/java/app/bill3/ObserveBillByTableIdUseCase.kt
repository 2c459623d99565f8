/*
 * Turns the repository's stream of bills for an id into a stream of network results, with each
 * emitted bill wrapped as Success.
 */
package app.bill3

import app.bill.Bill
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBillByTableIdUseCase(
    private val billRepository: BillRepository
) : FlowUseCase<Long, Bill>() {

    override fun createFlow(data: Long): Flow<NetworkResult<Bill>> {
        return billRepository.observeBillById(data)
            .map { bill ->
                NetworkResult.Success(bill)
            }
    }
}
