/*
 * Passes the selected order's string id and new price straight to updateItemPrice, with no lookup
 * or check on the price first.
 */
package app.bill3

import coroutines.UseCase

class SetVariablePriceUseCase(
    private val billRepository: BillRepository
) : UseCase<SetVariablePriceUseCase.Params, Unit>() {
    override suspend fun execute(parameters: Params) {
        billRepository.updateItemPrice(
            parameters.orderSelectedId,
            parameters.price
        )
    }

    data class Params(
        val orderSelectedId: String,
        val price: Double
    )
}
