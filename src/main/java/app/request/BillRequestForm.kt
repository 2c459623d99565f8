package app.request

import com.google.gson.annotations.SerializedName

/** Body of a bill request: what the table asks of the staff (call staff, QR payment). */
data class BillRequestForm(
    @SerializedName("tableSessionId")
    val tableSessionId: String,
    @SerializedName("requestType")
    val requestType: ServiceRequestType,
)
