/*
 * Presents a flow of BillRecord values as a flow of Bill values; each collect call collects the
 * upstream through a new BillByTableCollector.
 */
package app.bill.network

import app.bill.Bill
import app.bill2.BillRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillByTableFlow(private val upstream: Flow<BillRecord?>) : Flow<Bill?> {

    override suspend fun collect(collector: FlowCollector<Bill?>) {
        this.upstream.collect(BillByTableCollector(collector))
    }

}
