/*
 * Streams a single bill for a string key from the repository as network results.
 */
package app.bill3

import app.bill.Bill
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBillReaderUseCase(
    private val billRepository: BillRepository
) : FlowUseCase<String, Bill>() {
    override fun createFlow(parameters: String): Flow<NetworkResult<Bill>> {
        return billRepository.observeBill(parameters)
            .map {
                // A new Success is emitted for every bill the repository emits.
                NetworkResult.Success(it)
            }
    }
}
