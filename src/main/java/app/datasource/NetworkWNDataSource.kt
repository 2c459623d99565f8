/*
 * Same contract as NetworkFSDataSource: one suspending call from a QR mobile-order form to a
 * string.
 */
package app.datasource

import form.GetQrCodeMobileOrderForm

/** The mobile-order QR link of a table through the mobile-order API (builds that require auth). */
interface NetworkWNDataSource {
    suspend fun getOrderId(form: GetQrCodeMobileOrderForm): String
}
