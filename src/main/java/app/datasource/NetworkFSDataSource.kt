/*
 * Declares a single suspending lookup that answers a QR mobile-order form with one string.
 */
package app.datasource

import form.GetQrCodeMobileOrderForm

/** The mobile-order QR link of a table through the node API (builds without auth). */
interface NetworkFSDataSource {
    suspend fun getOrderId(form: GetQrCodeMobileOrderForm): String
}
