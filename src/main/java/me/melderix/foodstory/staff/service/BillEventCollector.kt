/*
 * Handles each successful bill event from a flow according to its action. For an update, it checks
 * on the io dispatcher whether the bill is watched as a reader, then asks the service to observe
 * either the reader or the bill events. For a delete, it removes the bill on io. Failed results
 * and other actions are ignored. Each emit suspends until its work ends, so events are handled one
 * at a time.
 */
package me.melderix.foodstory.staff.service

import app.bill.BillEventResult
import app.bill.ItemAction
import app.bill3.VerifyObserveIsBillReaderUseCase
import app.network3.NetworkResult
import app.network3.successOr
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BillEventCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<BillEventResult>> {

    override suspend fun emit(value: NetworkResult<BillEventResult>) {
        // Failures are dropped without logging or retrying, so a failed event leaves the existing
        // observation unchanged.
        if (value !is NetworkResult.Success) {
            return
        }
        val data = value.data
        when (data.eventCase) {
            ItemAction.UPDATE -> {
                val isBillReader = withContext(service.dispatcherProvider.io) {
                    val params = VerifyObserveIsBillReaderUseCase.Params(
                        data.branchId,
                        data.host,
                        data.billId
                    )
                    service.verifyObserveIsBillReaderUseCase.execute(
                        params
                    ).successOr(false)
                }
                if (isBillReader) {
                    service.observeBillReader(data.billId)
                } else {
                    service.observeBillEvent(data.billId)
                }
            }

            ItemAction.DELETE -> {
                withContext(service.dispatcherProvider.io) {
                    // A failed removal falls back to Unit and is swallowed, so the flow keeps
                    // collecting.
                    service.removeBillUseCase.execute(data.billId).successOr(Unit)
                }
            }

            else -> Unit
        }
    }
}
