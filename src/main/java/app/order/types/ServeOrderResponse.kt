package app.order.types

import serialization.ApiFieldName

/**
 * isSuccess holds an Int, not a Boolean, with a default of 0.
 */
data class ServeOrderResponse(
    @ApiFieldName("success")
    var isSuccess: Int? = 0,
    @ApiFieldName("error")
    var error: String? = null,
    @ApiFieldName("message")
    var message: String? = null,
) {
}
