/*
 * One active-time entry: the day ids it covers, plus open and close times kept as raw strings.
 */
package app.menu3

import com.google.gson.annotations.SerializedName

data class NetworkActiveTime(
    @SerializedName("day_id_list")
    val dayId: List<Long>,
    @SerializedName("open_time")
    val openTime: String,
    @SerializedName("close_time")
    val closeTime: String
)
