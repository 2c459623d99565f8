/*
 * An immutable data holder in which only the bitmap may be null; data-class equality compares all
 * five fields, provider included.
 */
package payment

import android.graphics.Bitmap
import java.util.Date

/**
 * A QR payment the guest scans: the account it pays ([reference], the account name), the
 * [amount], the QR image, when it expires and the bank that issued it.
 */
data class QrPayment(
    val reference: String,
    val amount: Double,
    val bitmap: Bitmap?,
    val expiry: Date,
    val provider: BankType,
) {
    enum class BankType {
        KBANK,
        SCB,
    }
}
