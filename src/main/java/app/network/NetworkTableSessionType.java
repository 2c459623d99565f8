/*
 * Gson writes ALA_CARTE as the string "1" and BUFFET as "2", and reads those strings back.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of table session sent when a table is opened; the codes are the values of
 * app.model.DiningType.
 */
public enum NetworkTableSessionType {
    @SerializedName("1")
    ALA_CARTE,
    @SerializedName("2")
    BUFFET
}
