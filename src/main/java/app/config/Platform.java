/*
 * Client platforms that Gson writes and reads as the lowercase names given.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public enum Platform {
    @SerializedName("android") ANDROID,
    @SerializedName("ios") IOS,
}
