/*
 * The single call maps the form to the service's table request, sends it and unwraps the result,
 * then turns an error message or a missing link into ApiException.
 */
package oi

import api.ApiException
import app.network3.successOrThrow
import app.network5.QrCodeService
import app.zone.TableDtoMapper
import form.GetQrCodeMobileOrderForm
import me.melderix.foodstory.staff.core.api.toResult

/**
 * The mobile-order QR link of a table from the mobile-order API, the same form and answer as
 * NetworkFSDataSourceImpl's node call: an error in the answer, or no link, throws ApiException.
 */
class QrCodeRepositoryImpl(private val api: QrCodeService) : QrCodeRepository {
    override suspend fun getOrderId(form: GetQrCodeMobileOrderForm): String {
        val response = api.fetchQrCode(TableDtoMapper.INSTANCE.toTable(form)).toResult().successOrThrow()
        // An error message wins even when data is present: a body with both an error and a link
        // throws instead of returning the link.
        response.errorMessage?.let { throw ApiException(errorMessage = it, message = response.message) }
        return response.data?.qrCodeMobileOrder ?: throw ApiException()
    }
}
