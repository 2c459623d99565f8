/*
 * Bank choices whose Gson JSON form is the numeric string given beside each.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public enum PaymentBank {
    @SerializedName("12") KBank,
    @SerializedName("13") SCB,
}
