/*
 * A singleton formatter with no state: format, formatAmount and formatCurrencyAmount all end in
 * formatPrice. formatPrice always uses Locale.US, so the separators stay "," and "." whatever the
 * device locale.
 */
package app.util

import java.util.Locale

/**
 * The one way prices and amounts are shown: two decimals with thousands separators
 * ("1,234.50"), after the branch's currency where one is given ("THB 1,234.50").
 */
object CurrencyFormatter {

    val instance: CurrencyFormatter get() = this

    fun formatPrice(price: Double): String = String.format(Locale.US, "%,.2f", price)

    /**
     * A blank currency, such as "" or "  ", drops both the prefix and its space.
     */
    fun format(amount: Double, currency: String = ""): String =
        if (currency.isBlank()) formatPrice(amount) else "$currency ${formatPrice(amount)}"

    fun formatAmount(amount: Double, currency: String): String = format(amount, currency)

    fun formatCurrencyAmount(amount: Double, currency: String): String = format(amount, currency)
}
