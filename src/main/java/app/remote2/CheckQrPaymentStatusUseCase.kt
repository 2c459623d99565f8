/*
 * Builds a CheckQrPaymentStatusForm for one table and hands it to
 * OrderRemoteSource.checkQrPaymentStatus. The form combines the stored bill, the fetched staff
 * profile, restaurant info, the staff access token and the clock. The bill's tableSessionId is
 * copied into the form unchanged, and it decides which path the payment source takes.
 */
package app.remote2

import app.bill3.BillRepository
import app.common.LocalClock
import login.StaffRepository
import app.payment.forms.CheckQrPaymentStatusForm
import payment.PaymentStatus
import app.restaurant.RestaurantRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase

class CheckQrPaymentStatusUseCase(
    private val paymentRepository: OrderRemoteSource,
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val timeProvider: LocalClock,
) : UseCase<CheckQrPaymentStatusUseCase.Params, PaymentStatus>() {

    /**
     * tableId is used directly as the key for getBillById, so the bill is looked up by table.
     */
    data class Params(
        val tableId: Long,
        val totalPrice: Double
    )

    override suspend fun execute(params: Params): PaymentStatus {
        val bill = billRepository.getBillById(params.tableId)
        val staff = staffRepository.fetchProfile()
        val restaurant = restaurantRepository.getRestaurantInfo()
        val accessToken: String = staffRepository.getAccessToken()
        val form = CheckQrPaymentStatusForm(
            tableId = params.tableId,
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
            totalPrice = params.totalPrice.toString(),
            tableSessionId = bill.tableSessionId
        )

        return paymentRepository.checkQrPaymentStatus(form)

    }
}
