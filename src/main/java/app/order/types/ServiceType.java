/*
 * Service kinds that Gson maps to and from the strings "0" through "2".
 */
package app.order.types;

import com.google.gson.annotations.SerializedName;

public enum ServiceType {
    @SerializedName("0")
    UNSPECIFIED,
    @SerializedName("1")
    CALL_STAFF,
    @SerializedName("2")
    QR_PAYMENT
}
