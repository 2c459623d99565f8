/*
 * Payment methods that Gson maps to and from the numeric strings in their SerializedName
 * annotations.
 */
package app.network4;

import com.google.gson.annotations.SerializedName;

public enum PaymentMethod {
    @SerializedName("0")
    UNSPECIFIED,
    @SerializedName("12")
    K_PLUS,
    @SerializedName("13")
    SCB_EASY_PAY,

}
