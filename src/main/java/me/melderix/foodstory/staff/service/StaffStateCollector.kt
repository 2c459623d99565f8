/*
 * Lets a bill-event flow be collected straight into StaffAppService: emit delegates to
 * handleState, which picks a service handler by BillAction kind, and Progress results are ignored.
 * Because emit suspends until the handler finishes, events are processed one at a time in the
 * order the flow emits them.
 */
package me.melderix.foodstory.staff.service

import app.bill.BillAction2 as BillAction
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.network3.NetworkResult

internal class StaffStateCollector(private val service: StaffAppService) :
    FlowCollector<NetworkResult<BillAction>> {
    override suspend fun emit(value: NetworkResult<BillAction>) = handleState(value)

    // Hands each successful bill event to the matching service handler; failures are logged.
    private suspend fun handleState(billState: NetworkResult<BillAction>) {
        // Other BillAction subtypes fall to the else branch and are dropped, so a new subtype
        // needs its own branch to reach the service.
        when (billState) {
            is NetworkResult.Success -> when (val billEvent = billState.data) {
                is BillAction.OpenBill -> service.openTable(billEvent)
                is BillAction.CloseBill -> service.closeTable(billEvent)
                is BillAction.BillRequest -> service.billRequest(billEvent)
                is BillAction.PaidBill -> service.paid(billEvent)
                is BillAction.MergeBill -> service.mergeTable(billEvent)
                else -> Unit
            }

            is NetworkResult.Failure -> Logger.e(billState.exception)
            is NetworkResult.Progress -> Unit
        }
    }
}
