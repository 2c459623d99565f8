package app.config

import com.google.gson.annotations.SerializedName

/** A Firebase custom token for the branch, from the owner API. */
data class FirebaseCustomTokenResponse(
    @field:SerializedName("success")
    var success: Int = 0,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("data")
    var data: Token? = null,
) {
    /** The token itself; the node API's staff token call answers with this object alone. */
    data class Token(
        @field:SerializedName("token")
        var token: String? = null,
    )
}
