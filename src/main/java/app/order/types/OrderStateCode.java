/*
 * Lists order states, each with a numeric code; Gson reads and writes them as the quoted digit
 * strings, and getValue returns the same number as an int.
 */
package app.order.types;

import com.google.gson.annotations.SerializedName;

public enum OrderStateCode {
    @SerializedName("0")
    UNSPECIFIED(0),
    @SerializedName("1")
    CREATED(1),
    @SerializedName("2")
    ACCEPTED(2),
    @SerializedName("3")
    CANCELED_TIME_OUT(3),
    @SerializedName("4")
    CANCELED_OWNER_ERROR(4),
    @SerializedName("5")
    CANCELED_DRAWER_CLOSED(5);

    private final int value;

    OrderStateCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
