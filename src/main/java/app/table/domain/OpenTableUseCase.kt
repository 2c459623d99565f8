/*
 * Opens a regular table for a given number of guests with one tableRepository.openTable call.
 * execute refuses to run offline, then collects the staff profile, table, store id, access token,
 * current time and the table's next bill id. It places these into an OpenTableForm in the same
 * positional order as the buffet flow, without any package step.
 */
package app.table.domain

import app.common.LocalClock
import api.ApiException
import core.NetworkStateRepository
import app.restaurant.RestaurantRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase
import form.OpenTableForm
import login.StaffRepository

class OpenTableUseCase(
    private val tableRepository: TableRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val timeProvider: LocalClock             // Injected
) : UseCase<OpenTableUseCase.OpenTableParams, Unit>() {

    data class OpenTableParams(
        val guestAmount: Int,
        val tableId: Long
    )

    override suspend fun execute(params: OpenTableParams) {
        /**
         * Offline use fails with ApiException before any repository is queried.
         */
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        val employee = staffRepository.fetchProfile()
        val table = tableRepository.getTableById(params.tableId)
        val storeId = restaurantRepository.getRestaurantInfo().id
        val storeToken = staffRepository.getAccessToken()
        val currentTime = DateFormatter.formatDateTime(
            timeProvider.now(),
            timeProvider.timeZone
        )
        /**
         * The bill id is fetched per table from the repository, not generated locally.
         */
        val billId = tableRepository.getNextBillId(params.tableId)
        /**
         * The guest count is passed as text, so 4 guests become "4"; the four nulls fill the same
         * form slots the buffet flow leaves empty.
         */
        val form = OpenTableForm(
            table.id,
            table.id,
            employee.id,
            table.name,
            employee.name,
            params.guestAmount.toString(),
            currentTime,
            currentTime,
            null,
            null,
            null,
            null,
            storeId,
            DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.locale,
                RandomStringGenerator.instance.randomString(3)
            ),
            storeToken,
            DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.locale,
                RandomStringGenerator.instance.randomString(3)
            ),
            billId = billId
        )
        /**
         * This is the only remote write here, so its failure leaves nothing half-opened by this
         * use case.
         */
        tableRepository.openTable(form)
    }
}
