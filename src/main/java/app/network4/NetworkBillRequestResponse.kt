package app.network4

import app.request.ServiceRequestType
import java.util.Date
import network.order.Canceler
import serialization.ApiFieldName

/**
 * Every field is nullable and defaults to null, so an absent key stays null. success is an Int
 * flag, not a Boolean.
 */
data class NetworkBillRequestResponse(
    @ApiFieldName("success")
    var success: Int? = null,

    @ApiFieldName("message")
    var message: String? = null,

    @ApiFieldName("data")
    var data: NetworkBillRequestData? = null
) {
    data class NetworkBillRequestData(
        @ApiFieldName("billRequest")
        var billRequest: BillRequest? = null,
    ) {
        /**
         * The "QrPaymentDetail" key is capitalised, unlike its siblings. It must match the payload
         * exactly, so keep that string if the property is renamed.
         */
        data class BillRequest(
            @ApiFieldName("id")
            var id: String? = null,

            @ApiFieldName("tableSessionId")
            var tableSessionId: String? = null,

            @ApiFieldName("requestType")
            var requestType: ServiceRequestType? = null,

            @ApiFieldName("QrPaymentDetail")
            var qrPaymentDetail: QrPaymentDetail? = null,

            @ApiFieldName("createdBy")
            var createdBy: Canceler? = null,

            @ApiFieldName("updatedBy")
            var updatedBy: Canceler? = null,

            @ApiFieldName("createdAt")
            var createdAt: Date? = null,

            @ApiFieldName("updatedAt")
            var updatedAt: Date? = null
        )

        data class QrPaymentDetail(
            @ApiFieldName("amount")
            var amount: Int? = null,

            @ApiFieldName("qrText")
            var qrText: String? = null,

            @ApiFieldName("paymentType")
            var paymentType: PaymentMethod? = null,

            @ApiFieldName("accountName")
            var accountName: String? = null,

            @ApiFieldName("expiredAt")
            var expiredAt: Date? = null
        )
    }
}
