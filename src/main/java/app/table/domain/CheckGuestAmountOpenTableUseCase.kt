/*
 * Checks a requested guest count against the table's maximum and returns it unchanged when it
 * fits; a count equal to the maximum passes, and one above it throws.
 */
package app.table.domain

import exceptions.GuestAmountExceededException
import coroutines.UseCase

class CheckGuestAmountOpenTableUseCase(
    private val tableRepository: TableRepository
) : UseCase<CheckGuestAmountOpenTableUseCase.Params, Int>() {

    override suspend fun execute(param: Params): Int {
        // Get table max guest
        val table = tableRepository.getTableById(param.tableId)
        if (param.guestAmount > table.maxGuest) {
            throw GuestAmountExceededException()
        }
        return param.guestAmount
    }

    data class Params(
        val tableId: Long,
        val guestAmount: Int,
    )
}
