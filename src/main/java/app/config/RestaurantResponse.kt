/*
 * Gson model: the outer object carries the success flag and the error text, and the nested one
 * carries the restaurant's fields, each null when its key is absent.
 */
package app.config

import com.google.gson.annotations.SerializedName

/** The owner API's branch data (method getNewDataCacheByBranch): the restaurant with its branch. */
data class RestaurantResponse(
    @field:SerializedName("success")
    var success: Int = 0,
    @field:SerializedName("error_message")
    var errorMessage: String? = null,
    @field:SerializedName("restaurant")
    var restaurant: NetworkRestaurant? = null,
) {
    /**
     * Only the SerializedName values tie these properties to JSON keys such as restaurant_id.
     */
    data class NetworkRestaurant(
        @field:SerializedName("restaurant_id")
        var id: Long? = null,
        @field:SerializedName("restaurant_name")
        var name: String? = null,
        @field:SerializedName("restaurant_uuid")
        var uuid: String? = null,
        @field:SerializedName("branch")
        var branch: NetworkBranch? = null,
    )
}
