/*
 * Fetches a mobile-order id for a table QR code by mapping the form to a table, calling the
 * service, and turning error responses into exceptions.
 */
package app.datasource

import app.network3.successOrThrow
import app.network5.OrderQrCodeService
import app.zone.TableDtoMapper
import api.ApiException
import form.GetQrCodeMobileOrderForm
import me.melderix.foodstory.staff.core.api.toResult

class NetworkFSDataSourceImpl(
    private val api: OrderQrCodeService
) : NetworkFSDataSource {
    override suspend fun getOrderId(form: GetQrCodeMobileOrderForm): String {
        val response = api.generateQrCode(TableDtoMapper.INSTANCE.toTable(form)).toResult().successOrThrow()
        // A non-null errorMessage counts as failure even after a successful call, so it is thrown
        // together with the response message.
        response.errorMessage?.let {
            throw ApiException(
                errorMessage = it,
                message = response.message
            )
        }

        // A missing data block or qrCodeMobileOrder also throws ApiException rather than returning
        // an empty id.
        return response.data?.qrCodeMobileOrder ?: throw ApiException()
    }
}
