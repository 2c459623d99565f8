/*
 * Request body that Gson serializes to open a table session at a branch, table and zone for a
 * guest count.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * If the caller leaves them out, the Kotlin defaults send generateQrKey as false and orderType as
 * 1.
 */
data class NetworkCreateTableSessionForm(
    @SerializedName("generateQrKey")
    var generateQrKey: Boolean = false,
    @SerializedName("branchId")
    var branchId: Long,
    @SerializedName("tableId")
    var tableId: Long,
    @SerializedName("zoneId")
    var zoneId: Long,
    @SerializedName("guestAmount")
    var guestAmount: Int,
    @SerializedName("tableSessionType")
    var networkTableSessionType: NetworkTableSessionType,
    @SerializedName("orderType")
    var orderType: Int = 1,
    @SerializedName("uniqueOrderCode")
    var uniqueOrderCode: String
)
