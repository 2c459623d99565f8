/*
 * Presents a flow of BillRecord lists as a flow of Bill lists; each collect call collects the
 * upstream once through a new BillCollector.
 */
package app.bill.network

import app.bill.Bill
import app.bill2.BillRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillFlow(private val upstream: Flow<List<BillRecord>?>) : Flow<List<Bill>?> {

    override suspend fun collect(collector: FlowCollector<List<Bill>?>) {
        this.upstream.collect(BillCollector(collector))
    }

}
