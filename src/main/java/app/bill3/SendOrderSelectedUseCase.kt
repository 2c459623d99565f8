/*
 * Builds a SendOrderForm for one bill and saves it through the bill repository's saveItem. execute
 * first checks connectivity. It then gathers the staff profile and access token, the restaurant
 * id, the bill and its selected items. The selected items are renumbered after the bill's existing
 * orders, and the times and a reference string are formatted before the form is assembled.
 */
package app.bill3

import app.bill.OrderItem
import app.bill.OrderSelected
import app.bill.copy
import app.common.LocalClock
import api.ApiException
import core.NetworkStateRepository
import app.order.SendOrderForm
import app.restaurant.RestaurantRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase
import java.util.TimeZone
import login.StaffRepository

class SendOrderSelectedUseCase(
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val timeProvider: LocalClock
) : UseCase<Long, Unit>() {
    override suspend fun execute(input: Long) {
        // When offline, ApiException is thrown before any repository is read.
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        val employee = staffRepository.fetchProfile()
        val branchId = restaurantRepository.getRestaurantInfo().id
        val token = staffRepository.getAccessToken()
        val bill = billRepository.getBillById(input)
        val formOrderItems = billRepository.getBillParticipants(input)
        val mergedFormOrderItems = formOrderItems.mergeItemsWithIndex(bill.orders)
        // The bill's own order time is formatted in the device default time zone, while the sent
        // time uses the clock's zone.
        val orderTimeFormatted = DateFormatter.formatDateTime(bill.orderTime, TimeZone.getDefault())
        val orderSent = DateFormatter.formatDateTime(timeProvider.now(), timeProvider.timeZone)
        // now() is read again here, so the reference time can differ slightly from orderSent. The
        // suffix is three random characters.
        val referenceString = DateFormatter.formatWithRandomSuffix(timeProvider.now(), timeProvider.locale, RandomStringGenerator.instance.randomString(3))

        val form = SendOrderForm(
            orderItems = mergedFormOrderItems,
            billId = input,
            orderTime = orderTimeFormatted,
            employeeId = employee.id,
            employeeName = employee.name,
            orderSent = orderSent,
            branchId = branchId,
            token = token,
            zoneId = bill.billId,
            reference = referenceString,
            tableSessionId = bill.tableSessionId
        )
        billRepository.saveItem(form)
    }

    // Numbers each selected item by its position after the bill's existing orders.
    private fun List<OrderSelected>.mergeItemsWithIndex(orderItems: List<OrderItem>): List<OrderSelected> {
        val newOrderList = mutableListOf<String>()
        for (item in orderItems) {
            newOrderList.add(item.orderId)
        }
        for (item in this) {
            newOrderList.add(item.id)
        }
        // For example, orders o1 and o2 with selected items a and b give sequences 3 and 4.
        // indexOf returns the first match, so a selected id equal to an existing order id gets
        // that order's position.
        return map { item -> item.copy(sequence = newOrderList.indexOf(item.id) + 1) }
    }
}
