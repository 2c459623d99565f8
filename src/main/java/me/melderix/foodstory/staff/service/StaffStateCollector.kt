package me.melderix.foodstory.staff.service

import bill.BillAction
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import app.network3.NetworkResult

internal class StaffStateCollector(private val service: StaffAppService) :
    FlowCollector<NetworkResult<BillAction>> {
    override suspend fun emit(value: NetworkResult<BillAction>) = handleState(value)

    // Hands each successful bill event to the matching service handler; failures are logged.
    private suspend fun handleState(billState: NetworkResult<BillAction>) {
        // Only Success values reach the service. Progress and unlisted bill actions are dropped. A
        // Failure is logged and not rethrown, so collection goes on. Each handler finishes before
        // the next value is taken, so events are handled one at a time in order.
        when (billState) {
            is NetworkResult.Success -> when (val billEvent = billState.data) {
                is BillAction.OpenBill -> service.openTableEntry(billEvent)
                is BillAction.CloseBill -> service.closeTableEntry(billEvent)
                is BillAction.BillRequest -> service.billRequestEntry(billEvent)
                is BillAction.PaidBill -> service.paidBillEntry(billEvent)
                is BillAction.MergeBill -> service.mergeTableEntry(billEvent)
                else -> Unit
            }

            is NetworkResult.Failure -> AppLog.error(billState.exception)
            is NetworkResult.Progress -> Unit
        }
    }
}
