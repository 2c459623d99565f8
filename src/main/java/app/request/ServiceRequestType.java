/*
 * Request kinds that Gson reads and writes as the strings "0", "1" and "2" rather than as the
 * constant names.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public enum ServiceRequestType {
    @SerializedName(value = "0") UNSPECIFIED,
    @SerializedName(value = "1") CALL_STAFF,
    @SerializedName(value = "2") QR_PAYMENT
}
