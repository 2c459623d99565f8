package app.request

import com.google.gson.annotations.SerializedName

/** Body asking the staff API to verify the QR payment of a table session. */
data class VerifyQrPaymentForm(
    @SerializedName("tableSessionId")
    val tableSessionId: String,
)
