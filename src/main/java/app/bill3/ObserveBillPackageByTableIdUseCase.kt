/*
 * Streams the bill packages for a numeric table id from the repository, wrapped as network
 * results.
 */
package app.bill3

import app.bill.BillPackage
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBillPackageByTableIdUseCase(
    private val billRepository: BillRepository
) : FlowUseCase<Long, List<BillPackage>>() {
    override fun createFlow(parameters: Long): Flow<NetworkResult<List<BillPackage>>> {
        return billRepository.observeBillItemList(parameters)
            .map {
                // Each emitted list, including an empty one, is wrapped as a Success.
                NetworkResult.Success(it)
            }
    }
}
