/*
 * Detaches a bill from a zone through the bill repository. The zone UUID and bill id travel
 * together in Params.
 */
package app.bill3

import coroutines.UseCase

class RemoveBillFromZoneUseCase(
    private val billRepository: BillRepository
) : UseCase<RemoveBillFromZoneUseCase.Params, Unit>() {
    data class Params(val zoneUUID: String, val billId: String)
    override suspend fun execute(param: Params) {
        billRepository.removeBillFromZone(param.zoneUUID, param.billId)
    }
}
