/*
 * Turns each emitted BillRecord into the list of its packages, each converted with
 * BillPackageMapper, and passes that list to the wrapped collector.
 */
package app.bill.network

import app.bill.BillPackage
import app.bill2.BillRecord
import app.mapper4.BillPackageMapper
import kotlinx.coroutines.flow.FlowCollector

class BillPackageCollector(private val collector: FlowCollector<List<BillPackage>?>) : FlowCollector<BillRecord?> {

    override suspend fun emit(value: BillRecord?) {
        // A null record is forwarded as null rather than as an empty list.
        collector.emit(value?.packages?.map { BillPackageMapper.INSTANCE.toBillPackage(it) })
    }

}
