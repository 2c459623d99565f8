package app.network

import api.ApiFieldName
import app.order.types.NetworkTableSession

/**
 * With no arguments, isSuccess starts at 0 while error, message and the session wrapper start as
 * null.
 */
data class NetworkCreateTableSessionResponse(
    @field:ApiFieldName("success") var isSuccess: Int? = 0,
    @field:ApiFieldName("error") var error: String? = null,
    @field:ApiFieldName("message") var message: String? = null,
    @field:ApiFieldName("data") var networkTopicTableSession: NetworkTopicTableSession? = null
) {
    /**
     * Mirrors the "data" object. The session itself sits one level deeper, under "tableSession",
     * and either level may be null.
     */
    data class NetworkTopicTableSession(
        @field:ApiFieldName("tableSession") var networkTableSession: NetworkTableSession? = null
    ) {
        override fun toString(): String {
            return "NetworkTopicTableSession(networkTableSession=$networkTableSession)"
        }
    }

    override fun toString(): String {
        return "NetworkCreateTableSessionResponse(isSuccess=$isSuccess, error=$error, message=$message, " +
                "networkTopicTableSession=$networkTopicTableSession)"
    }
}
