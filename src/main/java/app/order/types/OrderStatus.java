/*
 * Gson maps these order states to and from the strings "0" through "4", in declaration order.
 */
package app.order.types;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {
    @SerializedName("0")
    UNSPECIFIED,
    @SerializedName("1")
    CREATED,
    @SerializedName("2")
    ACCEPTED,
    @SerializedName("3")
    CANCELED_TIME_OUT,
    @SerializedName("4")
    CANCELED_OWNER_ERROR
}
