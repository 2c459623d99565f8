package network

import aa.c_2

/**
 * The list stays null, not empty, when nothing assigns it.
 */
data class NetworkPaymentIntegration (
    @field:c_2("integrations")
    var networkIntegrations : List<NetworkIntegration>? = null
)
