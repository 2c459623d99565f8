/*
 * For every successful bill event, it records a receive activity tagged with the snapshot schema
 * mode and stores the event through the service. Both steps run on the io dispatcher, and failed
 * results are skipped.
 */
package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.bill.BillEvent
import app.network3.NetworkResult
import app.network3.successOr
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BillEventFlowCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<BillEvent>> {

    override suspend fun emit(value: NetworkResult<BillEvent>) {
        if (value !is NetworkResult.Success) return

        withContext(service.dispatcherProvider.io) {
            val billEvent = value.data
            // The activity is tracked before the event is stored, and the tracking return value is
            // not used.
            service.trackActivityUseCase.execute(
                ActivityEvent(
                    ActivityEvent.ActivityAction.RECEIVE,
                    ActivityEvent.ActivityCategory.FIREBASE_SCHEMA_MODE,
                    billEvent.billId,
                    mapOf("firebase_schema_mode" to "snapshot")
                )
            )

            // A failed store falls back to Unit, so the collector does not throw.
            service.setBillEventUseCase.execute(billEvent).successOr(Unit)
        }
    }
}
