package app.order.types

import serialization.ApiFieldName

/**
 * Times stay as unparsed strings. Kotlin names differ from wire keys: packageId is
 * "buffetPackageId", startTime and endTime are "buffetStartTime" and "buffetEndTime", and
 * createdTime and updateTime are "createdAt" and "updatedAt".
 */
data class NetworkTableSession(
    @ApiFieldName("id")
    var id: String? = null,

    @ApiFieldName("tableId")
    var tableId: Long? = null,

    @ApiFieldName("guestAmount")
    var guestAmount: Int? = null,

    @ApiFieldName("buffetPackageId")
    var packageId: Long? = null,

    @ApiFieldName("buffetStartTime")
    var startTime: String? = null,

    @ApiFieldName("buffetEndTime")
    var endTime: String? = null,

    @ApiFieldName("status")
    var status: TableSessionStatus? = null,

    @ApiFieldName("ownerAcknowledgeAt")
    var ownerAcknowledgeAt: String? = null,

    @ApiFieldName("createdAt")
    var createdTime: String? = null,

    @ApiFieldName("updatedAt")
    var updateTime: String? = null,

    @ApiFieldName("parentId")
    var parentId: String? = null,
) {
}
