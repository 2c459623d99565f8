/*
 * Gson model of the body sent for a QR-code mobile order.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Three fields are sent under different key names: billId as "child_index", host as "host_udid"
 * and ownerVersion as "version".
 */
data class NetworkQrCodeMobileOrderForm(
    @field:SerializedName("branch_id") val branchId: Long,
    @field:SerializedName("table_id") val tableId: Long,
    @field:SerializedName("child_index") val billId: String,
    @field:SerializedName("host_udid") val host: String,
    @field:SerializedName("version") val ownerVersion: String
) {
    /**
     * Prints the Kotlin property names rather than the serialized keys.
     */
    override fun toString(): String {
        return "NetworkQrCodeMobileOrderFrom(branchId=$branchId, tableId=$tableId, billId=$billId, host=$host, " +
                "ownerVersion=$ownerVersion)"
    }
}
