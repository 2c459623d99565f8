/*
 * Zone record whose "table_list" deserializes into NetworkTable entries; id falls back to -1 when
 * "zone_id" is absent.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkZone(

        @SerializedName("zone_id")
        var id: Long? = -1,

        @SerializedName("zoneUUID")
        var uuid: String? = null,

        @SerializedName("zone_name")
        var name: String? = null,

        @SerializedName("table_list")
        var tables: List<NetworkTable>? = null

)
