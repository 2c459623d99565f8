/*
 * Models a Gson-read bill-request reply: an envelope with a success flag and message wraps data
 * holding one bill request, which may carry a QR payment detail. Every property is nullable and
 * defaults to null, so absent keys stay null.
 */
package app.network4

import app.request.ServiceRequestType
import java.util.Date
import network.order.Canceler
import com.google.gson.annotations.SerializedName

/**
 * The success value is an Int, not a Boolean, so callers compare it as a number.
 */
data class NetworkBillRequestResponse(
    @SerializedName("success")
    var success: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: NetworkBillRequestData? = null
) {
    data class NetworkBillRequestData(
        @SerializedName("billRequest")
        var billRequest: BillRequest? = null,
    ) {
        data class BillRequest(
            @SerializedName("id")
            var id: String? = null,

            @SerializedName("tableSessionId")
            var tableSessionId: String? = null,

            @SerializedName("requestType")
            var requestType: ServiceRequestType? = null,

            @SerializedName("QrPaymentDetail")
            var qrPaymentDetail: QrPaymentDetail? = null,

            @SerializedName("createdBy")
            var createdBy: Canceler? = null,

            @SerializedName("updatedBy")
            var updatedBy: Canceler? = null,

            @SerializedName("createdAt")
            var createdAt: Date? = null,

            @SerializedName("updatedAt")
            var updatedAt: Date? = null
        )

        data class QrPaymentDetail(
            @SerializedName("amount")
            var amount: Int? = null,

            @SerializedName("qrText")
            var qrText: String? = null,

            @SerializedName("paymentType")
            var paymentType: PaymentMethod? = null,

            @SerializedName("accountName")
            var accountName: String? = null,

            @SerializedName("expiredAt")
            var expiredAt: Date? = null
        )
    }
}
