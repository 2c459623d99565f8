/*
 * Gson model of a branch record: each var maps to a snake_case JSON key through a field-level
 * SerializedName. Nested objects decode into NetworkBuffetSetting, NetworkFeature and
 * NetworkPaymentSetting, and every property is nullable.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class NetworkBranch(
        @field:SerializedName("branch_id")
        var id: Long? = -1,
        @field:SerializedName("branch_name")
        var name: String? = null,
        @field:SerializedName("branch_uuid")
        var uuid: String? = null,
        @field:SerializedName("bill_logo_image_key")
        var logoImage: String? = null,
        @field:SerializedName("counter_flag")
        var counterType: RestaurantType? = null,
        @field:SerializedName("currency")
        var currency: String? = null,
        @field:SerializedName("buffet_setting")
        var buffetSetting: NetworkBuffetSetting? = null,
        @field:SerializedName("feature")
        var feature: List<NetworkFeature>? = null,
        @field:SerializedName("qr_payment_setting")
        var paymentSetting: NetworkPaymentSetting? = null
)
