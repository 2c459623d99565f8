/*
 * Gson model holding the nullable list found under the integrations key.
 */
package network

import com.google.gson.annotations.SerializedName

data class NetworkPaymentIntegration (
    @field:SerializedName("integrations")
    var networkIntegrations : List<NetworkIntegration>? = null
)
