/*
 * Collects a flow of network results carrying a zone BillAction and applies each successful action
 * to the local bills. A Change records a RECEIVE activity event marked with the "zoneId + bill"
 * schema mode, then saves the carried bill. A Remove takes the bill out of its zone through
 * removeBillFromZoneUseCase without tracking any event. Both branches switch to the service's IO
 * dispatcher, and failures are logged.
 */
package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction.RECEIVE
import app.analytics.ActivityEvent.ActivityCategory.FIREBASE_SCHEMA_MODE
import app.bill.BillAction
import app.bill3.RemoveBillFromZoneUseCase
import logging.Logger
import app.network3.NetworkResult
import app.network3.successOr
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ZoneBillResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<BillAction>> {

    override suspend fun emit(value: NetworkResult<BillAction>) = handleZoneBillResult(value)

    suspend fun handleZoneBillResult(result: NetworkResult<BillAction>) {
        when (result) {
            is NetworkResult.Success -> {
                val data = result.data
                // A value that is neither Change nor Remove matches neither check and does
                // nothing.
                if (data is BillAction.Change) {
                    withContext(service.dispatcherProvider.io) {
                        service.trackActivityUseCase.execute(
                            ActivityEvent(
                                action = RECEIVE,
                                category = FIREBASE_SCHEMA_MODE,
                                targetId = data.billId,
                                metadata = mapOf(
                                    "firebase_schema_mode" to "zoneId + bill"
                                )
                            )
                        )
                        // The save follows the tracking call, and its returned value is discarded.
                        service.setBillUseCase.execute(data.bill).successOr(Unit)
                    }
                }
                if (data is BillAction.Remove) {
                    withContext(service.dispatcherProvider.io) {
                        // The zone UUID and bill id are passed to Params by position, so their
                        // order must match the Params constructor.
                        service.removeBillFromZoneUseCase.execute(
                            RemoveBillFromZoneUseCase.Params(
                                data.zoneUUID,
                                data.billId
                            )
                        ).successOr(Unit)
                    }
                }
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> Logger.e(result.exception)
        }
    }

}
