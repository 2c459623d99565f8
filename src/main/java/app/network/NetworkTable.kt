/*
 * Gson maps table JSON onto these fields. A missing "table_id" leaves id at -1, and any other
 * missing key leaves its field null.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkTable(

        @SerializedName("table_id")
        var id: Long? = -1,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("min_seat")
        var minGuest: Int? = null,

        @SerializedName("max_seat")
        var maxGuest: Int? = null,

        @SerializedName("is_shape")
        var isTable: Int? = null

        )
