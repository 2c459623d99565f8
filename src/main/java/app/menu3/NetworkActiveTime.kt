package app.menu3

import aa.ApiFieldName

/**
 * All fields are required, with no defaults; times stay as unparsed strings.
 */
data class NetworkActiveTime(
    @ApiFieldName("day_id_list")
    val dayId: List<Long>,
    @ApiFieldName("open_time")
    val openTime: String,
    @ApiFieldName("close_time")
    val closeTime: String
)
