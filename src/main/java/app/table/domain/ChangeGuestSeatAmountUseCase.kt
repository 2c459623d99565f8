/*
 * Records a change in a table's guest count by saving a receipt form. After an offline check, it
 * gathers the table's bill, the staff profile, the restaurant info and the access token, and
 * builds one form stamped with the current time. The order id joins the formatted current time
 * with a three-character random suffix.
 */
package app.table.domain

import app.bill3.BillRepository
import app.common.LocalClock
import core.NetworkStateRepository
import api.ApiException
import app.restaurant.RestaurantRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase
import form.ChangeGuestSeatAmountForm
import login.StaffRepository

class ChangeGuestSeatAmountUseCase(
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val timeProvider: LocalClock
) : UseCase<ChangeGuestSeatAmountUseCase.Params, Unit>() {

    override suspend fun execute(param: Params) {
        // The connectivity check runs before any repository call, so nothing is read or saved when
        // offline.
        if (networkStateRepository.isConnected().not()) {
            throw ApiException()
        }
        // The table id is the bill lookup key; the bill supplies the reference id and the table
        // session id.
        val billDetail = billRepository.getBillById(param.tableId)
        val staffProfile = staffRepository.fetchProfile()
        val restaurantInfo = restaurantRepository.getRestaurantInfo()
        val accessToken = staffRepository.getAccessToken()
        val changeGuestSeatAmountForm = ChangeGuestSeatAmountForm(
            guestAmount = param.amount,
            employeeId = staffProfile.id,
            employeeName = staffProfile.name,
            timeStamp = DateFormatter.formatDateTime(timeProvider.now(), timeProvider.timeZone),
            branchId = restaurantInfo.id,
            referenceId = billDetail.billId,
            tableSessionId = billDetail.tableSessionId,
            accessToken = accessToken,
            orderId = DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.locale,
                RandomStringGenerator.instance.randomString(3)
            ),
            tableId = param.tableId,
        )
        billRepository.saveReceipt(changeGuestSeatAmountForm)
    }

    data class Params(
        val tableId: Long,
        val amount: Int,
    )
}
