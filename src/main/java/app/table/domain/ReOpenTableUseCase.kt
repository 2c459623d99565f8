/*
 * Checks connectivity, loads a bill using the given table id and passes the bill's table session
 * id to tableRepository.requestBill.
 */
package app.table.domain

import app.bill3.BillRepository
import api.ApiException
import core.NetworkStateRepository
import coroutines.UseCase

class ReOpenTableUseCase(
    private val billRepository: BillRepository,
    private val tableRepository: TableRepository,
    private val networkStateRepository: NetworkStateRepository
) : UseCase<ReOpenTableUseCase.ReOpenTableParams, Unit>() {

    data class ReOpenTableParams(
        val tableId: Long
    )

    override suspend fun execute(params: ReOpenTableParams) {
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        val tableId = params.tableId
        val bill = billRepository.getBillById(tableId)
        val tableSessionId = bill.tableSessionId
        /**
         * A null session id ends execute silently, with no request made.
         */
        tableSessionId?.let { tableRepository.requestBill(it) }
    }
}
