/*
 * Holds one table session as Gson reads it from JSON, with several properties renamed from their
 * wire keys, such as buffetStartTime to startTime.
 */
package app.order.types

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so a key absent from the JSON stays null, and all
 * times stay unparsed strings.
 */
data class NetworkTableSession(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("tableId")
    var tableId: Long? = null,

    @SerializedName("guestAmount")
    var guestAmount: Int? = null,

    @SerializedName("buffetPackageId")
    var packageId: Long? = null,

    @SerializedName("buffetStartTime")
    var startTime: String? = null,

    @SerializedName("buffetEndTime")
    var endTime: String? = null,

    @SerializedName("status")
    var status: TableSessionStatus? = null,

    @SerializedName("ownerAcknowledgeAt")
    var ownerAcknowledgeAt: String? = null,

    @SerializedName("createdAt")
    var createdTime: String? = null,

    @SerializedName("updatedAt")
    var updateTime: String? = null,

    @SerializedName("parentId")
    var parentId: String? = null,
) {
}
