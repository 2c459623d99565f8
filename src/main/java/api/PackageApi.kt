/*
 * Declares a Retrofit service whose one suspending form POST fetches a branch's buffet packages;
 * the token and method fields have defaults, so callers pass only the branch id and inspect the
 * raw Response themselves.
 */
package api

import packages.GetPackageResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PackageApi {
    /**
     * Posts to the owner API's base URL; the method field selects the server operation. Answers
     * the branch's buffet packages with their sub-packages and menus.
     */
    @POST("./")
    @FormUrlEncoded
    suspend fun getPackageDetailByBranch(
        @Field("branch_id") branchId: Long,
        @Field("oauth_token") oauthToken: String = "YOUR_OAUTH_TOKEN",
        @Field("method") method: String = "getPackageDetailByBranch",
    ): Response<GetPackageResponse>
}
