/*
 * Adapts a collector of Bill values so it can receive BillRecord values, mapping each record with
 * SessionOrderMapper as it arrives.
 */
package app.bill.network

import app.bill.Bill
import app.bill2.BillRecord
import app.mapper4.SessionOrderMapper
import kotlinx.coroutines.flow.FlowCollector

class BillByTableCollector(private val collector: FlowCollector<Bill?>) : FlowCollector<BillRecord?> {

    override suspend fun emit(value: BillRecord?) {
        // A null record is forwarded as null without calling the mapper.
        collector.emit(value?.let { SessionOrderMapper.INSTANCE.toSession(it) })
    }

}
