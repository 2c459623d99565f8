/*
 * Table session states running from pending through opened, billing and paid to the closed and
 * merged outcomes, each serialized by Gson as its digit string.
 */
package app.order.types;

import com.google.gson.annotations.SerializedName;

public enum TableSessionStatus {
    @SerializedName("0")
    UNSPECIFIED,
    @SerializedName("1")
    PENDING,
    @SerializedName("2")
    OPENED,
    @SerializedName("3")
    CLOSED,
    @SerializedName("4")
    CLOSED_TIMEOUT,
    @SerializedName("5")
    CLOSED_DRAWER_CLOSED,
    @SerializedName("6")
    CLOSED_ERROR,
    @SerializedName("7")
    BILLING,
    @SerializedName("8")
    PAID,
    @SerializedName("9")
    MERGED
}
