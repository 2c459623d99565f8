/*
 * Exposes the repository's live list of bills as a use-case flow. Each list observeBills emits is
 * passed on once and in order, with no filtering and no error result added here.
 */
package app.bill3

import app.bill.Bill
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBillsUseCase2(
    private val billRepository: BillRepository,
): FlowUseCase<Unit, List<Bill>>() {
    override fun createFlow(parameters: Unit): Flow<NetworkResult<List<Bill>>> {
        // Unit carries no input; every list observeBills emits, even an empty one, is reported as
        // Success.
        return billRepository.observeBills()
            .map {
                NetworkResult.Success(it)
            }
    }
}
