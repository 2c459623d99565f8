package app.config

import json.ApiFieldName

/**
 * isShowTime holds the buffet_period_flag as an Int, not a Boolean.
 */
data class NetworkBuffetSetting(
        @field:ApiFieldName("buffet_period")
        var buffetTime: Int? = null,

        @field:ApiFieldName("buffet_period_flag")
        var isShowTime: Int? = null
)
