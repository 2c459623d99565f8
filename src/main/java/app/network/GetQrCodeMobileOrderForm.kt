/*
 * Request body that Gson serializes to send one table session id under the key tableSessionId.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GetQrCodeMobileOrderForm(
    @SerializedName("tableSessionId")
    val tableSessionId: String
)
