package app.config

import json.ApiFieldName

/**
 * Every property has a default, so the class can be built with no arguments; id defaults to -1
 * rather than null when not given.
 */
data class NetworkBranch(
        @field:ApiFieldName("branch_id")
        var id: Long? = -1,
        @field:ApiFieldName("branch_name")
        var name: String? = null,
        @field:ApiFieldName("branch_uuid")
        var uuid: String? = null,
        @field:ApiFieldName("bill_logo_image_key")
        var logoImage: String? = null,
        @field:ApiFieldName("counter_flag")
        var counterType: RestaurantType? = null,
        @field:ApiFieldName("currency")
        var currency: String? = null,
        @field:ApiFieldName("buffet_setting")
        var buffetSetting: NetworkBuffetSetting? = null,
        @field:ApiFieldName("feature")
        var feature: List<NetworkFeature>? = null,
        @field:ApiFieldName("qr_payment_setting")
        var paymentSetting: NetworkPaymentSetting? = null
)
