/*
 * Runs the initial fetch with true and then fetches bills. Because successOrThrow is applied to
 * each result, a failed first step stops the second.
 */
package login

import app.bill3.FetchBillsUseCase
import app.network3.successOrThrow
import coroutines.UseCase

class RefreshDataUseCase(
    private val initialFetchUseCase: InitialFetchUseCase,
    private val fetchBillsUseCase: FetchBillsUseCase,
): UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        initialFetchUseCase(true).successOrThrow()
        fetchBillsUseCase(Unit).successOrThrow()
    }
}
