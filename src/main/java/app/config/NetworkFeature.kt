/*
 * Gson entry for one item of a branch's feature list: name, boolean status and integer key.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class NetworkFeature(
        @field:SerializedName("name")
        var name: String? = null,
        @field:SerializedName("status")
        var status: Boolean? = null,
        @field:SerializedName("feature_key")
        var featureKey: Int? = null
)
