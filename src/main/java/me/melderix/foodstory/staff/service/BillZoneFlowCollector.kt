/*
 * Handles each successful zone result by its action. An update asks the service to observe bill
 * creation from that zone. A delete removes the zone on the io dispatcher. Failed results and any
 * other action are ignored.
 */
package me.melderix.foodstory.staff.service

import app.bill.ItemAction
import app.bill.ZoneResult
import app.network3.NetworkResult
import app.network3.successOr
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BillZoneFlowCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<ZoneResult>> {

    override suspend fun emit(value: NetworkResult<ZoneResult>) {
        if (value !is NetworkResult.Success) {
            return
        }
        val data = value.data
        when (data.zoneCase) {
            ItemAction.UPDATE -> {
                // This runs on the collector's current context without switching dispatcher,
                // unlike the delete branch.
                service.observeCreateBillFromZone(data.zoneUuid)
            }

            ItemAction.DELETE -> {
                withContext(service.dispatcherProvider.io) {
                    // A removal failure is turned into Unit, so the flow keeps collecting.
                    service.removeZoneUseCase.execute(data.zoneUuid).successOr(Unit)
                }
            }

            else -> Unit
        }
    }
}
