/*
 * Sends the given string as the form's value to the staff service and unwraps the answer with
 * successOrThrow. A set error field throws first, carrying both the error and the message, and
 * only then is the link read.
 */
package app.provider

import api.ApiException
import app.network.GetQrCodeMobileOrderForm
import app.network3.successOrThrow
import app.staff.api.StaffService
import me.melderix.foodstory.staff.core.api.toResult

/**
 * The mobile-order QR of a table session from the staff API's dynamic QR: given the table session
 * id, returns the deep link the QR shows. An error in the answer, or no link, throws ApiException.
 */
class ValueDecryptorImpl(private val staffService: StaffService) : ValueDecryptor {
    override suspend fun decrypt(cipherTextBase64: String): String {
        val response = staffService.createDynamicQr(GetQrCodeMobileOrderForm(cipherTextBase64))
            .toResult().successOrThrow()
        response.error?.let { throw ApiException(errorMessage = it, message = response.message) }
        // A body with neither an error nor a link throws with just the server's message.
        return response.qrCodeMobileOrder ?: throw ApiException(response.message)
    }
}
