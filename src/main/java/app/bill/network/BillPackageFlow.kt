/*
 * Exposes a BillRecord flow as a flow of package lists; every collect call collects the upstream
 * through a new BillPackageCollector.
 */
package app.bill.network

import app.bill.BillPackage
import app.bill2.BillRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillPackageFlow(private val upstream: Flow<BillRecord?>) : Flow<List<BillPackage>?> {

    override suspend fun collect(collector: FlowCollector<List<BillPackage>?>) {
        this.upstream.collect(BillPackageCollector(collector))
    }

}
