/*
 * Gson holder for the buffet_period number and its integer buffet_period_flag, both nullable.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class NetworkBuffetSetting(
        @field:SerializedName("buffet_period")
        var buffetTime: Int? = null,

        @field:SerializedName("buffet_period_flag")
        var isShowTime: Int? = null
)
