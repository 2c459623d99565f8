package app.network4

import serialization.ApiFieldName

/**
 * success defaults to 0, whereas NetworkBillRequestResponse defaults it to null.
 */
data class NetworkChangeGuestAmountResponse(
    @ApiFieldName("success")
    var success: Int? = 0,

    @ApiFieldName("message")
    var message: String? = null
)
