/*
 * Gson model of the reply to a create-table-session request: a numeric success flag, optional
 * error and message strings, and the session nested two levels down under "data" then
 * "tableSession".
 */
package app.network

import com.google.gson.annotations.SerializedName
import app.order.types.NetworkTableSession

/**
 * Every field is nullable, so callers must null-check each level before reaching the
 * NetworkTableSession.
 */
data class NetworkCreateTableSessionResponse(
    @field:SerializedName("success") var isSuccess: Int? = 0,
    @field:SerializedName("error") var error: String? = null,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("data") var networkTopicTableSession: NetworkTopicTableSession? = null
) {
    /**
     * Wrapper for the "data" object, whose only mapped key is "tableSession".
     */
    data class NetworkTopicTableSession(
        @field:SerializedName("tableSession") var networkTableSession: NetworkTableSession? = null
    ) {
        override fun toString(): String {
            return "NetworkTopicTableSession(networkTableSession=$networkTableSession)"
        }
    }

    /**
     * The nested session is printed through its own toString.
     */
    override fun toString(): String {
        return "NetworkCreateTableSessionResponse(isSuccess=$isSuccess, error=$error, message=$message, " +
                "networkTopicTableSession=$networkTopicTableSession)"
    }
}
