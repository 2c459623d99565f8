/*
 * Gson maps the channelId, name and isActive JSON keys onto these nullable fields.
 */
package network

import com.google.gson.annotations.SerializedName

data class NetworkIntegration(
    @field:SerializedName("channelId")
    var channelId: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("isActive")
    var isActive: Boolean? = null
)
