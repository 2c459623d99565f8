package network

import aa.c_2

/**
 * All fields default to null, so any unset field stays null.
 */
data class NetworkIntegration(
    @field:c_2("channelId")
    var channelId: String? = null,
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("isActive")
    var isActive: Boolean? = null
)
