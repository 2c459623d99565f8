/*
 * Request body with hyphenated branch-id and restaurant-id JSON keys, both defaulting to zero.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class NetworkGetFirebaseCustomTokenForm(
        @field:SerializedName("branch-id")
        val branchId: Long = 0,
        @field:SerializedName("restaurant-id")
        val restaurantId: Long = 0
)
