package app.config

import json.ApiFieldName

/**
 * status is a nullable Boolean, so unset (null) stays distinct from false.
 */
data class NetworkFeature(
        @field:ApiFieldName("name")
        var name: String? = null,
        @field:ApiFieldName("status")
        var status: Boolean? = null,
        @field:ApiFieldName("feature_key")
        var featureKey: Int? = null
)
