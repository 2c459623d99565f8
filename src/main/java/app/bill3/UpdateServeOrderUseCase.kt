/*
 * Builds a serve-flag form for one order item on a table and passes it to the repository's
 * saveSettings. It first checks connectivity and the force flag. It then gathers the staff
 * profile, restaurant info, access token and the table's bill, whose order list supplies the order
 * id.
 */
package app.bill3

import api.ApiException
import app.common.LocalClock
import app.order.ServeOrderForm
import app.restaurant.RestaurantRepository
import app.serve.error.GetOrderIdByOrderItemIdFailedException
import app.util.DateFormatter
import app.util.RandomStringGenerator
import app.network3.ServerException
import core.NetworkStateRepository
import coroutines.UseCase
import login.StaffRepository

class UpdateServeOrderUseCase(
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val timeProvider: LocalClock
) : UseCase<UpdateServeOrderUseCase.Params, Unit>() {

    data class Params(
        val id: String,
        val tableId: Long,
        val isServe: Boolean,
        val isForceUpdate: Boolean
    )

    override suspend fun execute(params: Params) {
        /**
         * When offline, the method fails at once, before any repository is read.
         */
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        /**
         * Cancelling the serve flag on a served item requires isForceUpdate; setting the flag does
         * not.
         */
        if (params.isServe && !params.isForceUpdate) {
            throw ServerException()
        }
        val staff = staffRepository.fetchProfile()
        val restaurant = restaurantRepository.getRestaurantInfo()
        val host = staffRepository.getAccessToken()
        val billGroup = billRepository.getBillById(params.tableId)
        /**
         * The first order whose id matches the item id supplies orderId; if none matches, the
         * method throws before any form is built.
         */
        val orderId = billGroup.orders.find { it.id == params.id }?.orderId
            ?: throw GetOrderIdByOrderItemIdFailedException(params.id)
        /**
         * An item that is already served gets the cancel header, so the call toggles the flag.
         */
        val header = if (params.isServe) {
            "update_order_cancel_serve_flag"
        } else {
            "update_order_serve_flag"
        }
        val form = ServeOrderForm(
            id = params.id,
            tableId = params.tableId,
            reference = DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.getLocale(),
                RandomStringGenerator.instance.randomString(3)
            ),
            employeeId = staff.id,
            employeeName = staff.name,
            branchId = restaurant.id,
            timeStamp = DateFormatter.formatDateTime(timeProvider.now(), timeProvider.getTimeZone()),
            host = host,
            orderId = orderId,
            billId = billGroup.billId,
            header = header
        )
        billRepository.saveSettings(form)
    }
}
