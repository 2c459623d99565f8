/*
 * Presents a flow of non-null OrderBundle lists as a flow of OrderSelected lists, collecting the
 * upstream once per collect call through a SelectedOrderCollector.
 */
package app.bill.network

import app.bill.OrderSelected
import app.bill2.OrderBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedOrderFlow(private val upstream: Flow<List<OrderBundle>>) : Flow<List<OrderSelected>> {

    override suspend fun collect(collector: FlowCollector<List<OrderSelected>>) {
        this.upstream.collect(SelectedOrderCollector(collector))
    }

}
