/*
 * Logs a staff member in from a scanned QR string, and refuses with ApiException while offline.
 * The string loses a fixed marker, is decrypted and split on "||" into fields that build a
 * QrCodeDetail. The branch must carry the staff flag and hold a matching unused code. Then the
 * restaurant is updated and login runs with that code's staffKey.
 */
package login

import api.ApiException
import app.common.Decryptor
import app.interceptors.ApiHosts
import core.NetworkStateRepository
import app.restaurant.RestaurantRepository
import app.staff.QrCodeDetail
import app.staff.Staff
import app.zenvirix.ActiveZenviRixCodeForm
import coroutines.UseCase
import exception.InvalidQrCodeException
import exception.StaffUsedException

class LoginUseCase(
    private val staffRepository: StaffRepository,
    private val foodStorySecurityProvider: Decryptor,
    private val networkStateRepository: NetworkStateRepository,
    private val restaurantRepository: RestaurantRepository
) : UseCase<String, Unit>() {

    private fun parseCredentials(qrRaw: String): List<String> {
        // Every occurrence of the marker is removed, not just a leading one, before decrypting.
        val encrypted = qrRaw.replace("3bd2455ba9", "")
        val decrypted = foodStorySecurityProvider.decrypt(encrypted, ApiHosts.setting("staffapp.qr.key", "QR_DECRYPTION_KEY"))

        return decrypted.split("||").toList()
    }

    private suspend fun getStaff(branchId: Long, qrCode: String): Staff {
        // A branch whose isStaffFlag is false is rejected the same way as a missing one.
        val branch = staffRepository.getBranchById(branchId)?.takeIf { it.isStaffFlag }
        if (branch == null) {
            throw InvalidQrCodeException()
        }
        val code = branch.qrCodes.firstOrNull { it.code == qrCode } ?: throw InvalidQrCodeException()
        // A matching code that is already used raises StaffUsedException instead of
        // InvalidQrCodeException.
        if (code.isUsed) {
            throw StaffUsedException()
        }
        return branch
    }

    override suspend fun execute(parameters: String) {
        if (!networkStateRepository.isConnected()) {
            throw ApiException()
        }

        val credentials = parseCredentials(parameters)
        val request = try {
            // Fields 0 to 4 are required, and the sixth field is optional and defaults to empty.
            val sqsKey = if (credentials.size > 5) credentials.elementAt(5) else ""
            QrCodeDetail(
                null,
                credentials.elementAt(2),
                credentials.elementAt(1).toLong(),
                credentials.elementAt(0).toLong(),
                credentials.elementAt(3),
                credentials.elementAt(4),
                sqsKey,
            )
        } catch (e: Exception) {
            // For example, "a||b" splits into two entries, so elementAt(2) fails. That failure,
            // and non-numeric values in the first two fields, all become InvalidQrCodeException.
            throw InvalidQrCodeException()
        }

        val staff = getStaff(request.branchId, request.code)
        val code = staff.qrCodes.firstOrNull { it.code == request.code } ?: throw InvalidQrCodeException()
        restaurantRepository.updateRestaurant(credentials.elementAt(1).toLong(), credentials.elementAt(0).toLong())
        staffRepository.login(ActiveZenviRixCodeForm(
            branchId = request.branchId,
            staffKey = code.staffKey,
            qrCode = request,
        ))
    }
}
