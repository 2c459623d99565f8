/*
 * Streams a table's order items by passing the table id straight to observeBillPayments and
 * wrapping each list it emits in NetworkResult.Success.
 */
package app.bill3

import app.bill.OrderItem
import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The order items of a table's bill, as they change.
 */
class ObserveOrderByTableIdUseCase(
    private val billRepository: BillRepository
) : FlowUseCase<Long, List<OrderItem>>() {

    override fun createFlow(parameters: Long): Flow<NetworkResult<List<OrderItem>>> {
        return billRepository.observeBillPayments(parameters).map { NetworkResult.Success(it) }
    }
}
