package app.network

import api.ApiFieldName

/**
 * billId is sent as "child_index", host as "host_udid" and ownerVersion as "version".
 */
data class NetworkQrCodeMobileOrderForm(
    @field:ApiFieldName("branch_id") val branchId: Long,
    @field:ApiFieldName("table_id") val tableId: Long,
    @field:ApiFieldName("child_index") val billId: String,
    @field:ApiFieldName("host_udid") val host: String,
    @field:ApiFieldName("version") val ownerVersion: String
) {
    override fun toString(): String {
        return "NetworkQrCodeMobileOrderFrom(branchId=$branchId, tableId=$tableId, billId=$billId, host=$host, " +
                "ownerVersion=$ownerVersion)"
    }
}
