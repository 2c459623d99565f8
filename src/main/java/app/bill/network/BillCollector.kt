/*
 * Adapts a collector of Bill lists to receive BillRecord lists, mapping every element with
 * SessionOrderMapper on each emission.
 */
package app.bill.network

import app.bill.Bill
import app.bill2.BillRecord
import app.mapper4.SessionOrderMapper
import kotlinx.coroutines.flow.FlowCollector

class BillCollector(private val collector: FlowCollector<List<Bill>?>) : FlowCollector<List<BillRecord>?> {

    override suspend fun emit(value: List<BillRecord>?) {
        // A null list is forwarded as null; an empty list yields an empty list.
        collector.emit(value?.map { SessionOrderMapper.INSTANCE.toSession(it) })
    }

}
