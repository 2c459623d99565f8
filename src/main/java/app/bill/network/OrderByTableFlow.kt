/*
 * Presents a BillRecord flow as a flow of order item lists, collecting the upstream once per
 * collect call through an OrderByTableCollector.
 */
package app.bill.network

import app.bill.OrderItem
import app.bill2.BillRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderByTableFlow(private val upstream: Flow<BillRecord?>) : Flow<List<OrderItem>?> {

    override suspend fun collect(collector: FlowCollector<List<OrderItem>?>) {
        this.upstream.collect(OrderByTableCollector(collector))
    }

}
