package app.config

import json.ApiFieldName

/**
 * payments can be null as well as empty, so callers must handle both.
 */
data class NetworkPaymentSetting(
        @field:ApiFieldName("qr_payment_list")
        var payments: List<NetworkPayment>? = null
) {
    /**
     * isActive holds active_flag as an Int, not a Boolean.
     */
    data class NetworkPayment(
            @field:ApiFieldName("branch_payment_type_id")
            var id: Long? = null,
            @field:ApiFieldName("payment_type_id")
            var paymentType: PaymentBank? = null,
            @field:ApiFieldName("active_flag")
            var isActive: Int? = null
    )
}
