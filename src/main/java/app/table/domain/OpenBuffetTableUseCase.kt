/*
 * Opens a table for a buffet and then records the chosen buffet package against it, as two remote
 * calls in a fixed order. execute checks connectivity, gathers the table, staff profile, access
 * token, store id and current time, and builds an OpenTableForm whose guest count is the sum of
 * the sub-package guest amounts. Only after tableRepository.openTable returns does it build an
 * OrderForm carrying the selected sub-packages and an optional buffet end time and pass it to
 * packageRepository.updatePackage.
 */
package app.table.domain

import app.common.LocalClock
import api.ApiException
import core.NetworkStateRepository
import app.packages2.PackageRepository
import app.restaurant.RestaurantRepository
import app.util.DateFormatter
import app.util.DateUtils
import app.util.RandomStringGenerator
import coroutines.UseCase
import form.OrderForm
import form.OpenTableForm
import login.StaffRepository

class OpenBuffetTableUseCase(
    private val tableRepository: TableRepository,
    private val packageRepository: PackageRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkStateRepository: NetworkStateRepository,
        private val timeProvider: LocalClock             // Injected
) : UseCase<OpenBuffetTableUseCase.OpenBuffetTableParams, Unit>() {

    /**
     * packageId becomes the OrderForm id, and subPackagesSelected supplies both the guest total
     * and the packages list.
     */
    data class OpenBuffetTableParams(
        val tableId: Long,
        val packageId: Long,
        val subPackagesSelected: List<SubPackage>,
    )

    override suspend fun execute(params: OpenBuffetTableParams) {
        /**
         * The connectivity check runs before any repository call, so offline use fails with
         * ApiException and sends nothing.
         */
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        val (tableId, packageId, subPackagesSelected) = params
        // Open the table first
        val table = tableRepository.getTableById(tableId)
        val employee = staffRepository.fetchProfile()
        val storeToken = staffRepository.getAccessToken()
        val storeId = restaurantRepository.getRestaurantInfo().id
        val currentTime = DateFormatter.formatDateTime(
            timeProvider.now(),
            timeProvider.timeZone
        )
        /**
         * When the branch has no buffet time configured, execute returns here without error,
         * before the table is opened or any package is sent.
         */
        val buffetEndTime  = restaurantRepository.getDetail().branch?.buffetSetting?.buffetTime ?: return
        /**
         * A missing show-time flag counts as false, so the OrderForm then gets a null buffet end
         * time.
         */
        val isShowTime  =
            restaurantRepository.getDetail().branch?.buffetSetting?.isShowTime ?: false
        /**
         * The value is the current time formatted with the clock locale plus a fresh
         * three-character random string, so each call yields a different value.
         */
        val language = DateFormatter.formatWithRandomSuffix(
            timeProvider.now(),
            timeProvider.locale,
            RandomStringGenerator.instance.randomString(3)
        )
        val billId = tableRepository.getNextBillId(tableId)
        /**
         * With sub-packages of 2 and 3 guests the form receives "5"; an empty selection gives "0".
         */
        val guestAmounts = subPackagesSelected.map { it.guestAmount }

        val openTableForm = OpenTableForm(
            table.id,
            table.id,
            employee.id,
            table.name,
            employee.name,
            guestAmounts.sum().toString(),
            currentTime,
            currentTime,
            null,
            null,
            null,
            null,
            storeId,
            language,
            storeToken,
            DateFormatter.formatWithRandomSuffix(
                timeProvider.now(),
                timeProvider.locale,
                RandomStringGenerator.instance.randomString(3)
            ),
            billId = billId
        )
        /**
         * This call comes first; if it throws, updatePackage is never reached.
         */
        tableRepository.openTable(openTableForm)
        // After successfully opening the table, update the buffet package
        val openBuffetTableForm =
            OrderForm(
                buffetEndTime = if (isShowTime) {
                    // The configured buffet time is added as minutes to now, so a setting of 90 at
                    // 18:00 gives an end time of 19:30.
                    val endDateTime = DateUtils.instance.addMinutes(
                        buffetEndTime,
                        timeProvider.now(),
                        timeProvider.locale
                    )
                    DateFormatter.formatDateTime(endDateTime, timeProvider.timeZone)
                } else null,
                packages = subPackagesSelected,
                tableId = tableId,
                createdAt = currentTime,
                id = packageId,
                employeeId = employee.id,
                employeeName = employee.name,
                openedAt = currentTime,
                storeId = storeId,
                language = language,
                storeToken = storeToken,
                billId = DateFormatter.formatWithRandomSuffix(
                    timeProvider.now(),
                    timeProvider.locale,
                    RandomStringGenerator.instance.randomString(3)
                )
            )
        packageRepository.updatePackage(openBuffetTableForm)
    }
}
