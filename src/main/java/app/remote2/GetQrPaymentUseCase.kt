/*
 * Builds a GetQrPaymentForm for one table from its bill, the staff profile, restaurant info,
 * access token and clock, then asks OrderRemoteSource for the QR payment. The steps mirror
 * CheckQrPaymentStatusUseCase, minus the total price. The bill's tableSessionId decides whether
 * the payment source goes through the local session lookup or the token path.
 */
package app.remote2

import app.bill3.BillRepository
import app.common.LocalClock
import login.StaffRepository
import app.payment.forms.GetQrPaymentForm
import payment.QrPayment
import app.restaurant.RestaurantRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase

class GetQrPaymentUseCase(
    private val paymentRepository: OrderRemoteSource,
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val timeProvider: LocalClock,
) : UseCase<Long, QrPayment>() {

    /**
     * The Long parameter is the table id; it keys the bill lookup and fills both tableId and
     * tableID in the form.
     */
    override suspend fun execute(params: Long): QrPayment {
        val bill = billRepository.getBillById(params)
        val staff = staffRepository.fetchProfile()
        val restaurant = restaurantRepository.getRestaurantInfo()
        val accessToken: String = staffRepository.getAccessToken()
        val form = GetQrPaymentForm(
            tableId = params,
            tableID = params,
            billNo = bill.billId,
            employeeId = staff.id,
            employeeName = staff.name,
            datetime = DateFormatter.formatDateTime(
                timeProvider.now(),
                timeProvider.timeZone
            ),
            branchId = restaurant.id,
            token = accessToken,
            tranId = DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.locale,
                RandomStringGenerator.instance.randomString(3)
            ),
            tableSessionId = bill.tableSessionId
        )

        return paymentRepository.getQrPayment(form)
    }
}
