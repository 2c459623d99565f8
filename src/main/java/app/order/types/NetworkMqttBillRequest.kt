/*
 * Gson maps an MQTT bill request for a table session, with the staff who created and updated it
 * and optional QR payment details.
 */
package app.order.types

import app.config.PaymentBank
import app.staff.types.Staff
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All fields are nullable and default to null; createBy and createAt bind to the keys createdBy
 * and createdAt.
 */
data class NetworkMqttBillRequest(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("tableSessionId")
    var tableSessionId: String? = null,

    @SerializedName("requestType")
    var requestType: ServiceType? = null,

    @SerializedName("createdBy")
    var createBy: Staff? = null,

    @SerializedName("updateBy")
    var updateBy: Staff? = null,

    @SerializedName("qrPaymentDetail")
    var qrPaymentDetail: NetworkQrPaymentDetail? = null,

    @SerializedName("createdAt")
    var createAt: Date? = null,

    @SerializedName("updatedAt")
    var updateAt: Date? = null
) {
    /**
     * Nested QR payment data: amount, account name, QR text, bank type and expiry, all nullable.
     */
    data class NetworkQrPaymentDetail(

        @SerializedName("amount")
        var amount: Double? = null,

        @SerializedName("accountName")
        var accountName: String? = null,

        @SerializedName("qrText")
        var qrText: String? = null,

        @SerializedName("paymentType")
        var paymentType: PaymentBank? = null,

        @SerializedName("expiredAt")
        var expiredAt: Date? = null

    )
}
