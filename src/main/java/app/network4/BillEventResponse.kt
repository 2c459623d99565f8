/*
 * Outcome of a bill event; unless one is given, expireDate is the time the object is built.
 */
package app.network4

import java.util.Date
import network.NetworkQrPayment

data class BillEventResponse (
        val isSuccess: Boolean,
        val errorType: ErrorCode? = null,
        val qrPayment: NetworkQrPayment? = null,
        val isPaid: Boolean = false,
        val expireDate: Date = Date()
)
