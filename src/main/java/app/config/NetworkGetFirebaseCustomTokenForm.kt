package app.config

import json.ApiFieldName

/**
 * These keys use hyphens, unlike the snake_case elsewhere; both ids default to 0.
 */
data class NetworkGetFirebaseCustomTokenForm(
        @field:ApiFieldName("branch-id")
        val branchId: Long = 0,
        @field:ApiFieldName("restaurant-id")
        val restaurantId: Long = 0
)
