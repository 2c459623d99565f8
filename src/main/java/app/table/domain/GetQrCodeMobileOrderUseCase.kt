/*
 * Fetches the mobile-order QR code for a table. After a connectivity check, it looks up the
 * table's bill by the table id and reads the restaurant info and two staff tokens. It sends them
 * in one form to the table repository and returns the resulting string as is.
 */
package app.table.domain

import app.bill3.BillRepository
import core.NetworkStateRepository
import api.ApiException
import app.restaurant.RestaurantRepository
import coroutines.UseCase
import form.GetQrCodeMobileOrderForm
import login.StaffRepository

class GetQrCodeMobileOrderUseCase(
    private val tableRepository: TableRepository,
    private val billRepository: BillRepository,
    private val restaurantRepository: RestaurantRepository,
    private val staffRepository: StaffRepository,
    private val networkStateRepository: NetworkStateRepository
) : UseCase<Long, String>() {

    override suspend fun execute(param: Long): String {
        // Offline calls fail at once with ApiException, before any repository is read.
        if (networkStateRepository.isConnected().not()) {
            throw ApiException()
        }
        // Table detail.
        val tableSessionResponseModel = billRepository.getBillById(param)
        val billId = tableSessionResponseModel.billId

        // Restaurant info.
        val restaurantInfo = restaurantRepository.getRestaurantInfo()

        val host = staffRepository.getAccessToken()

        val ownerVersion: String = staffRepository.getRefreshToken()
        val getQrCodeMobileOrderForm = GetQrCodeMobileOrderForm(
            tableId = param,
            billId = billId,
            branchId = restaurantInfo.id,
            host = host,
            ownerVersion = ownerVersion,
            tableSessionId = tableSessionResponseModel.tableSessionId,
        )
        // Nothing here catches errors, so failures from any repository call reach the caller
        // unchanged.
        return tableRepository.getQrCodeMobileOrder(getQrCodeMobileOrderForm)
    }
}
