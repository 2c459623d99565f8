/*
 * Gson fills these nullable fields from the PIN-code login answer, and any field absent from the
 * JSON stays null.
 */
package dto

import com.google.gson.annotations.SerializedName

/**
 * The owner API's answer to the PIN-code login (LoginApi.pinCode): success is 1 with the staff
 * member, otherwise 0 with an error message.
 */
data class StaffApiResponse(
    @SerializedName("success")
    val success: Int? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("staff")
    val staff: Staff? = null
) {
    /**
     * The staff block. PinCodeMapper turns it into an Employee, using 0 or empty text where a
     * field is null.
     */
    data class Staff(
        @SerializedName("staff_id")
        val id: Long? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("last_name")
        val lastName: String? = null,

        @SerializedName("email")
        val email: String? = null
    )
}
