/*
 * Collects a flow of network results carrying a Bill. For each successful result it records a
 * RECEIVE activity event tagged with the "bill" schema mode, then saves the bill through the
 * service's setBillUseCase. Both steps run on the service's IO dispatcher. Because emit only
 * returns once they finish, the next result from the flow waits behind them.
 */
package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction.RECEIVE
import app.analytics.ActivityEvent.ActivityCategory.FIREBASE_SCHEMA_MODE
import app.bill.Bill
import app.network3.NetworkResult
import app.network3.successOr
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BillResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<Bill>> {

    override suspend fun emit(value: NetworkResult<Bill>) = handleBillResult(value)

    suspend fun handleBillResult(result: NetworkResult<Bill>) {
        // Only Success leads to any work here; Progress and Failure emissions return without doing
        // anything.
        when (result) {
            is NetworkResult.Success -> withContext(service.dispatcherProvider.io) {
                service.trackActivityUseCase.execute(
                    ActivityEvent(
                        action = RECEIVE,
                        category = FIREBASE_SCHEMA_MODE,
                        targetId = result.data.billId,
                        metadata = mapOf(
                            "firebase_schema_mode" to "bill"
                        )
                    )
                )
                // The save runs after the event is tracked, and the value returned from the save
                // is discarded.
                service.setBillUseCase.execute(result.data).successOr(Unit)
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> {}
        }
    }

}
