/*
 * Adapts a collector of OrderSelected lists to receive OrderBundle lists, converting each bundle
 * with OrderMapper2.
 */
package app.bill.network

import app.bill.OrderSelected
import app.bill2.OrderBundle
import app.mapper4.OrderMapper2
import kotlinx.coroutines.flow.FlowCollector

class SelectedOrderCollector(private val collector: FlowCollector<List<OrderSelected>>) : FlowCollector<List<OrderBundle>> {

    override suspend fun emit(value: List<OrderBundle>) {
        // Neither list type is nullable here, so an empty upstream list is emitted as an empty
        // list.
        collector.emit(value.map { OrderMapper2.INSTANCE.map(it) })
    }

}
