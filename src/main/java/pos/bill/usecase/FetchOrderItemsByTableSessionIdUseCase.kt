/*
 * Looks up the bill by the given id and, only when that bill has a table session, refreshes all
 * bills, not just this one.
 */
package pos.bill.usecase

import app.bill3.BillRepository
import coroutines.UseCase

/**
 * Brings a table's session orders from the restaurant's server into the local database, for the
 * screens that poll while they show the table. A bill with no table session (the Firebase path) is
 * kept in step by its listeners, so nothing is fetched for it.
 */
class FetchOrderItemsByTableSessionIdUseCase(
    private val billRepository: BillRepository
) : UseCase<Long, Unit>() {

    override suspend fun execute(parameters: Long) {
        if (billRepository.getBillById(parameters).tableSessionId != null) {
            billRepository.refreshBills()
        }
    }
}
