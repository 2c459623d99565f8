package app.bill3

import app.common.LocalClock
import app.order.CheckBillForm
import app.restaurant.RestaurantRepository
import app.table.domain.TableRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase
import login.StaffRepository
import core.NetworkStateRepository
import api.ApiException

/**
 * The `CheckBillUseCase` class represents a use case responsible for checking and processing a bill.
 *
 * @property billRepository The repository for managing bill data.
 * @property staffRepository The repository for managing staff data.
 * @property restaurantRepository The repository for managing restaurant data.
 * @property networkStateRepository The repository for managing network state.
 * @property tableRepository The repository for managing table data.
 * @property timeProvider The provider for accessing the current time.
 */
class CheckBillUseCase(
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val tableRepository: TableRepository,
    private val timeProvider: LocalClock,
) : UseCase<Long, Unit>() {
    /**
     * The same id is used to read payments, the bill and the table, and is sent as the table id.
     */
    override suspend fun execute(param: Long) {
        val payments = billRepository.getBillPayments(param)
        // This runs before the online check, so an unpriced variable item is reported even when
        // offline. Cancelled items never block the check.
        if (payments.any { it.isVariablePrice && !it.isSetVariablePrice && !it.isCancel })
            throw BillFlowException()

        // This fails before any profile, token or bill lookup, so nothing is saved while offline.
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        val employee = staffRepository.fetchProfile()
        val branch = restaurantRepository.getRestaurantInfo()
        val branchId = branch.id
        val accessToken = staffRepository.getAccessToken()

        val bill = billRepository.getBillById(param)
        val table = tableRepository.getTableById(param)
        // The clock is read separately for the timestamp and for the reference id. The reference
        // id combines local time, locale and a three-character random string.
        val items = CheckBillForm(
            tableId = param,
            employeeId = employee.id,
            employeeName = employee.name,
            timeStamp = DateFormatter.formatDateTime(
                timeProvider.now(),
                timeProvider.getTimeZone()
            ),
            branchId = branchId,
            accessToken = accessToken,
            billId = bill.billId,
            tableName = table.name,
            referenceId = DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.getLocale(),
                RandomStringGenerator.instance.randomString(3)
            ),
            tableSessionId = bill.tableSessionId
        )

        // This is reached only when both checks above pass.
        billRepository.saveBill(items)
    }
}
