/*
 * Gson model in which every property has a default, so a key absent from the JSON leaves success
 * at 0 and leaves message and data null.
 */
package app.config

import com.google.gson.annotations.SerializedName

/** The node API's answer to which POS (android or ios) serves the branch. */
data class DeviceTypeResponse(
    @field:SerializedName("success")
    var success: Int = 0,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("data")
    var data: NetworkDeviceType? = null,
) {
    data class NetworkDeviceType(
        @field:SerializedName("device_type")
        var deviceType: String? = null,
    )
}
