/*
 * Gson wrapper whose qr_payment_list array becomes a list of NetworkPayment entries, null when
 * unset.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class NetworkPaymentSetting(
        @field:SerializedName("qr_payment_list")
        var payments: List<NetworkPayment>? = null
) {
    /**
     * One payment row, decoded from JSON; active_flag is kept as an Int, not a Boolean.
     */
    data class NetworkPayment(
            @field:SerializedName("branch_payment_type_id")
            var id: Long? = null,
            @field:SerializedName("payment_type_id")
            var paymentType: PaymentBank? = null,
            @field:SerializedName("active_flag")
            var isActive: Int? = null
    )
}
