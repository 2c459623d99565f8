/*
 * Declares the staff PIN login as a form-encoded POST; the result comes back wrapped in Retrofit's
 * Response, so callers can read the HTTP status and error body as well as the parsed
 * StaffApiResponse.
 */
package app.login

import dto.StaffApiResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {
    /**
     * Posts to the owner API's base URL; the method field selects the server operation. id is the
     * branch id and enterpriseId the restaurant id (the pair the session store keeps). pinCode
     * arrives AES-encrypted, Base64 and URL-encoded by PinCodeUseCase, so it is sent as it is.
     */
    @POST("./")
    @FormUrlEncoded
    suspend fun pinCode(
        @Field("api_key") apiKey: String,
        @Field(value = "pin_code", encoded = true) pinCode: String,
        @Field("branch_id") id: Long,
        @Field("restaurant_id") enterpriseId: Long,
        @Field("method") method: String = "loginStaffByPinCode",
    ): Response<StaffApiResponse>
}
