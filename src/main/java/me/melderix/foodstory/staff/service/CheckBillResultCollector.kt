/*
 * Collects a flow of network results carrying a check-bill request, which is SendBillRequest
 * imported under the alias CheckBillRequest. For each success it records a RECEIVE activity event
 * in the MQTT check-bill category, keyed by the request id. Nothing else is done with the request:
 * failures go to Logger.e and progress emissions are ignored.
 */
package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction.RECEIVE
import app.analytics.ActivityEvent.ActivityCategory.MQTT_CHECK_BILL_REQUEST
import app.billing.SendBillRequest as CheckBillRequest
import logging.Logger
import app.network3.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class CheckBillResultCollector(
    private val service: StaffAppService
) : FlowCollector<NetworkResult<CheckBillRequest>> {

    override suspend fun emit(value: NetworkResult<CheckBillRequest>) = handleCheckBillResult(value)

    suspend fun handleCheckBillResult(result: NetworkResult<CheckBillRequest>) {
        when (result) {
            is NetworkResult.Success -> {
                // The tracking call stays on the collecting coroutine's own context with no IO
                // dispatcher switch, and no metadata is attached.
                service.trackActivityUseCase.execute(
                    ActivityEvent(
                        action = RECEIVE,
                        category = MQTT_CHECK_BILL_REQUEST,
                        targetId = result.data.id,
                        metadata = null
                    )
                )
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Failure -> Logger.e(result.exception)
        }
    }

}
