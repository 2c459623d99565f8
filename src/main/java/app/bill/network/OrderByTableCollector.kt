/*
 * Maps each emitted BillRecord to a session with SessionOrderMapper and forwards only that
 * session's orders list.
 */
package app.bill.network

import app.bill.OrderItem
import app.bill2.BillRecord
import app.mapper4.SessionOrderMapper
import kotlinx.coroutines.flow.FlowCollector

class OrderByTableCollector(private val collector: FlowCollector<List<OrderItem>?>) : FlowCollector<BillRecord?> {

    override suspend fun emit(value: BillRecord?) {
        // Null records emit null; otherwise the mapped session's orders are emitted as they are.
        collector.emit(value?.let { SessionOrderMapper.INSTANCE.toSession(it).orders })
    }

}
