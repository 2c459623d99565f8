/*
 * Restaurant kinds that Gson maps to and from the numeric string codes given.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public enum RestaurantType {
    @SerializedName("0") FULL_RESTAURANT,
    @SerializedName("2") BUFFET,
}
